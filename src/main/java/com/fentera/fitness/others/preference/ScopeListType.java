/*
 * Gson TypeToken subclass that keeps the generic type ArrayList<String> at runtime.
 */
package com.fentera.fitness.others.preference;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ScopeListType extends TypeToken<ArrayList<String>> {}
