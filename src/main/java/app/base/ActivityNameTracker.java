/*
 * Keeps a shared list of the simple class names of activities that have been created and not yet
 * destroyed, by acting as an application-wide lifecycle listener. Creation adds a name and
 * destruction removes it. The other five callbacks only pass their arguments to Intrinsics.l and
 * leave the list untouched.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.fentera.fitness.core.FenteraApp;

import runtime.Intrinsics;

import app.tracking.RecentActivities;

public final class ActivityNameTracker implements Application.ActivityLifecycleCallbacks
{
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.l("activity", activity);
        SharedPreferences sharedPreferences = FenteraApp.securePrefs;
        // Names are simple class names, so two live activities of the same class put the same
        // string in the list.
        RecentActivities.names().add(activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.l("activity", activity);
        SharedPreferences sharedPreferences = FenteraApp.securePrefs;
        // Removal runs only when the name is present, so destroying an activity whose name was
        // never added leaves the list as it is.
        if(RecentActivities.names().contains(activity.getClass().getSimpleName() ))
            RecentActivities.names().remove(activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.l("activity", activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.l("activity", activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.l("activity", activity);
        Intrinsics.l("outState", outState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.l("activity", activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.l("activity", activity);
    }
}
