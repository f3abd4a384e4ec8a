/*
 * Gson TypeToken subclass that keeps the generic type ArrayList<UserProfile> available at runtime.
 */
package com.fentera.fitness.others.preference;

import com.google.gson.reflect.TypeToken;
import com.fentera.fitness.models.user.UserProfile;

import java.util.ArrayList;

public final class UserProfileListType extends TypeToken<ArrayList<UserProfile>> {}
