/*
 * Handles the values DeactivateAccountDialog observes, choosing its branch by the action given at
 * construction. Action 0 takes an ApiResult. On success it logs an analytics event, starts
 * DeactivateUserCoroutine with the current profile's main user id, clears stored user data and
 * restarts at SignInActivity with the response detail. On error it shows the error message. Every
 * path of action 0 ends by dismissing the dialog. Any other action takes a Boolean loading flag
 * and locks or restores the close icon and the confirm button.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.z3_2;

import app.accountsettings.DeactivateUserCoroutine;
import app.accountsettings.FragmentHolder;
import app.data.migration.LambdaDispatcher;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.preferences.PreferenceUtils;
import app.tasks.MessageType;
import com.bumptech.glide.d_2;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.response.BaseResponse;
import com.fentera.fitness.models.response.DeactivateUserRes;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsFragment;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel;
import com.fentera.skandikafitness.R;
import androidx.core.content.ContextCompat;
import concurrent.CoroutineUtils;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.MessageUtils;
import reflect.Lambda;
import runtime.Intrinsics;

public final class DeactivateResultHandler extends Lambda implements Function1 {
    public final int action;
    public final DeactivateAccountDialog owner;

    public DeactivateResultHandler(DeactivateAccountDialog deactivateAccountDialog, int i) {
        super(1);
        this.action = i;
        this.owner = deactivateAccountDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // view is reused for whichever button each branch needs. It stays null when the binding is
        // gone, so no view is touched.
        View view = null;
        // Stays true for SuccessResult. The error branch sets it to false so the shared code below
        // takes the message path.
        boolean success = true;
        int i = this.action;
        DeactivateAccountDialog deactivateAccountDialog = this.owner;
        switch (i) {
            case 0: {
                // Result of the deactivation request
                ApiResult apiResult = (ApiResult) obj;
                FragmentHolder fragmentHolder;
                String detail;
                // On success the message is the response detail, or "" when the response or its
                // detail is null.
                if (apiResult instanceof SuccessResult) {
                    fragmentHolder = deactivateAccountDialog.listener;
                    // Without the listener there is no fragment to navigate from, so the dialog
                    // simply closes.
                    if (fragmentHolder == null) {
                        deactivateAccountDialog.dismiss();
                        return unit;
                    }
                    BaseResponse baseResponse = (DeactivateUserRes) apiResult.data;
                    if (baseResponse != null) {
                        detail = baseResponse.getDetail();
                        if (detail == null) {
                            detail = "";
                        }
                    } else {
                        detail = "";
                    }
                } else {
                    // An ApiResult that is neither SuccessResult nor ErrorResult only dismisses
                    // the dialog.
                    if (!(apiResult instanceof ErrorResult)) {
                        deactivateAccountDialog.dismiss();
                        return unit;
                    }
                    ErrorResponse errorResponse = apiResult.error;
                    // Uses the server's error message when it is present, otherwise the localized
                    // something_went_wrong string.
                    if (errorResponse == null || (detail = errorResponse.getErrorMessage()) == null) {
                        detail = deactivateAccountDialog.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", detail);
                    }
                    // The listener is checked after the message is built; if it is null, the
                    // message is dropped and the dialog just closes.
                    fragmentHolder = deactivateAccountDialog.listener;
                    if (fragmentHolder == null) {
                        deactivateAccountDialog.dismiss();
                        return unit;
                    }
                    success = false;
                }
                AccountSettingsFragment accountSettingsFragment = fragmentHolder.fragment;
                if (success) {
                    accountSettingsFragment.getFAConfig().logEvent("ACCOUNT_DEACTIVATED");
                    LocalUserProfile localUserProfile = (LocalUserProfile) accountSettingsFragment.getViewModel().currentProfile.getValue();
                    // The main-user coroutine starts only when a current profile is loaded. The
                    // preference clearing and sign-in restart below run either way.
                    if (localUserProfile != null) {
                        AccountSettingsViewModel viewModel = accountSettingsFragment.getViewModel();
                        int mainUserId = localUserProfile.getMainUserId();
                        // Runs on Dispatchers.IO and is launched before the preferences are
                        // cleared.
                        CoroutineUtils.launch(d_2.E(viewModel), Dispatchers.IO, 0, new DeactivateUserCoroutine(viewModel, mainUserId, null), 2);
                    }
                    PreferenceUtils.clearUserData(PreferenceUtils.getPreferences());
                    Intent intent = new Intent(accountSettingsFragment.requireContext(), SignInActivity.class);
                    // SignInActivity receives the detail under MESSAGE_SUCCESS, which can be an
                    // empty string.
                    intent.putExtra("MESSAGE_SUCCESS", detail);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    d_2.J(accountSettingsFragment.requireActivity(), intent, 0, 0);
                    // The host activity is also finished, so the settings screen is not left
                    // running behind sign-in.
                    accountSettingsFragment.requireActivity().finish();
                } else {
                    MessageUtils.showMessage(detail, accountSettingsFragment.requireActivity(), MessageType.ERROR, 4);
                }
                // Shared by the success and error paths; the early returns above dismiss on their
                // own.
                deactivateAccountDialog.dismiss();
                return unit;
            }
            default: {
                // Loading state of the deactivation request
                Boolean bool = (Boolean) obj;
                // The loading flag must not be null; a null value throws here.
                Intrinsics.checkNotNull(bool);
                // Busy state: disables the close icon, calls h() on the button, blocks its clicks
                // and sets its background to the active primary drawable.
                if (bool.booleanValue()) {
                    z3_2 binding = deactivateAccountDialog.binding;
                    AppCompatImageView appCompatImageView = binding != null ? (AppCompatImageView) binding.f : null;
                    if (appCompatImageView != null) {
                        appCompatImageView.setEnabled(false);
                    }
                    z3_2 binding2 = deactivateAccountDialog.binding;
                    if (binding2 != null) {
                        CircularProgressButton circularProgressButton = (CircularProgressButton) binding2.c;
                        if (circularProgressButton != null) {
                            circularProgressButton.h();
                        }
                    }
                    z3_2 binding3 = deactivateAccountDialog.binding;
                    CircularProgressButton circularProgressButton2 = binding3 != null ? (CircularProgressButton) binding3.c : null;
                    if (circularProgressButton2 != null) {
                        circularProgressButton2.setClickable(false);
                    }
                    z3_2 binding4 = deactivateAccountDialog.binding;
                    if (binding4 != null) {
                        view = (CircularProgressButton) binding4.c;
                    }
                    if (view != null) {
                        view.setBackground(ContextCompat.getDrawable(deactivateAccountDialog.requireContext(), R.drawable.bg_active_primary_button));
                    }
                } else {
                    // Idle state: re-enables the close icon and button clicks, then calls c() on
                    // the button with a LambdaDispatcher bound to the dialog.
                    z3_2 binding5 = deactivateAccountDialog.binding;
                    AppCompatImageView appCompatImageView2 = binding5 != null ? (AppCompatImageView) binding5.f : null;
                    if (appCompatImageView2 != null) {
                        appCompatImageView2.setEnabled(true);
                    }
                    z3_2 binding6 = deactivateAccountDialog.binding;
                    if (binding6 != null) {
                        view = (CircularProgressButton) binding6.c;
                    }
                    if (view != null) {
                        view.setClickable(true);
                    }
                    z3_2 binding7 = deactivateAccountDialog.binding;
                    if (binding7 != null) {
                        CircularProgressButton circularProgressButton4 = (CircularProgressButton) binding7.c;
                        if (circularProgressButton4 != null) {
                            circularProgressButton4.c(new LambdaDispatcher(18, deactivateAccountDialog));
                        }
                    }
                }
                return unit;
            }
        }
    }
}
