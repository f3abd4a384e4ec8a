/*
 * Sends analytics events: each logging method funnels into logEventWithBundle, which tags the
 * bundle with platform and device details and hands the event to a LogUserProfileJob through
 * t.c_2.O. A static instance is filled in on first use from the current object's context and DAO.
 * Errors are reported under the class's simple name rather than thrown.
 */
package app.tasks;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.util.SessionHelper;

import coroutines.e0_2;
import coroutines.o0_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fentera.fitness.roomdb.UserProfileDao;

import gd.v_2;

@SuppressWarnings("unchecked")
public final class AnalyticsTracker {
    /**
     * Set by logEventWithBundle only while it is null, so it is not replaced once assigned.
     */
    public static AnalyticsTracker instance;
    public final String tag = AnalyticsTracker.class.getSimpleName();
    public final FirebaseAnalytics firebaseAnalytics;
    public final Context appContext;
    public final UserProfileDao userProfileDao;

    public AnalyticsTracker(Context context, UserProfileDao userProfileDao) {
        v_2.l("context", context);
        v_2.l("userProfileDao", userProfileDao);

        this.appContext = context;
        this.userProfileDao = userProfileDao;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(String event) {
        // A fresh empty Bundle, so the event carries only the device fields added later.
        this.logEventWithBundle(event, new Bundle());
    }

    public final void logEventValue(String event, String value) {
        v_2.l("value", value);
        Bundle bundle = new Bundle();
        // The value is stored under the key value; logEventValue(event, "x") sends value=x plus
        // the device fields.
        bundle.putString("value", value);
        Bundle params = bundle;
        this.logEventWithBundle(event, params);
    }

    /** The event with one value; the name several screens call {@link #logEventValue} by. */
    public final void logEvent(String event, String value) {
        this.logEventValue(event, value);
    }

    /** A screen is logged as an event named after it, as the other screens do with logEvent. */
    public final void logScreen(String screen) {
        this.logEvent(screen);
    }

    public final void logEventWithBundle(String event, Bundle params) {
        try {
            AnalyticsTracker current;
            boolean hasInstance;
            if (instance != null) {
                hasInstance = true;
            } else {
                hasInstance = false;
            }

            if (!hasInstance) {
               v_2.l("context", this.appContext);
               v_2.l("userProfileDao", this.userProfileDao);
               current = instance;
               if (current == null) {
                  current = new AnalyticsTracker(this.appContext, this.userProfileDao);
               }
               instance = current;
            }

            // With no FirebaseAnalytics object nothing is launched and the event is dropped
            // without any report.
            if (this.firebaseAnalytics != null) {
               // These keys are written into the caller's Bundle itself, so a bundle passed in
               // directly comes back holding them.
               params.putString("platform", "Android");
               params.putString("version_name", "1.9");
               String model = Build.MODEL;
               // Build.MODEL and Build.MANUFACTURER become an empty string when null, so each key
               // is present in the bundle.
               if (model == null) {
                  model = "";
               }

               params.putString("model_name", model);
               params.putString("SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
               String manufacturer = Build.MANUFACTURER;
               if (manufacturer == null) {
                  manufacturer = "";
               }

               params.putString("manufacturer", manufacturer);
               t.c_2.O(o0_2.s, e0_2.b, 0, new LogUserProfileJob(this, event, params, null), 2);
            }
         } catch (Exception e) {
            // Any Exception, including one from building the instance, ends here: the event is
            // dropped and only the tag and the word Exception are reported.
            String tag = this.tag;
            v_2.k("TAG", tag);
            SessionHelper.assertTagMessage(tag, "Exception");
         }
      }
}
