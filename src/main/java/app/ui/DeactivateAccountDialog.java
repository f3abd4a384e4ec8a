/*
 * Shows a sheet where the user types a reason and confirms account deactivation. The constructor
 * sets up a lazily resolved AccountSettingsViewModel. onCreateView inflates the layout, binds its
 * views and makes the dialog window resize for the keyboard. onViewCreated subscribes
 * DeactivateResultHandler to the view model's navigation and loading events, and attaches
 * DeactivateClickListener to the confirm button and the close icon. The listener field is the link
 * back to the AccountSettingsFragment that the result handler uses, and it is cleared when the
 * view is destroyed.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.z3_2;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import app.accountsettings.FragmentHolder;
import app.fitness.health.FragmentViewModelSource;
import app.notifications.ObservableWrapper;
import changepassword.OwnerCreationExtras;
import changepassword.OwnerFactoryProvider;
import changepassword.OwnerStoreProvider;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel;
import com.fentera.skandikafitness.R;
import delegates.Assertions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import initializers.ViewModelInitializer;
import kotlin.Lazy;
import app.util.MessageUtils;
import reflect.Reflection;
import runtime.Intrinsics;
import viewmodels.DeviceTypeResolver;

public final class DeactivateAccountDialog extends BaseHiltFragment {
    /**
     * Public and not assigned in this class. DeactivateResultHandler reads its fragment to sign
     * out or show an error, and only dismisses the dialog when this is null.
     */
    public FragmentHolder listener;
    /**
     * Built in onCreateView. Every later use, here and in the click and result handlers, checks it
     * for null first.
     */
    public z3_2 binding;
    /**
     * onViewCreated and DeactivateClickListener both read the view model through this field, so
     * they share one instance.
     */
    public final ViewModelLazy viewModelDelegate;

    public DeactivateAccountDialog() {
        super(0);
        FragmentViewModelSource fragmentSource = new FragmentViewModelSource(14, this);
        Lazy lazy = Assertions.lazy(new ViewModelInitializer(fragmentSource, 27));
        // Nothing is created here: the AccountSettingsViewModel is resolved when getValue() is
        // first called on the returned lazy.
        this.viewModelDelegate = DeviceTypeResolver.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountSettingsViewModel.class), new OwnerStoreProvider(lazy, 26), new OwnerCreationExtras(lazy, 26), new OwnerFactoryProvider(this, lazy, 26));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // Inflated with attachToRoot false, because the returned root is attached by the fragment
        // machinery.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_de_activate_account_bottom_sheet, viewGroup, false);
        // i always holds the id currently being looked up, so the exception at the end can name
        // the first view that was not found.
        int i = R.id.btnDeActivate;
        CircularProgressButton circularProgressButton = (CircularProgressButton) MessageUtils.findRequiredView(inflate, R.id.btnDeActivate);
        if (circularProgressButton != null) {
            i = R.id.cvReason;
            MaterialCardView materialCardView = (MaterialCardView) MessageUtils.findRequiredView(inflate, R.id.cvReason);
            if (materialCardView != null) {
                i = R.id.edReason;
                AppCompatEditText appCompatEditText = (AppCompatEditText) MessageUtils.findRequiredView(inflate, R.id.edReason);
                if (appCompatEditText != null) {
                    i = R.id.ivClose;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) MessageUtils.findRequiredView(inflate, R.id.ivClose);
                    if (appCompatImageView != null) {
                        i = R.id.txtLblMessage;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) MessageUtils.findRequiredView(inflate, R.id.txtLblMessage);
                        if (appCompatTextView != null) {
                            i = R.id.txtLblTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) MessageUtils.findRequiredView(inflate, R.id.txtLblTitle);
                            if (appCompatTextView2 != null) {
                                this.binding = new z3_2((NestedScrollView) inflate, circularProgressButton, materialCardView, appCompatEditText, appCompatImageView, appCompatTextView, appCompatTextView2, 7);
                                // getDialog() can return null, so both the dialog and its window
                                // are checked before the soft input mode is set.
                                Dialog currentDialog = getDialog();
                                if (currentDialog != null) {
                                    Window window = currentDialog.getWindow();
                                    if (window != null) {
                                        // Resize the sheet when the keyboard is shown
                                        window.setSoftInputMode(16);
                                    }
                                }
                                z3_2 currentBinding = this.binding;
                                // binding was assigned just above, so in practice this returns the
                                // scroll view root.
                                return currentBinding != null ? (NestedScrollView) currentBinding.b : null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if the reason card is absent, i is
        // R.id.cvReason and its resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.ui.BaseHiltFragment, androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // After this point the result handler finds no listener and only dismisses the dialog.
        this.listener = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        // Both observers use this fragment as owner. navigationEvent delivers the ApiResult
        // (handler action 0) and loadingState delivers the busy flag (handler action 1).
        ViewModelLazy viewModelLazy = this.viewModelDelegate;
        ((AccountSettingsViewModel) viewModelLazy.getValue()).navigationEvent.e(this, new ObservableWrapper(6, new DeactivateResultHandler(this, 0)));
        ((AccountSettingsViewModel) viewModelLazy.getValue()).loadingState.e(this, new ObservableWrapper(6, new DeactivateResultHandler(this, 1)));
        // The confirm button gets action 0, which sends the request, and the close icon gets
        // action 1, which dismisses.
        z3_2 currentBinding = this.binding;
        if (currentBinding != null) {
            CircularProgressButton circularProgressButton = (CircularProgressButton) currentBinding.c;
            if (circularProgressButton != null) {
                circularProgressButton.setOnClickListener(new DeactivateClickListener(this, 0));
            }
        }
        z3_2 currentBinding2 = this.binding;
        if (currentBinding2 != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) currentBinding2.f;
            if (appCompatImageView != null) {
                appCompatImageView.setOnClickListener(new DeactivateClickListener(this, 1));
            }
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        // The cast assumes the superclass returns a BottomSheetDialog; any other type throws
        // ClassCastException.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) onCreateDialog;
        // Skipping the collapsed state and setting state 3, the behaviour's expanded state, opens
        // the sheet at full height with no half-open stop.
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.getBehavior().setState(3);
        return onCreateDialog;
    }
}
