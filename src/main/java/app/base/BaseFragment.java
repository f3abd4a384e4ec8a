/*
 * Base for fragments hosted by HomeActivity. onAttach keeps the context as host only when it is a
 * HomeActivityHost. Most helpers cast that host to HomeActivity to reach its binding, its
 * HomeViewModel or its BLE service; with no host they do nothing or return null. The fragment
 * registers with the default EventBus in T() and unregisters in U(). Bluetooth and connectivity
 * events are passed on the main thread to overridable hooks. The visibility of the toolbar, bottom
 * bar and announcement layout is set through the host's binding, and setupToolbar binds settings
 * and click listeners to every toolbar control.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentHooks;

import coroutines.Dispatchers;

import com.fentera.fitness.models.events.BluetoothEvent;
import com.fentera.fitness.models.events.FcmNotificationEvent;
import com.fentera.fitness.models.events.InternetConnectionEvent;
import com.fentera.fitness.models.other.MarkAsSeenEvent;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.HomeViewModel;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment;
import com.fentera.fitness.utils.bluetooth.BleService;

import settings.SessionSettings;

import app.ui.ProgressDialogFragment;

import lang.support.SynchronizedLazy;

import app.databinding.DialogBinding;

import gd.Intrinsics;

import af.EventBus;
import org.greenrobot.eventbus.Subscribe;

import view.animation.ProgressDialogInitializer;

import org.greenrobot.eventbus.ThreadMode;

import t.CoroutineUtils;

import app.databinding.HomeBannerBinding;
import app.databinding.ToolbarBinding;
import app.databinding.VariantBinding;

import app.dashboard2.HomeNavigationClickListener;
import app.dashboard2.ViewModelStateLoader;

public abstract class BaseFragment extends FragmentHooks {
    /**
     * Null before onAttach and whenever the context is not a HomeActivityHost. Helpers cast a
     * non-null host to HomeActivity, so any host here has to be a HomeActivity.
     */
    public HomeActivityHost host;
    /**
     * Progress dialog read through getValue(), built from ProgressDialogInitializer.ALTERNATE, not
     * the DEFAULT that BaseActivity uses.
     */
    public final SynchronizedLazy progressDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BluetoothEvent event) {
        Intrinsics.l("bluetoothEvent", event);
        // Delivered on the main thread, so overrides of onBluetoothStateChanged can touch views
        // directly; subclasses override the hook and do not subscribe themselves.
        onBluetoothStateChanged(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetConnectionEvent event) {
        Intrinsics.l("internetConnectionEvent", event);
        // Same pattern for connectivity: subclasses override onInternetChanged, which runs on the
        // main thread.
        onInternetChanged(event);
    }

    public BaseFragment() {
        ProgressDialogInitializer initializer = ProgressDialogInitializer.ALTERNATE;
        progressDialog = new SynchronizedLazy(initializer);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.l("context", context);
        super.onAttach(context);
        // Set again on every attach, so a fragment attached to a different activity never keeps
        // the old host.
        host = context instanceof HomeActivityHost ? (HomeActivityHost) context : null;
    }

    // s0 is the flag the base class checks for a super call.
    @Override
    public void T() {
        s0 = true;
        // Registered in T() and unregistered in U(). Calling T() twice without U() in between
        // makes EventBus throw, because a subscriber may be registered only once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void U() {
        s0 = true;
        EventBus.getDefault().unregister(this);
    }

    public final void refreshHomeData() {
        HomeActivityHost h = host;
        if (h != null) {
            HomeViewModel model = ((HomeActivity) h).getViewModel();
            // ViewModelStateLoader runs against HomeActivity's HomeViewModel on Dispatchers.b.
            // Every fragment in that activity shares this one model, so any of them can trigger
            // the reload.
            CoroutineUtils.launch(com.bumptech.glide.d_2.E(model), Dispatchers.b, 0, new ViewModelStateLoader(model, null), 2);
        }
    }

    /**
     * Returns the host binding's contentView. There are three outcomes: no host gives null; a host
     * whose binding is still null throws instead of returning null; otherwise the layout is
     * returned. getBottomBar and getTopToolbar follow the same three cases.
     */
    public final View getAnnouncementLayout() {
        HomeActivityHost h = host;
        ConstraintLayout layout = null;
        if (h != null) {
            VariantBinding binding = ((HomeActivity) h).binding;
            if (binding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            layout = (ConstraintLayout) binding.contentView;
            Intrinsics.k("clAnnouncementFloating", layout);
        }
        return layout;
    }

    public final BleService getBleService() {
        HomeActivityHost h = host;
        // Null both without a host and while HomeActivity's bleService field is still null, so
        // callers need to handle null.
        return h != null ? ((HomeActivity) h).bleService : null;
    }

    public final HomeBannerBinding getBottomBar() {
        HomeActivityHost h = host;
        HomeBannerBinding bottomBar = null;
        if (h != null) {
            VariantBinding binding = ((HomeActivity) h).binding;
            if (binding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            bottomBar = (HomeBannerBinding) binding.bottomBar;
            Intrinsics.k("bottomBar", bottomBar);
        }
        return bottomBar;
    }

    /**
     * Does nothing when the fragment has no HomeActivityHost.
     */
    public final void openNavigation() {
        HomeActivityHost h = host;
        if (h != null) {
            ((HomeActivity) h).openNavigation();
        }
    }

    public final ToolbarBinding getTopToolbar() {
        HomeActivityHost h = host;
        ToolbarBinding toolbar = null;
        if (h != null) {
            VariantBinding binding = ((HomeActivity) h).binding;
            if (binding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            toolbar = (ToolbarBinding) binding.topToolbar;
            Intrinsics.k("topToolbar", toolbar);
        }
        return toolbar;
    }

    /**
     * Hides the bottom bar; showBottomBar() shows it again.
     */
    public final void hideBottomBar() {
        HomeActivityHost h = host;
        if (h != null) {
            VariantBinding binding = ((HomeActivity) h).binding;
            if (binding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            ((HomeBannerBinding) binding.bottomBar).root.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the top toolbar's toolbarLayout, the same view that showTopBanner makes visible again;
     * a null binding throws.
     */
    public final void hideAnnouncementBar() {
        HomeActivityHost h = host;
        if (h != null) {
            VariantBinding binding = ((HomeActivity) h).binding;
            if (binding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            ((ConstraintLayout) ((ToolbarBinding) binding.topToolbar).toolbarLayout).setVisibility(View.GONE);
        }
    }

    public boolean hasBottomNav() {
        return false;
    }

    /**
     * Default no-op hook reached from onEvent(BluetoothEvent).
     */
    public void onBluetoothStateChanged(BluetoothEvent event) {
        Intrinsics.l("bluetoothEvent", event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFcmNotificationEvent(FcmNotificationEvent event) {
        Intrinsics.l("fcmNotificationEvent", event);
    }

    @Subscribe
    public void onMarkAsSeenEvent(MarkAsSeenEvent event) {
        Intrinsics.l("markAsSeenEvent", event);
    }

    public void onFragmentResumed() {
        boolean isTrainingDetails = this instanceof ZenraRexDetailsFragment;
    }

    public void onVisible() {}

    /**
     * Default hook reached from onEvent(InternetConnectionEvent).
     */
    public void onInternetChanged(InternetConnectionEvent event) {
        Intrinsics.l("internetConnectionEvent", event);
    }

    public void onHidden() {}

    public void onRefresh() {}

    /** Dismisses the screen's walkthrough balloons, for a screen that shows some (ProfileFragment). */
    public void dismissBalloons() {}

    /**
     * Taps on the top toolbar's actions (HomeNavigationClickListener 1, 3, 4, 5) reach the front
     * fragment through these hooks; by default they do nothing.
     */
    public void onLeftActionClick() {}

    public void onRightActionClick() {}

    public void onTitleClick() {}

    public void onMenuClick() {}

    /**
     * Binds sessionSettings onto the top toolbar through a DialogBinding, then gives each of six
     * controls its own HomeNavigationClickListener index: leadingButton 0, leadingIcon 1,
     * centerButton 2, trailingButton 3, secondaryTrailingButton 4, trailingIcon 5. The binding is
     * null-checked before the bind and before each control, so a null binding throws before
     * anything is bound. Each call replaces the listeners from the last call.
     */
    public final void setupToolbar(SessionSettings sessionSettings) {
        HomeActivityHost h = host;
        if (h != null) {
            HomeActivity activity = (HomeActivity) h;
            DialogBinding dialog = new DialogBinding(21, null);
            VariantBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            dialog.bind((ToolbarBinding) binding.topToolbar, sessionSettings);
            VariantBinding leadingBinding = activity.binding;
            if (leadingBinding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            ((ToolbarBinding) leadingBinding.topToolbar).leadingButton.setOnClickListener(new HomeNavigationClickListener(activity, 0));
            VariantBinding leadingIconBinding = activity.binding;
            if (leadingIconBinding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            ((ImageView) ((ToolbarBinding) leadingIconBinding.topToolbar).leadingIcon).setOnClickListener(new HomeNavigationClickListener(activity, 1));
            VariantBinding centerBinding = activity.binding;
            if (centerBinding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            ((ToolbarBinding) centerBinding.topToolbar).centerButton.setOnClickListener(new HomeNavigationClickListener(activity, 2));
            VariantBinding trailingBinding = activity.binding;
            if (trailingBinding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            ((ToolbarBinding) trailingBinding.topToolbar).trailingButton.setOnClickListener(new HomeNavigationClickListener(activity, 3));
            VariantBinding secondaryTrailingBinding = activity.binding;
            if (secondaryTrailingBinding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            ((ToolbarBinding) secondaryTrailingBinding.topToolbar).secondaryTrailingButton.setOnClickListener(new HomeNavigationClickListener(activity, 4));
            VariantBinding trailingIconBinding = activity.binding;
            if (trailingIconBinding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            ((ImageView) ((ToolbarBinding) trailingIconBinding.topToolbar).trailingIcon).setOnClickListener(new HomeNavigationClickListener(activity, 5));
        }
    }

    /**
     * Sets the bottomBar root that hideBottomBar hides back to VISIBLE. It does nothing without a
     * host and throws if the binding is still null.
     */
    public final void showBottomBar() {
        HomeActivityHost h = host;
        if (h != null) {
            VariantBinding binding = ((HomeActivity) h).binding;
            if (binding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            ((HomeBannerBinding) binding.bottomBar).root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same show and hide sequence as BaseActivity.showProgressDialog, except that q() is passed to
     * n0 in place of the support fragment manager.
     */
    public final void setProgressDialogVisible(boolean z) {
        SynchronizedLazy dialog = progressDialog;
        if (z) {
            try {
                ((ProgressDialogFragment) dialog.getValue()).g0();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((ProgressDialogFragment) dialog.getValue()).n0(q(), "ProgressDialogFragment");
        } else {
            try {
                ((ProgressDialogFragment) dialog.getValue()).g0();
            } catch (Exception e) {}
        }
    }

    /**
     * Makes toolbarLayout visible again after hideAnnouncementBar. It does nothing without a host
     * and throws if the binding is null.
     */
    public final void showTopBanner() {
        HomeActivityHost h = host;
        if (h != null) {
            VariantBinding binding = ((HomeActivity) h).binding;
            if (binding == null) {
                Intrinsics.S("binding");
                throw null;
            }
            ((ConstraintLayout) ((ToolbarBinding) binding.topToolbar).toolbarLayout).setVisibility(View.VISIBLE);
        }
    }

    public void onLayoutReady() {}

    /** Hook a screen calls from onResume to reload what it shows; nothing by default. */
    public void onRefreshLoad() {}

    /** Hook a screen calls from onPause; nothing by default. */
    public void onPauseHelper() {}

    /** Called once HomeActivity's BLE service is bound; nothing by default. */
    public void onBleServiceConnected() {}
}
