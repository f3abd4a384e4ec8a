/*
 * Lazy value factory keyed by kind. Depending on kind, b() returns kotlin.Unit, a list built by
 * buildList(), the language applied by LocaleManager, the stored measure unit, a main-thread
 * Handler, a light sans-serif Typeface, or, for kind 11, the result of t.c_2.a. The static
 * constants pre-build one instance per kind used here; each b() call recomputes its value rather
 * than caching it. buildList() reads LocaleManager's language map for kinds 2, 7 and 8 and the
 * saved profile list for every other kind.
 */
package app.notifications;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.fentera.fitness.models.user.UserProfile;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.tasks.LocaleManager;
import app.tasks.MeasureUnit;
import app.ui.LabeledItem;
import app.ui.NamedItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class NotificationListProvider extends sd.i_2 implements rd.a_2 {
    /**
     * Selects the branch in both b() and buildList(); values with no case of their own, such as 10
     * or 13, fall to the Typeface default.
     */
    public final int kind;
    public static final NotificationListProvider VIEW_ITEMS = new NotificationListProvider(0);
    public static final NotificationListProvider TOGGLES = new NotificationListProvider(1);
    public static final NotificationListProvider LANGUAGES = new NotificationListProvider(2);
    public static final NotificationListProvider ITEMS_FOUR = new NotificationListProvider(4);
    public static final NotificationListProvider ITEMS_FIVE = new NotificationListProvider(5);
    public static final NotificationListProvider MEASURE_UNIT = new NotificationListProvider(6);
    public static final NotificationListProvider LOCALES = new NotificationListProvider(7);
    public static final NotificationListProvider CURRENCIES = new NotificationListProvider(8);
    public static final NotificationListProvider PROFILES = new NotificationListProvider(9);
    public static final NotificationListProvider HANDLER = new NotificationListProvider(12);
    public static final NotificationListProvider TYPEFACE = new NotificationListProvider(13);

    public NotificationListProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                return buildList();
            case 3:
                return LocaleManager.applyCurrentLanguage();
            case 4:
                return kotlin.Unit.INSTANCE;
            case 5:
                return kotlin.Unit.INSTANCE;
            case 6:
                // The preference defaults to "Metric", so an unset key gives Metric; a stored
                // value that fails the check against "Metric" gives Imperial.
                if (gd.v_2.c(PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.MEASURE_UNIT, "Metric"), "Metric")) {
                    return MeasureUnit.Metric;
                }
                return MeasureUnit.Imperial;
            case 7:
                return buildList();
            case 8:
                return buildList();
            case 9:
                return buildList();
            case 11: {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ce.e0_2.a;
                return t.c_2.a(he.n_2.a);
            }
            case 12:
                // A new Handler is made on every call, each bound to the main looper whatever the
                // calling thread.
                return new Handler(Looper.getMainLooper());
            default:
                // Style 0 is Typeface.NORMAL.
                return Typeface.create("sans-serif-light", 0);
        }
    }

    public final ArrayList buildList() {
        ArrayList arrayList;
        int i = this.kind;
        // Each language entry becomes a LabeledItem built from the entry value's s field read as
        // an int, the key, and its x field, in the map's iteration order.
        if (i == 7) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = LocaleManager.languages.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String str = (String) entry.getKey();
                String str2 = (String) ((fd.g_2) entry.getValue()).x;
                arrayList2.add(new LabeledItem(((Number) ((fd.g_2) entry.getValue()).s).intValue(), str, str2));
            }
            return arrayList2;
        }
        // Unlike kind 7, kinds 8 and 2 build NamedItem objects whose last argument is the result
        // of comparing LocaleManager.currentLanguage with the entry key.
        if (i == 8) {
            arrayList = new ArrayList();
            Iterator it2 = LocaleManager.languages.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                String str3 = (String) entry2.getKey();
                String str4 = (String) ((fd.g_2) entry2.getValue()).x;
                arrayList.add(new NamedItem(((Number) ((fd.g_2) entry2.getValue()).s).intValue(), str3, str4, gd.v_2.c(LocaleManager.currentLanguage, entry2.getKey())));
            }
            return arrayList;
        }
        // Same steps as the kind 8 branch.
        if (i == 2) {
            arrayList = new ArrayList();
            Iterator it3 = LocaleManager.languages.entrySet().iterator();
            while (it3.hasNext()) {
                Map.Entry entry3 = (Map.Entry) it3.next();
                String str5 = (String) entry3.getKey();
                String str6 = (String) ((fd.g_2) entry3.getValue()).x;
                arrayList.add(new NamedItem(((Number) ((fd.g_2) entry3.getValue()).s).intValue(), str5, str6, gd.v_2.c(LocaleManager.currentLanguage, entry3.getKey())));
            }
            return arrayList;
        }
        // All profiles except the default one
        Iterable profileList = PreferenceUtils.getProfileList();
        ArrayList arrayList3 = new ArrayList();
        // A null profile list yields an empty list rather than null.
        if (profileList != null) {
            Iterator it4 = profileList.iterator();
            while (it4.hasNext()) {
                Object next = it4.next();
                UserProfile userProfile = (UserProfile) next;
                Integer id = userProfile.getId();
                // The default profile is searched again for each profile, so the cost grows with
                // the square of the list size.
                Iterable profileList2 = PreferenceUtils.getProfileList();
                UserProfile userProfile2 = null;
                if (profileList2 != null) {
                    for (Object obj : profileList2) {
                        if (gd.v_2.c(((UserProfile) obj).isDefault(), Boolean.TRUE)) {
                            userProfile2 = (UserProfile) obj;
                            break;
                        }
                    }
                }
                // With no default profile found, each id is compared against null.
                if (!gd.v_2.c(id, userProfile2 != null ? userProfile2.getId() : null)) {
                    arrayList3.add(next);
                }
            }
        }
        // Returns a fresh copy of the filtered list.
        return new ArrayList(arrayList3);
    }
}
