/*
 * Gson TypeToken subclass that keeps the generic type List<Object> at runtime.
 */
package com.fentera.fitness.others.preference;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ObjectListType extends TypeToken<List<Object>> {}
