/*
 * Bundles many small one-argument functions into one Function1 class: the integer kind set in the
 * constructor selects one of seventeen branches in h(). Kinds 0 to 3, 5, 6, 7 and 10 only cast or
 * check the argument and return Unit. The rest produce a value: kind 4 saves the user's unit
 * choice to preferences, 8 joins a session row, 9 turns a byte into base-16 text, 11 tests for
 * null, 12 and 13 return strings, and 14 and 15 filter coroutine-context elements. The shared
 * constants, created once, are the only instances built here.
 */
package app.editprofile;

import android.content.SharedPreferences;

import com.fentera.fitness.models.response.AppUser;
import com.fentera.fitness.models.user.AgeRange;
import com.fentera.fitness.models.user.UserData;
import com.fentera.fitness.roomdb.entities.SessionDataEntity;

import text.util.StringsKt;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import kotlin.Unit;
import app.tasks.UnitSystem;
import gd.Intrinsics;
import rd.Function1;
import sd.Lambda;
import app.util.SessionHelper;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

import java.util.List;

public final class ValueMapper extends Lambda implements Function1 {
    public static final ValueMapper AGE_RANGE;
    public static final ValueMapper BYTE_HEX;
    public static final ValueMapper CHAR_SEQUENCE;
    public static final ValueMapper DISPLAY_NAME;
    public static final ValueMapper DISPLAY_NAME_CHECK;
    public static final ValueMapper INT_ONE;
    public static final ValueMapper INT_THREE;
    public static final ValueMapper IS_NULL;
    public static final ValueMapper LINE;
    public static final ValueMapper LIST_VALUE;
    public static final ValueMapper OTHER_CONTEXT_ELEMENT_CAST;
    public static final ValueMapper RECEIVER_CHECK;
    public static final ValueMapper SESSION_DATA;
    public static final ValueMapper CONTEXT_ELEMENT_CAST;
    public static final ValueMapper USER_UNIT;
    /** Kind 2: takes an index and ignores it (the age-range list built only for its values). */
    public static final ValueMapper IGNORE_INDEX = new ValueMapper(2);
    /**
     * This selects the branch of h() and never changes, so each shared constant always behaves the
     * same way.
     */
    public final int runQuery;

    public ValueMapper(int i) {
        // Passing 1 to the Lambda base matches the single argument h() takes.
        super(1);
        this.runQuery = i;
    }

    @Override
    public final Object h(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.runQuery;
        String str = null;
        switch (i) {
            // Kinds 0 to 3 only cast the argument and return Unit; null passes, and a non-null
            // value of another type throws ClassCastException.
            case 0:
                AgeRange ageRange = (AgeRange) obj;
                return unit;
            case 1:
                Integer value1 = (Integer) obj;
                return unit;
            case 2:
                Integer value2 = (Integer) obj;
                return unit;
            case 3:
                Integer value3 = (Integer) obj;
                return unit;
            case 4:
                // Kind 4 follows data, then app user, then unit choice on a SuccessResult and
                // stores the enum name under MEASURE_UNIT; any other result stores nothing.
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof SuccessResult) {
                    UserData userData = (UserData) apiResult.data;
                    if (userData != null) {
                        AppUser appUser = userData.getAppUser();
                        if (appUser != null) {
                            UnitSystem unitChoice = appUser.getUnitChoice();
                            if (unitChoice != null) {
                                str = unitChoice.name();
                            }
                        }
                    }
                    SessionHelper.assertTagMessage("HomeActivity", "choiceUnit=>" + str);
                    SharedPreferences preferences = PreferenceUtils.getPreferences();
                    PreferenceKey preferenceKey = PreferenceKey.MEASURE_UNIT;
                    // The name is logged before this fallback, so a missing choice logs null while
                    // the preference receives Metric.
                    if (str == null) {
                        str = "Metric";
                    }
                    PreferenceUtils.putStringPref(preferences, preferenceKey, str);
                } else {
                    boolean isError = apiResult instanceof ErrorResult;
                }
                return unit;
            case 5:
                String str2 = (String) obj;
                Intrinsics.l("displayName", str2);
                return unit;
            case 6:
                List list = (List) obj;
                return unit;
            case 7:
                String str3 = (String) obj;
                Intrinsics.l("displayName", str3);
                return unit;
            case 8:
                // Kind 8 joins seven fields in the fixed order date, second, distance, speed,
                // power, rpm, bpm, and null fields print as null. For example, date D, second 30,
                // distance 1.5, speed 12.0, no power, rpm 80 and bpm 120 give
                // D,30,1.5,12.0,null,80,120.
                SessionDataEntity sessionDataEntity = (SessionDataEntity) obj;
                Intrinsics.l("data", sessionDataEntity);
                String date = sessionDataEntity.getDate();
                Integer second = sessionDataEntity.getSecond();
                Float distance = sessionDataEntity.getDistance();
                Float speed = sessionDataEntity.getSpeed();
                Integer power = sessionDataEntity.getPower();
                Integer rpm = sessionDataEntity.getRpm();
                Integer bpm = sessionDataEntity.getBpm();
                return date + "," + second + "," + distance + "," + speed + "," + power + "," + rpm + "," + bpm;
            case 9:
                // The mask turns the signed byte into 0 to 255: byte -1 becomes 255 and prints as
                // ff, while 10 prints as the single digit a before it goes to StringsKt.p0 with 2.
                int byteValue = ((Number) obj).byteValue() & 255;
                kotlin.text.CharsKt.checkRadix(16);
                String num = Integer.toString(byteValue, 16);
                Intrinsics.k("toString(...)", num);
                return StringsKt.p0(num, 2);
            case 10:
                Intrinsics.n("$receiver", obj);
                return unit;
            case 11:
                // Kind 11 returns a Boolean that is true only for a null argument.
                return Boolean.valueOf(obj == null);
            case 12:
                String str4 = (String) obj;
                Intrinsics.l("line", str4);
                // Kind 12 returns the same line it receives.
                return str4;
            case 13:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.l("it", charSequence);
                // Kind 13 returns any CharSequence as a String.
                return charSequence.toString();
            case 14:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Kinds 14 and 15 keep an element only if it is the named dispatcher type and map
                // anything else, such as a Job element, to null.
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
            case 15:
                kotlin.coroutines.CoroutineContext.Element element2 = (kotlin.coroutines.CoroutineContext.Element) obj;
                return element2 instanceof kotlinx.coroutines.ExecutorCoroutineDispatcher ? (kotlinx.coroutines.ExecutorCoroutineDispatcher) element2 : null;
            default:
                // Only kinds above 15 reach this branch, and none of the constants here has one;
                // it casts to Throwable and returns null.
                Throwable throwable = (Throwable) obj;
                return null;
        }
    }

    static {
        // IGNORE_INDEX is assigned in its field initializer, which runs before this block because
        // it appears earlier; creation order here differs from kind order, and only each kind
        // number matters.
        AGE_RANGE = new ValueMapper(0);
        INT_ONE = new ValueMapper(1);
        INT_THREE = new ValueMapper(3);
        USER_UNIT = new ValueMapper(4);
        DISPLAY_NAME = new ValueMapper(5);
        LIST_VALUE = new ValueMapper(6);
        RECEIVER_CHECK = new ValueMapper(10);
        OTHER_CONTEXT_ELEMENT_CAST = new ValueMapper(15);
        SESSION_DATA = new ValueMapper(8);
        BYTE_HEX = new ValueMapper(9);
        DISPLAY_NAME_CHECK = new ValueMapper(7);
        IS_NULL = new ValueMapper(11);
        LINE = new ValueMapper(12);
        CHAR_SEQUENCE = new ValueMapper(13);
        CONTEXT_ELEMENT_CAST = new ValueMapper(14);
    }
}
