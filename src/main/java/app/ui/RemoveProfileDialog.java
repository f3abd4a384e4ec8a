/*
 * A confirmation view for removing a profile, backed by an AccountSettingsViewModel. onCreateView
 * inflates the layout and binds its seven views. onViewCreated attaches three ProfileStateUpdater
 * observers, for messages, loading state and the current profile, and attaches
 * AccountSettingsClickListener to the yes button (action 0) and the close icon (action 1). The
 * listener field is cleared together with the view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.fitness.health.FragmentViewModelSource;
import app.notifications.ObservableWrapper;
import camera.DevicePicker;
import changepassword.OwnerCreationExtras;
import changepassword.OwnerFactoryProvider;
import changepassword.OwnerStoreProvider;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel;
import com.fentera.skandikafitness.R;
import delegates.Assertions;
import initializers.ViewModelInitializer;
import kotlin.Lazy;
import app.util.MessageUtils;
import reflect.Reflection;
import runtime.Intrinsics;
import viewmodels.DeviceTypeResolver;

public final class RemoveProfileDialog extends BaseHiltFragment {
    /**
     * Set in onCreateView. anchor holds the yes button and onSelect holds the close icon, as the
     * casts in onViewCreated show.
     */
    public DevicePicker binding;
    /**
     * Public and not assigned here. It is set to null in onDestroyView, so any reader after that
     * sees null.
     */
    public FragmentScreen listener;
    public UserProfileDao userProfileDao;
    /**
     * Read only through getViewModel(); the view model is resolved on the first call.
     */
    public final ViewModelLazy viewModelDelegate;
    /** The class constant AccountSettingsClickListener reads (a dead read: the value is unused). */
    public static final int requestCode = 0;

    public RemoveProfileDialog() {
        super(3);
        FragmentViewModelSource fragmentSource = new FragmentViewModelSource(15, this);
        Lazy lazy = Assertions.lazy(new ViewModelInitializer(fragmentSource, 28));
        this.viewModelDelegate = DeviceTypeResolver.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountSettingsViewModel.class), new OwnerStoreProvider(lazy, 27), new OwnerCreationExtras(lazy, 27), new OwnerFactoryProvider(this, lazy, 27));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_remove_profile, viewGroup, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was not found.
        int i = R.id.btnYes;
        CircularProgressButton circularProgressButton = (CircularProgressButton) MessageUtils.findRequiredView(inflate, R.id.btnYes);
        if (circularProgressButton != null) {
            i = R.id.imgProfile;
            ShapeableImageView shapeableImageView = (ShapeableImageView) MessageUtils.findRequiredView(inflate, R.id.imgProfile);
            if (shapeableImageView != null) {
                i = R.id.ivClose;
                AppCompatImageView appCompatImageView = (AppCompatImageView) MessageUtils.findRequiredView(inflate, R.id.ivClose);
                if (appCompatImageView != null) {
                    i = R.id.txtLblGuest;
                    TextView textView = (TextView) MessageUtils.findRequiredView(inflate, R.id.txtLblGuest);
                    if (textView != null) {
                        i = R.id.txtLblMessage;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) MessageUtils.findRequiredView(inflate, R.id.txtLblMessage);
                        if (appCompatTextView != null) {
                            i = R.id.txtLblProfileName;
                            TextView textView2 = (TextView) MessageUtils.findRequiredView(inflate, R.id.txtLblProfileName);
                            if (textView2 != null) {
                                i = R.id.txtLblTitle;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) MessageUtils.findRequiredView(inflate, R.id.txtLblTitle);
                                if (appCompatTextView2 != null) {
                                    // All seven views were found and are packed into the binding
                                    // together with the ConstraintLayout root.
                                    this.binding = new DevicePicker((ConstraintLayout) inflate, circularProgressButton, shapeableImageView, appCompatImageView, textView, appCompatTextView, textView2, appCompatTextView2, 5);
                                    return (View) this.binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // For example, if the profile image is absent, i is R.id.imgProfile and its resource name
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.ui.BaseHiltFragment, androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.listener = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        // currentProfile is observed with getViewLifecycleOwner(), which ends when the view does.
        // The other two observers go through e() with the fragment itself as owner.
        getViewModel().messageLiveData.e(this, new ObservableWrapper(7, new ProfileStateUpdater(this, 0)));
        getViewModel().loadingState.e(this, new ObservableWrapper(7, new ProfileStateUpdater(this, 1)));
        getViewModel().currentProfile.observe(getViewLifecycleOwner(), new ObservableWrapper(7, new ProfileStateUpdater(this, 2)));
        DevicePicker devicePicker = this.binding;
        // When the binding is null the buttons simply get no handlers, rather than causing a
        // failure.
        CircularProgressButton circularProgressButton = devicePicker != null ? (CircularProgressButton) devicePicker.anchor : null;
        if (circularProgressButton != null) {
            circularProgressButton.setOnClickListener(new AccountSettingsClickListener(this, 0));
        }
        DevicePicker devicePicker2 = this.binding;
        AppCompatImageView appCompatImageView = devicePicker2 != null ? (AppCompatImageView) devicePicker2.onSelect : null;
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new AccountSettingsClickListener(this, 1));
        }
    }

    public final AccountSettingsViewModel getViewModel() {
        // ViewModelLazy caches its value, so every call returns the same instance after the first.
        return (AccountSettingsViewModel) this.viewModelDelegate.getValue();
    }
}
