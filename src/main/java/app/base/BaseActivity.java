/*
 * Base for the app's activities. attachBaseContext applies the stored app language. onCreate
 * registers with the default EventBus and then calls initialize(), and onDestroy unregisters.
 * Connectivity, checked at each onStart and on every InternetConnectionEvent, goes to
 * setProgressVisible. That method shows or hides the root view and launches one of two lifecycle
 * jobs. A single progress dialog, read through the progressDialog holder, serves
 * showProgressDialog. A SessionExpiredEvent clears the stored user data and launches
 * StartedLifecycleJob.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.preferences.PreferenceUtils;

import com.fentera.fitness.models.events.FcmNotificationEvent;
import com.fentera.fitness.models.events.InternetConnectionEvent;
import com.fentera.fitness.models.events.SessionExpiredEvent;
import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.skandikafitness.R;

import app.ui.ProgressDialogFragment;

import lang.support.SynchronizedLazy;

import app.tasks.LocaleManager;
import app.tasks.MessageType;

import gd.Intrinsics;

import af.EventBus;
import org.greenrobot.eventbus.Subscribe;

import view.animation.ProgressDialogInitializer;

import app.minedex.ScanningCompletedEvent;

import org.greenrobot.eventbus.ThreadMode;

import qd.Assertions;

import t.CoroutineUtils;

import app.util.MessageUtils;

import java.util.Map;

public abstract class BaseActivity extends BaseHiltActivity {
    public UserProfileDao userProfileDao;
    /**
     * Holds the progress dialog, read through getValue(), built from
     * ProgressDialogInitializer.DEFAULT. BaseFragment uses ALTERNATE instead.
     */
    public final SynchronizedLazy progressDialog;

    public BaseActivity() {
        super(0);
        ProgressDialogInitializer initializer = ProgressDialogInitializer.DEFAULT;
        progressDialog = new SynchronizedLazy(initializer);
    }

    /**
     * Called once from onCreate, after super.onCreate and EventBus registration, so events posted
     * while it runs already reach this activity.
     */
    public abstract void initialize();

    /**
     * ScopedAction's case 1 applies the value returned here, so a subclass override changes the
     * colour that branch uses.
     */
    public int getStatusBarColor() {
        return R.color.primary_status_bar_color;
    }

    /**
     * May return null; setProgressVisible then does nothing, neither launching a job nor changing
     * visibility.
     */
    public abstract View getRootView();

    // The view from getRootView() is hidden while connected and shown otherwise.
    public final void setProgressVisible(boolean z) {
        View view = getRootView();
        if (view != null) {
            // i stays View.VISIBLE when disconnected and becomes View.GONE when connected; a null
            // root view skips both the job and the visibility change.
            int i = View.VISIBLE;
            if (z) {
                CoroutineUtils.launch(com.bumptech.glide.c_2.i(this), null, 0, new ResumedLifecycleJob(this, null), 3);
                i = View.GONE;
            } else {
                CoroutineUtils.launch(com.bumptech.glide.c_2.i(this), null, 0, new ResumedAlertColorJob(this, null), 3);
            }
            view.setVisibility(i);
        }
    }

    /**
     * To show the dialog, g0() is called first, with any exception printed and ignored; n0 is then
     * called with the support fragment manager and the tag "ProgressDialogFragment". To hide it,
     * only g0() is called, and any exception is swallowed without a trace.
     */
    public final void showProgressDialog(boolean z) {
        SynchronizedLazy dialog = this.progressDialog;
        if (z) {
            try {
                ((ProgressDialogFragment) dialog.getValue()).g0();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((ProgressDialogFragment) dialog.getValue()).n0(getSupportFragmentManager(), "ProgressDialogFragment");
        } else {
            try {
                ((ProgressDialogFragment) dialog.getValue()).g0();
            } catch (Exception e) {}
        }
    }

    // Wraps the base context with the stored app language.
    @Override
    public final void attachBaseContext(Context b) {
        Map languages = LocaleManager.languages;
        String appLanguage = PreferenceUtils.getAppLanguage();
        Intrinsics.l("<set-?>", appLanguage);
        // currentLanguage is set from preferences, then read back and set again, so afterwards it
        // holds the stored language. appContext keeps the base context before it is wrapped.
        LocaleManager.currentLanguage = appLanguage;
        LocaleManager.appContext = b;
        String language = LocaleManager.currentLanguage;
        Intrinsics.l("language", language);
        LocaleManager.currentLanguage = language;
        // Only the context returned by LocaleManager.applyLanguage reaches the superclass, not b
        // itself.
        super.attachBaseContext(LocaleManager.applyLanguage(b, language));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration comes before initialize(), and onDestroy undoes it. EventBus accepts one
        // registration per subscriber, so this must stay paired with the unregister call.
        EventBus.getDefault().register(this);
        initialize();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy() stops main-thread events from reaching an
        // activity that is being torn down and drops EventBus's reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetConnectionEvent event) {
        Intrinsics.l("internetConnectionEvent", event);
        setProgressVisible(event.isConnected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFcmNotificationEvent(FcmNotificationEvent event) {
        Intrinsics.l("fcmNotificationEvent", event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // No handler here is marked sticky, so registering does not replay a sticky
        // ScanningCompletedEvent. Polling for it on each resume catches one posted before this
        // activity subscribed.
        ScanningCompletedEvent stickyEvent = (ScanningCompletedEvent) EventBus.getDefault().getStickyEvent(ScanningCompletedEvent.class);
        if (stickyEvent != null) {
            onScanningCompleted(stickyEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanningCompleted(ScanningCompletedEvent event) {
        Intrinsics.l("scanningCompletedEvent", event);
        // The sticky event read here can differ from the event passed in. It is removed only when
        // it asks for a snackbar, so it is not handled again on the next onResume.
        ScanningCompletedEvent sticky = (ScanningCompletedEvent) EventBus.getDefault().getStickyEvent(ScanningCompletedEvent.class);
        if (sticky != null && sticky.showSnackbar) {
            EventBus.getDefault().removeStickyEvent(sticky);
        }
        // Only the passed event decides the message. Example: a sticky event with showSnackbar
        // true and isForHomeActivity true is removed above but shows nothing here.
        if (event.showSnackbar && !event.isForHomeActivity) {
            String message = getString(R.string.minedex_configuartion_saved_toast);
            Intrinsics.k("getString(...)", message);
            MessageUtils.showMessage(message, this, MessageType.SUCCESS, 4);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the root view from the current connection state at every start, without waiting for
        // the next InternetConnectionEvent.
        setProgressVisible(Assertions.isConnected(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenExpired(SessionExpiredEvent event) {
        Intrinsics.l("sessionExpiredEvent", event);
        // Stored user data is cleared before StartedLifecycleJob is launched, so the job runs
        // after the data is gone.
        PreferenceUtils.clearUserData(PreferenceUtils.getPreferences());
        CoroutineUtils.launch(com.bumptech.glide.c_2.i(this), null, 0, new StartedLifecycleJob(this, null), 3);
    }
}
