/*
 * Shows a bottom sheet that asks for a guest's password and sends it off for checking. The base
 * type code 1 makes `BaseHiltFragment.injectOnce` fill `callback` with an `AuthRepository` on
 * attach. `K` inflates `dialog_guest_password`, requires seven views and stores them in a
 * `DevicePicker`. `onViewCreated` then attaches the click, editor-action and text-change listeners
 * and prepares the submit button. `submitCredentials` puts the submit button in its busy look and
 * launches `SubmitCredentialsCoroutine` with the email and password.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.r2_2;
import androidx.appcompat.widget.x2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.HomeViewModel;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.skandikafitness.R;

import app.auth2.AuthRepository;
import camera.DevicePicker;
import checks.NullChecks;
import coroutines.ButtonLoadingUtils;
import coroutines.CoroutineContexts;
import tasks.CoroutineUtils;
import app.util.MessageUtils;

public final class GuestPasswordDialog extends BaseHiltFragment {
    public static final int STATE_DEFAULT = 0;
    /**
     * Null until the fragment is attached, when injection fills it.
     */
    public AuthRepository callback;
    public DevicePicker binding;
    public final LocalUserProfile localUserProfile;
    public final HomeViewModel homeViewModel;
    /**
     * Not set anywhere in this class; `N()` drops it.
     */
    public GuestPasswordCallback presenter;

    public GuestPasswordDialog(LocalUserProfile localUserProfile, HomeViewModel homeViewModel) {
        // The code 1 must stay in step with the `GuestPasswordDialog` cast inside `injectOnce`.
        super(1);
        NullChecks.checkParameter("localUserProfile", localUserProfile);
        this.localUserProfile = localUserProfile;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter("inflater", inflater);
        View view = getLayoutInflater().inflate(R.layout.dialog_guest_password, container, false);
        // `i` always holds the ID currently being looked up, so the exception below names the
        // first view that is missing.
        int i = R.id.btnShowHidePassword;
        ImageView imageView = (ImageView) MessageUtils.findChildViewById(view, R.id.btnShowHidePassword);
        if (imageView != null) {
            i = R.id.btnSubmit;
            CircularProgressButton circularProgressButton = (CircularProgressButton) MessageUtils.findChildViewById(view, R.id.btnSubmit);
            if (circularProgressButton != null) {
                i = R.id.cardPasswordContainer;
                MaterialCardView materialCardView = (MaterialCardView) MessageUtils.findChildViewById(view, R.id.cardPasswordContainer);
                if (materialCardView != null) {
                    i = R.id.edPassword;
                    NoSpaceEdittext noSpaceEdittext = (NoSpaceEdittext) MessageUtils.findChildViewById(view, R.id.edPassword);
                    if (noSpaceEdittext != null) {
                        i = R.id.ivClose;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) MessageUtils.findChildViewById(view, R.id.ivClose);
                        if (appCompatImageView != null) {
                            i = R.id.txtLblEnterPassword;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) MessageUtils.findChildViewById(view, R.id.txtLblEnterPassword);
                            if (appCompatTextView != null) {
                                i = R.id.txtLblTitle;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) MessageUtils.findChildViewById(view, R.id.txtLblTitle);
                                if (appCompatTextView2 != null) {
                                    // The binding keeps the root layout and the seven child views.
                                    // The trailing 4 is passed through unchanged.
                                    this.binding = new DevicePicker((ConstraintLayout) view, imageView, circularProgressButton, materialCardView, noSpaceEdittext, appCompatImageView, appCompatTextView, appCompatTextView2, 4);
                                    return (View) this.binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // `getResourceName` gives the full package-qualified name of the missing ID.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override
    public final void N() {
        super.N();
        this.presenter = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter("view", view);
        DevicePicker binding = this.binding;
        // Each block re-reads the binding and skips its own wiring if the binding or the view is
        // null, so a partial binding never throws here.
        if (binding != null) {
            View submitButton = (CircularProgressButton) binding.selectedKey;
            if (submitButton != null) {
                // The three `LoginClickListener` instances share one class and differ only by
                // their code, 0, 1 or 2, which tells them which control was tapped.
                submitButton.setOnClickListener(new LoginClickListener(this, 0));
            }
        }
        DevicePicker binding2 = this.binding;
        if (binding2 != null) {
            View appCompatImageView = (AppCompatImageView) binding2.binding;
            if (appCompatImageView != null) {
                appCompatImageView.setOnClickListener(new LoginClickListener(this, 1));
            }
        }
        DevicePicker binding3 = this.binding;
        if (binding3 != null) {
            View imageView = (ImageView) binding3.anchor;
            if (imageView != null) {
                imageView.setOnClickListener(new LoginClickListener(this, 2));
            }
        }
        DevicePicker binding4 = this.binding;
        if (binding4 != null) {
            // The same password field gets both an editor-action listener and a text watcher, each
            // built with this dialog and its own code.
            TextView passwordField = (NoSpaceEdittext) binding4.callback;
            if (passwordField != null) {
                passwordField.setOnEditorActionListener(new x2_2(5, this));
            }
        }
        DevicePicker binding5 = this.binding;
        if (binding5 != null) {
            TextView passwordField2 = (NoSpaceEdittext) binding5.callback;
            if (passwordField2 != null) {
                passwordField2.addTextChangedListener(new r2_2(6, this));
            }
        }
        DevicePicker binding6 = this.binding;
        if (binding6 != null) {
            CircularProgressButton btnSubmit = (CircularProgressButton) binding6.selectedKey;
            if (btnSubmit != null) {
                ButtonLoadingUtils.prepare(btnSubmit);
            }
        }
    }

    public final void submitCredentials(String email, String password) {
        // Both values must be non-null. Empty strings are not rejected at this point.
        NullChecks.checkParameter("email", email);
        NullChecks.checkParameter("password", password);
        DevicePicker binding = this.binding;
        if (binding != null) {
            CircularProgressButton btnSubmit = (CircularProgressButton) binding.selectedKey;
            if (btnSubmit != null) {
                btnSubmit.h();
            }
        }
        DevicePicker binding2 = this.binding;
        View btnSubmit2 = binding2 != null ? (CircularProgressButton) binding2.selectedKey : null;
        if (btnSubmit2 != null) {
            // `requireContext()` throws if the dialog is no longer attached, so this must run
            // while it is shown.
            Context contextA0 = requireContext();
            btnSubmit2.setBackground(ContextCompat.getDrawable(contextA0, R.drawable.bg_active_primary_button));
        }
        // The request runs asynchronously in `SubmitCredentialsCoroutine`, which receives this
        // dialog and both strings. The method returns as soon as the coroutine is launched.
        CoroutineUtils.launch(com.bumptech.glide.c_2.i(this), CoroutineContexts.dispatcher, 0, new SubmitCredentialsCoroutine(this, email, password, null), 2);
    }
}
