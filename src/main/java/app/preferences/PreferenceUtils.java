/*
 * Reads and writes the app's settings in the SharedPreferences held by FenteraApp.pref, keyed by
 * each enum constant's name(). Plain values go straight through the Android getters and putters,
 * and every write ends with apply. Objects and lists are stored as JSON text made by an n_2
 * serializer and parsed back by the getters, which turn failures into null or an empty list. The
 * clear methods remove groups of keys by literal names, several of which equal the enum names used
 * elsewhere.
 */
package app.preferences;

import text.util.j_2;

import android.content.SharedPreferences;

import app.tasks.LocaleManager;

import com.google.gson.reflect.TypeToken;
import com.fentera.fitness.core.FenteraApp;
import com.fentera.fitness.models.response.GoogleFitAccessToken;
import com.fentera.fitness.models.response.MinedexQrRes;
import com.fentera.fitness.others.preference.ScopeListType;
import com.fentera.fitness.others.preference.UserProfileListType;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;

import f9.n_2;

import gd.v_2;

import h9.h_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

public abstract class PreferenceUtils {
    public static final void clearMinedexQr() {
        SharedPreferences pref = getPreferences();
        SharedPreferences.Editor edit = pref.edit();
        // Writing null removes the key, so getMinedexQr afterwards reads the "" default.
        edit.putString("MINEDEX_QR", null);
        edit.apply();
    }

    /**
     * When nothing non-empty is stored, this returns the first key of LocaleManager.languages, in
     * the map's iteration order, whose language equals the device's default language; otherwise it
     * returns "en". Nothing is saved, so the fallback is worked out on each call. Example: nothing
     * stored, a German device and a "de" key give "de".
     */
    public static final String getAppLanguage() {
        SharedPreferences pref = getPreferences();
        String lang = getStringPref(pref, PreferenceKey.APP_LANGUAGE, "");
        if (lang == null || lang.length() == 0) {
            for (Map.Entry<String, ?> entry : ((Map<String, ?>) LocaleManager.languages).entrySet()) {
                String languageCode = entry.getKey();
                if (v_2.c(Locale.getDefault().getLanguage(), new Locale(languageCode).getLanguage())) {
                    return entry.getKey();
                }
            }
            lang = "en";
        }
        return lang;
    }

    public static final GoogleFitAccessToken getGoogleFitToken() {
        SharedPreferences pref = getPreferences();
        return (GoogleFitAccessToken) getObjectPref(pref, AuthAction.GOOGLE_FIT_LOGIN, GoogleFitAccessToken.class);
    }

    /** Stores the Google Fit token as it is, where getGoogleFitToken reads it. */
    public static final void setGoogleFitToken(GoogleFitAccessToken token) {
        putObjectPref(getPreferences(), AuthAction.GOOGLE_FIT_LOGIN, token);
    }

    /**
     * -1.0F stands for unset, so a stored -1.0F cannot be told apart from a missing key.
     */
    public static final float getFloatPref(SharedPreferences prefs, PreferenceKey key) {
        return prefs.getFloat(key.name(), -1.0F);
    }

    public static final int getIntPref(SharedPreferences prefs, PreferenceKey key, int defaultValue) {
        return prefs.getInt(key.name(), defaultValue);
    }

    /**
     * A missing key is read as "" and still parsed. Any exception, including a ClassCastException
     * when the key holds a non-string, becomes null.
     */
    public static final <T> T getObjectPref(SharedPreferences prefs, AuthAction key, Class<T> tClass) {
        try {
            String str = prefs.getString(key.name(), "");
            return (T) new n_2().b(tClass, str);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * The default applies only when the key is absent; a stored empty string comes back as is.
     */
    public static final String getStringPref(SharedPreferences prefs, PreferenceKey key, String defaultValue) {
        return prefs.getString(key.name(), defaultValue);
    }

    public static final boolean getBooleanPref(SharedPreferences prefs, PreferenceKey key) {
        return prefs.getBoolean(key.name(), false);
    }

    /**
     * UserProfileListType supplies the generic list type that a plain ArrayList class would lose.
     * Any exception, such as from malformed JSON, yields a new empty list.
     */
    public static final ArrayList<com.fentera.fitness.models.user.UserProfile> getProfileList() {
        try {
            SharedPreferences pref = getPreferences();
            String str = getStringPref(pref, PreferenceKey.PROFILE_LIST, "");
            Type type = new UserProfileListType().getType();
            return (ArrayList) new n_2().c(str, TypeToken.get(type));
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    /**
     * Same scheme as getProfileList, using ScopeListType. The empty list after the catch is
     * reached only on failure.
     */
    public static final ArrayList<String> getScopeList() {
        try {
                        SharedPreferences pref = getPreferences();
            String str = getStringPref(pref, PreferenceKey.SCOPE_LIST, "");
            Type type = new ScopeListType().getType();
            return (ArrayList) new n_2().c(str, TypeToken.get(type));
        }  catch (Exception unused) {  }
        return new ArrayList();
    }

    /**
     * A stored response without a job order id counts as no QR, just like a failed parse: both
     * return null.
     */
    public static final MinedexQrRes getMinedexQr() {
        SharedPreferences pref = getPreferences();
        MinedexQrRes response = (MinedexQrRes) getObjectPref(pref, AuthAction.MINEDEX_QR, MinedexQrRes.class);
        String jobOrderId = response != null ? response.getJobOrderID() : null;
        if (jobOrderId != null) {
            return response;
        }
        return null;
    }

    /**
     * Never returns null: if FenteraApp.pref is unset, the call throws.
     */
    public static final SharedPreferences getPreferences() {
        SharedPreferences sharedPref = FenteraApp.pref;
        if (sharedPref == null) {
            v_2.S("pref");
            // Reached only if v_2.S returns; throw null then raises a NullPointerException.
            throw null;
        }
        return sharedPref;
    }

    // true only when both the access token and the refresh token are present and not blank
    public static final boolean isGoogleFitTokenStored() {
        GoogleFitAccessToken token = getGoogleFitToken();
        if (token == null) {
            return false;
        }
        String accessToken = token.getAccess_token();
        if (accessToken == null || j_2.m0(accessToken)) {
            return false;
        }
        String refreshToken = token.getRefresh_token();
        return refreshToken != null && !j_2.m0(refreshToken);
    }

    public static void clearUserData(SharedPreferences sp) {
        // Removes the account, token and Google Fit keys in one editor. Putting null removes a
        // key, and apply makes the removal visible in memory at once while the disk write happens
        // later.
        sp.edit().putString("API_TOKEN", null).putString("USER_DATA", null).putString("PROFILE_LIST", null).putString("CURRENT_USER_TOKEN", null).putString("GOOGLE_FIT_LOGIN", null).putString("SCOPE_LIST", null).putString("DATA_SOURCE_LIST", null).putString("FIRST_GOOGLE_FIT", null).putString("FCM_TOKEN", null).putString("CURRENT_USER_TOKEN", null).apply();
    }

    public static final void clearGoogleFitData(SharedPreferences sharedPreferences) {
        // Removes only the three Google Fit keys that clearUserData also removes, keeping
        // FIRST_GOOGLE_FIT and the account keys.
        sharedPreferences.edit().putString("GOOGLE_FIT_LOGIN", null).putString("SCOPE_LIST", null).putString("DATA_SOURCE_LIST", null).apply();
    }

    public static final void putObjectPref(SharedPreferences sharedPreferences, AuthAction key, Object anyObj) {
        // Builds its own serializer on each call, with identity field names and the default long
        // policy, rather than the default n_2 that saveProfileList uses. It then stores the
        // object's JSON under key.name().
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // serializer set up by hand: one excluder flag set, no extra adapters or factories
        h_2 excluder = h_2.S.clone();
        excluder.s = true;
        LongSerializationPolicy defaultPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingStrategy identityPolicy = FieldNamingPolicy.IDENTITY;
        // These two number policies affect only parsing, and this serializer is used only to
        // write.
        ToNumberStrategy objectNumberPolicy = ToNumberPolicy.DOUBLE;
        ToNumberStrategy numberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        // Both factory lists start empty, so allFactories stays empty and the reverse calls
        // reorder nothing.
        ArrayList allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        n_2 serializer = new n_2(excluder, identityPolicy, new HashMap<>(), true, true, defaultPolicy, allFactories, objectNumberPolicy, numberPolicy, new ArrayList<>(new LinkedList<>()));
        String jsonData = serializer.f(anyObj);
        edit.putString(key.name(), jsonData);
        edit.apply();
    }

    /**
     * Like every setter here, apply updates the in-memory values before returning, so a read right
     * after sees the new value.
     */
    public static final void putBooleanPref(SharedPreferences prefs, PreferenceKey key, boolean value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key.name(), value);
        edit.apply();
    }

    public static final void putFloatPref(SharedPreferences prefs, PreferenceKey key, float value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putFloat(key.name(), value);
        edit.apply();
    }

    public static final void putIntPref(SharedPreferences prefs, PreferenceKey key, int value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key.name(), value);
        edit.apply();
    }

    public static final void putStringPref(SharedPreferences prefs, PreferenceKey key, String value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key.name(), value);
        edit.apply();
    }

    /** The same write as putStringPref, under the name the account and sign-up screens call. */
    public static final void putValue(SharedPreferences prefs, PreferenceKey key, String value) {
        putStringPref(prefs, key, value);
    }

    /**
     * Google Fit is connected: a stored Google Fit login holds both its access and refresh token
     * (the check isGoogleFitTokenStored makes).
     */
    public static final boolean isGoogleFitEnabled() {
        return isGoogleFitTokenStored();
    }

    /**
     * AuthAction.MINEDEX_QR.name() is the literal "MINEDEX_QR" that clearMinedexQr removes.
     */
    public static final void saveMinedexQr(MinedexQrRes minedexQrRes) {
        SharedPreferences pref = getPreferences();
        putObjectPref(pref, AuthAction.MINEDEX_QR, minedexQrRes);
    }

    public static final void saveProfileList(ArrayList arrayList) {
        SharedPreferences pref = getPreferences();
        // Uses a default n_2 rather than putObjectPref's configured one, and stores the text under
        // PROFILE_LIST, where getProfileList parses it.
        String jsonData = new n_2().f(arrayList);
        putStringPref(pref, PreferenceKey.PROFILE_LIST, jsonData);
    }
}
