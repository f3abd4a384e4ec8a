/*
 * Builds and runs the change-password screen: it inflates the layout, checks that every required
 * child view exists, and wraps the views it keeps in a FragmentChangePasswordBinding. Text
 * watchers and click listeners are created with an index that picks the field or button, and six
 * ChangePasswordViewModel LiveData streams are observed to update the screen. The view model is
 * created lazily through a store, factory and extras producer that share one lazily resolved
 * owner. updatePassword reads the three fields and launches a coroutine that runs
 * submitPasswordChangeSuspend with the view model and a ChangePasswordReq. The binding must be set
 * in onCreateView before getBinding or updatePassword can work.
 */
package com.fentera.fitness.ui.auth.changepassword;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.fentera.fitness.models.request.ChangePasswordReq;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.skandikafitness.R;

import app.tasks.AnalyticsTracker;
import coroutines.CoroutineUtils;
import app.databinding.FragmentChangePasswordBinding;
import internal.Intrinsics;
import lang.support.EditTextUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import observers.ObserverAdapter;
import producers.LazyInitializer;
import reflect.Reflection;
import changepassword.ChangePasswordClickListener;
import changepassword.ChangePasswordStateObserver;
import changepassword.ChangePasswordTextWatcher;
import changepassword.HiltFragmentBase;
import producers.ViewModelExtrasProducer;
import producers.ViewModelFactoryProducer;
import producers.ViewModelStoreProducer;
import settings.SessionSettings;
import support.Assertions;
import viewmodels.DeviceTypeResolver;
import app.util.MessageUtils;

/**
 * Extends HiltFragmentBase, whose setupToolbar, hideBottomBar and showBottomBar are called here
 * without qualification.
 */
public final class ChangePasswordFragment extends HiltFragmentBase {
    public static final int DEFAULT_INT = 0;

    public AnalyticsTracker fAConfig;
    /**
     * Null until onCreateView succeeds; read it through getBinding, which throws instead of
     * returning null.
     */
    public FragmentChangePasswordBinding binding;
    /**
     * Delays creating ChangePasswordViewModel until getViewModel first asks for it; later calls
     * get the same instance back.
     */
    public final ViewModelLazy viewModelLazy;

    public ChangePasswordFragment() {
        // One lazily resolved owner, built from fragmentOwnerProducer, is shared by the store,
        // factory and extras producers, so all three resolve against the same owner.
        m1_2 fragmentOwnerProducer = new m1_2(1, this);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        final Lazy lazyOwner = Assertions.lazy(new LazyInitializer(fragmentOwnerProducer, 1));
        viewModelLazy = DeviceTypeResolver.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class),
                new ViewModelStoreProducer(lazyOwner, 0),
                new ViewModelFactoryProducer(lazyOwner, 0),
                new ViewModelExtrasProducer(this, lazyOwner, 0));
    }

    /**
     * Returns the binding set in onCreateView; before that, or if the view check failed, it raises
     * an uninitialized-property error that names binding.
     */
    public final FragmentChangePasswordBinding getBinding() {
        FragmentChangePasswordBinding fragmentChangePasswordBinding = binding;
        if (fragmentChangePasswordBinding != null) {
            return fragmentChangePasswordBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Not reached when the call above throws; it lets the method end without a return value.
        throw null;
    }

    public final ChangePasswordViewModel getViewModel() {
        // The cast is needed because the lazy holds a raw value; the first call here is what
        // creates or fetches the model.
        return (ChangePasswordViewModel) viewModelLazy.getValue();
    }

    /**
     * Needs the binding, so it only works after onCreateView has run.
     */
    public final void updatePassword() {
        final ChangePasswordViewModel viewModel = getViewModel();
        final String currentPassword = EditTextUtils.getTextString(getBinding().edCurrentPassword);
        final String newPassword = EditTextUtils.getTextString(getBinding().edNewPassword);
        // All three fields go into the request, including the confirmation, read as strings at the
        // moment of the call.
        final ChangePasswordReq changePasswordReq = new ChangePasswordReq(currentPassword, newPassword, EditTextUtils.getTextString(getBinding().edPasswordConfirm));
        // The coroutine body captures the view model and the request built above and passes both
        // to submitPasswordChangeSuspend.
        CoroutineUtils.launch(com.bumptech.glide.d_2.E(viewModel), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> changepassword.SubmitPasswordChangeSuspendKt.submitPasswordChangeSuspend(viewModel, changePasswordReq, (kotlin.coroutines.Continuation) cont), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // Inflated without attaching to the container; every required child is then looked up in a
        // fixed order before the binding is built.
        View view = layoutInflater.inflate(R.layout.fragment_change_password, viewGroup, false);
        
        // missingId always holds the id being looked up at that moment, so when a lookup returns
        // null the exception at the end names exactly that view.
        int missingId = R.id.btnShowHideCurrentPassword;
        ImageView showHideCurrent = (ImageView) MessageUtils.findChildViewById(view, R.id.btnShowHideCurrentPassword);
        if (showHideCurrent != null) {
            missingId = R.id.btnShowHidePassword;
            ImageView showHideNew = (ImageView) MessageUtils.findChildViewById(view, R.id.btnShowHidePassword);
            if (showHideNew != null) {
                missingId = R.id.btnShowHidePasswordConfirm;
                ImageView showHideConfirm = (ImageView) MessageUtils.findChildViewById(view, R.id.btnShowHidePasswordConfirm);
                if (showHideConfirm != null) {
                    missingId = R.id.btnUpdatePassword;
                    CircularProgressButton updateButton = (CircularProgressButton) MessageUtils.findChildViewById(view, R.id.btnUpdatePassword);
                    if (updateButton != null) {
                        missingId = R.id.cardCurrentPassword;
                        // The cards, the guidelines, the lock image and the set-password message
                        // are only checked for presence; they are not passed to the binding.
                        if (((MaterialCardView) MessageUtils.findChildViewById(view, R.id.cardCurrentPassword)) != null) {
                            missingId = R.id.cardNewConfirmPassword;
                            if (((MaterialCardView) MessageUtils.findChildViewById(view, R.id.cardNewConfirmPassword)) != null) {
                                missingId = R.id.cardNewPassword;
                                if (((MaterialCardView) MessageUtils.findChildViewById(view, R.id.cardNewPassword)) != null) {
                                    missingId = R.id.cardSignIn;
                                    if (((CardView) MessageUtils.findChildViewById(view, R.id.cardSignIn)) != null) {
                                        missingId = R.id.edCurrentPassword;
                                        NoSpaceEdittext currentPasswordInput = (NoSpaceEdittext) MessageUtils.findChildViewById(view, R.id.edCurrentPassword);
                                        if (currentPasswordInput != null) {
                                            missingId = R.id.edNewPassword;
                                            NoSpaceEdittext newPasswordInput = (NoSpaceEdittext) MessageUtils.findChildViewById(view, R.id.edNewPassword);
                                            if (newPasswordInput != null) {
                                                missingId = R.id.edPasswordConfirm;
                                                NoSpaceEdittext confirmPasswordInput = (NoSpaceEdittext) MessageUtils.findChildViewById(view, R.id.edPasswordConfirm);
                                                if (confirmPasswordInput != null) {
                                                    missingId = R.id.glEnd;
                                                    if (((Guideline) MessageUtils.findChildViewById(view, R.id.glEnd)) != null) {
                                                        missingId = R.id.glStart;
                                                        if (((Guideline) MessageUtils.findChildViewById(view, R.id.glStart)) != null) {
                                                            missingId = R.id.imgLock;
                                                            if (((ImageView) MessageUtils.findChildViewById(view, R.id.imgLock)) != null) {
                                                                missingId = R.id.txtLblConfirmPasswordValidation;
                                                                TextView confirmValidationText = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblConfirmPasswordValidation);
                                                                if (confirmValidationText != null) {
                                                                    missingId = R.id.txtLblCurrentPasswordValidation;
                                                                    TextView currentValidationText = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblCurrentPasswordValidation);
                                                                    if (currentValidationText != null) {
                                                                        missingId = R.id.txtLblNewPasswordValidation;
                                                                        TextView newValidationText = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblNewPasswordValidation);
                                                                        if (newValidationText != null) {
                                                                            missingId = R.id.txtLblSetPasswordMsg;
                                                                            if (((TextView) MessageUtils.findChildViewById(view, R.id.txtLblSetPasswordMsg)) != null) {
                                                                                // Must be assigned before any getBinding call below,
                                                                                // which would otherwise throw; the root is the
                                                                                // inflated view cast to ConstraintLayout.
                                                                                binding = new FragmentChangePasswordBinding((ConstraintLayout) view, showHideCurrent, showHideNew, showHideConfirm, updateButton, currentPasswordInput, newPasswordInput, confirmPasswordInput, confirmValidationText, currentValidationText, newValidationText);
                                                                                String string = getString(R.string.change_password);
                                                                                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                                                                                // The toolbar title comes from the change_password
                                                                                // string, checked for null before it is used.
                                                                                setupToolbar(new SessionSettings(true, false, string, false, false, false, false, false, false, "", null));

                                                                                com.bumptech.glide.d_2.v(getBinding().edCurrentPassword);
                                                                                com.bumptech.glide.d_2.v(getBinding().edNewPassword);
                                                                                com.bumptech.glide.d_2.v(getBinding().edPasswordConfirm);

                                                                                // The integer tells the shared watcher class which
                                                                                // field it is attached to: 0 for current, 1 for new,
                                                                                // 2 for confirmation.
                                                                                getBinding().edCurrentPassword.addTextChangedListener(new ChangePasswordTextWatcher(this, 0));
                                                                                getBinding().edNewPassword.addTextChangedListener(new ChangePasswordTextWatcher(this, 1));
                                                                                getBinding().edPasswordConfirm.addTextChangedListener(new ChangePasswordTextWatcher(this, 2));
                                                                                // In the same way, indices 0 to 2 go with the three
                                                                                // show/hide toggles and 3 with the update button,
                                                                                // all handled by one listener class.
                                                                                getBinding().btnShowHideCurrentPassword.setOnClickListener(new ChangePasswordClickListener(this, 0));
                                                                                getBinding().btnShowHidePassword.setOnClickListener(new ChangePasswordClickListener(this, 1));
                                                                                getBinding().btnShowHidePasswordConfirm.setOnClickListener(new ChangePasswordClickListener(this, 2));
                                                                                getBinding().btnUpdatePassword.setOnClickListener(new ChangePasswordClickListener(this, 3));
                                                                                // Handles the keyboard action on the confirmation
                                                                                // field, the last of the three inputs.
                                                                                getBinding().edPasswordConfirm.setOnEditorActionListener(new x2_2(1, this));

                                                                                // Observers are bound to the view lifecycle owner,
                                                                                // so they stop when the view is destroyed and are
                                                                                // not stacked up when the view is recreated; each
                                                                                // index selects which state the shared observer
                                                                                // class handles.
                                                                                getViewModel().extraError.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new ChangePasswordStateObserver(this, 0)));
                                                                                getViewModel().isSubmitting.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new ChangePasswordStateObserver(this, 1)));
                                                                                getViewModel().lengthError.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new ChangePasswordStateObserver(this, 2)));
                                                                                getViewModel().complexityError.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new ChangePasswordStateObserver(this, 3)));
                                                                                getViewModel().confirmError.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new ChangePasswordStateObserver(this, 4)));
                                                                                getViewModel().isValid.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new ChangePasswordStateObserver(this, 5)));

                                                                                // This is the same view that was inflated above, now
                                                                                // reached through the binding.
                                                                                return getBinding().root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; for example, a layout without
        // edNewPassword passes the first eight checks and fails here with that id's resource name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void T() {
        // Runs the superclass version first, then hides the bottom bar; U below shows it again, so
        // the bar follows these two calls.
        super.T();
        hideBottomBar();
    }

    @Override
    public final void U() {
        super.U();
        // Runs after the superclass version, undoing the hide done in T.
        showBottomBar();
    }
}
