/*
 * Drives a screen with a two-sided unit switch whose starting side comes from the stored
 * MEASURE_UNIT preference, and launches a settings load through UnitSettingsViewModel. The
 * constructor sets up the view model lazily, and K inflates the layout and fills binding, which
 * setupUnitSwitch then reads. onViewCreated sets the toolbar and subscribes two
 * UnitSettingsResultHandler instances, mode 0 to the unit state and mode 1 to the save status. It
 * then draws the switch and starts the first load. Each reconnect starts another load, and T and U
 * hide and show the bottom bar after their super calls.
 */
package com.fentera.fitness.ui.dashboard.accountsettings.unitsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.z3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import app.tasks.AnalyticsTracker;

import app.unitsettings.LoadUnitSettingsCoroutine;
import app.unitsettings.UnitSettingsHiltBase;
import app.unitsettings.UnitSettingsResultHandler;

import changepassword.CreationExtrasProvider;
import changepassword.DefaultViewModelFactoryProvider;
import changepassword.ViewModelStoreProvider;

import listeners.UnitSwitchListener;

import com.bumptech.glide.d_2;
import com.fentera.fitness.models.events.InternetConnectionEvent;
import com.fentera.fitness.models.request.CurrentUserSettingsReq;
import com.fentera.skandikafitness.R;

import dispatch.DefaultDispatcher;

import intrinsics.Intrinsics;

import kotlin.Lazy;

import lazyutil.LazyUtils;

import owner.OwnerProvider;

import reflect.ReflectionUtils;

import settings.SessionSettings;

import coroutines.CoroutineUtils;

import device.DeviceTypeResolver;

import app.util.MessageUtils;

public final class UnitSettingsFragment extends UnitSettingsHiltBase {
    public AnalyticsTracker unitHelper;
    /**
     * Resolves the UnitSettingsViewModel on the first getValue, which getViewModel triggers, and
     * returns that same instance on every later call.
     */
    public final ViewModelLazy viewModelDelegate;
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until K builds it, and setupUnitSwitch does nothing while it is null.
     */
    public z3_2 binding;
    /**
     * Handle of the most recently launched load; each loadUserSettings call overwrites it without
     * cancelling the job it held.
     */
    public kotlinx.coroutines.Job loadJob;

    // Ленивое создание ViewModel, привязанной к фрагменту.
    public UnitSettingsFragment() {
        m1_2 fragmentProducer = new m1_2(6, this);
        // One lazy owner is shared by the store, extras and factory providers below, so all three
        // resolve the same owner.
        Lazy ownerLazy = LazyUtils.lazy(new OwnerProvider(fragmentProducer, 5));
        viewModelDelegate = DeviceTypeResolver.viewModels(
                this,
                ReflectionUtils.getOrCreateKotlinClass(UnitSettingsViewModel.class),
                new ViewModelStoreProvider(ownerLazy, 4),
                new CreationExtrasProvider(ownerLazy, 4),
                new DefaultViewModelFactoryProvider(this, ownerLazy, 4)
        );
    }

    /**
     * Each call builds a fresh request and starts a new LoadUnitSettingsCoroutine. Nothing here
     * cancels or merges an earlier load, so a reconnect during a load starts a second one. The
     * latest load is kept in loadJob so a switch of the unit can drop its older answer.
     */
    public final void loadUserSettings() {
        CurrentUserSettingsReq request = new CurrentUserSettingsReq();
        loadJob = CoroutineUtils.launch(d_2.E(getViewModel()), null, 0, new LoadUnitSettingsCoroutine(getViewModel(), request, null), 3);
    }

    public final UnitSettingsViewModel getViewModel() {
        return (UnitSettingsViewModel) viewModelDelegate.getValue();
    }

    public final void setupUnitSwitch() {
        z3_2 viewBinding = binding;
        boolean isMetric;

        // With no binding yet, the method returns without touching any view.
        if (viewBinding != null) {
            AppCompatTextView txtUnitLeftValue = (AppCompatTextView) viewBinding.g;
            // Each checkNotNullExpressionValue call throws a NullPointerException naming the view
            // if the binding field holds null, so d_2.Y below never receives a null view.
            Intrinsics.checkNotNullExpressionValue("txtUnitLeft", txtUnitLeftValue);
            AppCompatTextView txtUnitRightValue = (AppCompatTextView) viewBinding.h;
            Intrinsics.checkNotNullExpressionValue("txtUnitRight", txtUnitRightValue);
            FrameLayout flMoveAbleValue = (FrameLayout) viewBinding.f;
            Intrinsics.checkNotNullExpressionValue("flMoveAble", flMoveAbleValue);
            // The preference defaults to "Metric" when the key is absent, so an unset preference
            // starts on the metric side; any other stored text gives false.
            isMetric = Intrinsics.areEqual(PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.MEASURE_UNIT, "Metric"), "Metric");
            // The three views, the flag and a UnitSwitchListener holding the binding and this
            // fragment are handed to d_2.Y together.
            d_2.Y(txtUnitLeftValue, txtUnitRightValue, flMoveAbleValue, isMetric, new UnitSwitchListener(viewBinding, 7, this));
        }
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Inflates without attaching to container, because the returned view is handed back to the
        // caller instead.
        View root = getLayoutInflater().inflate(R.layout.fragment_unit_settings, container, false);
        // id always names the view about to be looked up, so when a lookup returns null the throw
        // at the end reports that view; a layout without clSwitch, for example, fails with the
        // resource name of R.id.clSwitch.
        int id = R.id.clBody;
        ConstraintLayout clBody = (ConstraintLayout) MessageUtils.findViewById(root, R.id.clBody);
        if (clBody != null) {
            id = R.id.clSwitch;
            ConstraintLayout clSwitch = (ConstraintLayout) MessageUtils.findViewById(root, R.id.clSwitch);
            if (clSwitch != null) {
                id = R.id.flMoveAble;
                FrameLayout flMoveAble = (FrameLayout) MessageUtils.findViewById(root, R.id.flMoveAble);
                if (flMoveAble != null) {
                    id = R.id.txtSettingHeader;
                    TextView txtSettingHeader = (TextView) MessageUtils.findViewById(root, R.id.txtSettingHeader);
                    if (txtSettingHeader != null) {
                        id = R.id.txtUnitLeft;
                        AppCompatTextView txtUnitLeft = (AppCompatTextView) MessageUtils.findViewById(root, R.id.txtUnitLeft);
                        if (txtUnitLeft != null) {
                            id = R.id.txtUnitRight;
                            AppCompatTextView txtUnitRight = (AppCompatTextView) MessageUtils.findViewById(root, R.id.txtUnitRight);
                            if (txtUnitRight != null) {
                                // Built only after all six lookups succeed; the cast requires the
                                // layout root to be a ConstraintLayout.
                                binding = new z3_2(
                                        (ConstraintLayout) root,
                                        clBody,
                                        clSwitch,
                                        flMoveAble,
                                        txtSettingHeader,
                                        txtUnitLeft,
                                        txtUnitRight
                                );
                                z3_2 viewBinding = binding;

                                ConstraintLayout rootLayout;
                                switch (11) {
                                    case 8:
                                        rootLayout = (ConstraintLayout) viewBinding.b;
                                        break;
                                    default:
                                        rootLayout = (ConstraintLayout) viewBinding.b;
                                        break;
                                }

                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns id into its
        // package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void T() {
        super.T();
        // Runs after super.T() has finished, and U shows the bar again in the same order.
        hideBottomBar();
    }

    @Override
    public final void U() {
        super.U();
        showBottomBar();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        String title = this.getString(R.string.unit_settings);
        Intrinsics.checkNotNullExpressionValue("getString(...)", title);
        setupToolbar(new SessionSettings(true, false, title, false, false, false, false, false, false, "", null));
        // Both observers use y() as their lifecycle owner and differ only in the handler mode, 0
        // for unit state and 1 for save status.
        this.getViewModel().unitStateLiveData.observe(this.y(), new DefaultDispatcher(16, new UnitSettingsResultHandler(this, 0)));
        this.getViewModel().saveStatusLiveData.observe(this.y(), new DefaultDispatcher(16, new UnitSettingsResultHandler(this, 1)));
        // The switch is drawn from the local preference before the load starts, so it shows the
        // stored unit without waiting for the load's result.
        this.setupUnitSwitch();
        this.loadUserSettings();
    }

    @Override
    public final void onInternetChanged(InternetConnectionEvent event) {
        Intrinsics.checkNotNullParameter("internetConnectionEvent", event);
        super.onInternetChanged(event);
        // A disconnect is passed to super and nothing more.
        if (event.isConnected()) {
            this.loadUserSettings();
        }

    }
}
