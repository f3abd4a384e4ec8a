/*
 * Shows notification settings through overridden hooks. K inflates the layout, requires five child
 * views and builds the binding only when all of them are present. V sets the toolbar title,
 * observes the view model's settings LiveData with the owner from y(), and passes the view model
 * to a new LoadLocalProfileCoroutine. T shows the bottom bar and U hides it, each after calling
 * its super method. The view model is a ViewModelLazy, so it is created on the first getValue
 * call, which here is in V.
 */
package com.fentera.fitness.ui.dashboard.more.notificationsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.crashlytics.events.FragmentBinding;
import app.notifications.ObservableWrapper;
import app.notifications2.LoadLocalProfileCoroutine;
import app.notifications2.NotificationSettingsHiltBase;
import app.notifications2.NotificationToggleLambda;
import app.tasks.AnalyticsTracker;
import app.fitness.health.FragmentViewModelSource;
import changepassword.ViewModelCreationCallback;
import changepassword.ViewModelFactoryProvider;
import changepassword.ViewModelStoreProvider;
import coroutines.e0_2;
import kotlin.Lazy;
import settings.SessionSettings;
import qd.a_2;
import delegates.DelegateInitializer;
import sd.v_2;
import t.c_2;
import w.q_2;

import com.fentera.skandikafitness.R;

public final class NotificationSettingsFragment extends NotificationSettingsHiltBase {
    public AnalyticsTracker notificationHelper;
    /**
     * Assigned by K only when all five lookups succeed; it stays null if K throws.
     */
    public FragmentBinding binding;
    /**
     * Created from store, factory and creation callbacks that share one lazily resolved owner.
     */
    public final ViewModelLazy viewModel;

    public NotificationSettingsFragment() {
        final FragmentViewModelSource ownerProducer = new FragmentViewModelSource(9, this);
        // Wrapping the owner producer in a Lazy defers the owner lookup until the view model is
        // first requested in V.
        final Lazy owner = a_2.z(new DelegateInitializer(ownerProducer, 26));
        this.viewModel = q_2.i(this, v_2.a(NotificationSettingsViewModel.class), new ViewModelStoreProvider(owner, 25), new ViewModelFactoryProvider(owner, 25), new ViewModelCreationCallback(this, owner, 25));
    }

    @Override
    public final void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        gd.v_2.l("inflater", inflater);
        // Inflated with a null parent and not attached, so the caller decides where the returned
        // root goes.
        View view = s().inflate(R.layout.fragment_notification_settings, (ViewGroup) null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int id = R.id.clSwitch;
        ConstraintLayout switchLayout = (ConstraintLayout) x.g_2.t(view, R.id.clSwitch);
        if (switchLayout != null) {
            id = R.id.flMoveAble;
            FrameLayout movableLayout = (FrameLayout) x.g_2.t(view, R.id.flMoveAble);
            if (movableLayout != null) {
                id = R.id.glEnd;
                Guideline endGuideline = (Guideline) x.g_2.t(view, R.id.glEnd);
                if (endGuideline != null) {
                    id = R.id.glStart;
                    Guideline startGuideline = (Guideline) x.g_2.t(view, R.id.glStart);
                    if (startGuideline != null) {
                        id = R.id.txtLblAnnouncementNotification;
                        TextView announcementText = (TextView) x.g_2.t(view, R.id.txtLblAnnouncementNotification);
                        if (announcementText != null) {
                            FragmentBinding fragmentBinding = new FragmentBinding((FrameLayout) view, switchLayout, movableLayout, endGuideline,
                                    startGuideline, announcementText, 17);
                            this.binding = fragmentBinding;
                            // K only builds and returns the view; the toolbar, observers and
                            // profile loading are all set up in V.
                            return (FrameLayout) fragmentBinding.root;
                        }
                    }
                }
            }
        }
        // id still names the first lookup that returned null, because it is reassigned just before
        // each lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void T() {
        super.T();
        showBottomBar();
    }

    @Override
    public final void U() {
        super.U();
        hideBottomBar();
    }

    @Override
    public final void V(View view, Bundle savedInstanceState) {
        gd.v_2.l("view", view);
        String title = w(R.string.notifications);
        gd.v_2.k("getString(...)", title);
        setupToolbar(new SessionSettings(true, false, title, false, false, false, false, false, false, "", null));
        // settings is created without a value, so this observer is not called until something sets
        // one.
        LiveData notificationsLive = ((NotificationSettingsViewModel) this.viewModel.getValue()).settings;
        LifecycleOwner owner = y();
        NotificationToggleLambda notificationToggleLambda = new NotificationToggleLambda(this, 2);
        notificationsLive.observe(owner, new ObservableWrapper(2, notificationToggleLambda));
        // The same view model instance read here is handed to LoadLocalProfileCoroutine, together
        // with a null second argument.
        NotificationSettingsViewModel notificationSettingsViewModel = (NotificationSettingsViewModel) this.viewModel.getValue();
        c_2.O(com.bumptech.glide.d_2.E(notificationSettingsViewModel), e0_2.b, 0, new LoadLocalProfileCoroutine(notificationSettingsViewModel, null), 2);
    }
}
