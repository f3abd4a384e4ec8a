/*
 * Sends the outcome of Google sign-in flows, a permission request, a task failure and
 * pull-to-refresh gestures back to the screen that asked for them. Each instance holds an integer
 * kind and a target fixed at construction. onActivityResult and onRefresh switch on kind and cast
 * target to one screen type, while onFailure always treats target as a TordeNixActivity. Kinds 5,
 * 6, 7 and 12 unpack the result into a GoogleSignInAccount, and any other kind reads the result as
 * a permission map for the profile-photo dialog. Each branch ends by showing a message, launching
 * a coroutine or calling back into the target.
 */
package app.crashlytics;

import android.app.Dialog;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.apierrors.StatusException;

import app.coroutines.CoroutineUtils;

import app.createprofile.ProfileDialogAction;

import app.dashboard2.SignInAccountChecker;

import app.fitness.health.LoadHealthDataCoroutine;

import com.google.android.gms.tasks.OnFailureListener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.MessageUtils;


import app.stdlib.ArrayHelpers;

import app.taskapi.PendingTaskImpl;

import app.tasks.MessageType;

import app.ui.CommonBottomSheet;
import app.ui.OnItemClickListener;

import app.util.SessionHelper;

import coroutines.e0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.fitness.ui.auth.login.SignInViewModel;
import com.fentera.fitness.ui.auth.signup.SignUpActivity;
import com.fentera.fitness.ui.auth.signup.SignUpViewModel;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.HomeViewModel;
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity;
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataFragment;
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel;
import com.fentera.fitness.ui.dashboard.home.HomeFragment;
import com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityFragment;
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment;
import com.fentera.fitness.ui.dashboard.profile.ProfileFragment;
import com.fentera.fitness.ui.dialogs.CreateProfileBottomSheetDialog;
import com.fentera.skandikafitness.R;

import gd.v_2;

import java.util.Map;
import java.util.Set;

import text.util.StringUtils;

/**
 * One object serves several listener interfaces. kind picks the branch inside onActivityResult and
 * onRefresh, and target must be the type that branch casts to, or a ClassCastException follows.
 * onFailure ignores kind and casts target directly.
 */
public final class CrashlyticsCallback implements OnFailureListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Fixed at construction. Values 5, 6, 7 and 12 select the sign-in result branches and 13 to 15
     * select the list refreshes; any other value falls to the default branch of whichever method
     * is called.
     */
    public final int kind;
    /**
     * Read again and cast on every call, so it must stay of the type that the kind in use expects
     * for as long as this callback is registered.
     */
    public final Object target;

    public CrashlyticsCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // obj is an ActivityResult for kinds 5, 6, 7 and 12, and a map from permission name to
        // granted flag for any other kind. Every path in every case ends in return, so no case
        // falls through into the next.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5:
                SignInActivity signInActivity = (SignInActivity) target;
                ActivityResult signInResult = (ActivityResult) obj;
                int signInFlag = SignInActivity.DEFAULT_FLAG;
                v_2.l("this$0", signInActivity);
                // A result code of 0 is Activity.RESULT_CANCELED, so the flow stops with a cancel
                // message and the result intent is never read.
                if (signInResult.getResultCode() == 0) {
                    String canceledMessage = signInActivity.getString(R.string.the_user_canceled_the_sign_in_flow);
                    v_2.k("getString(...)", canceledMessage);
                    MessageUtils.showMessage(canceledMessage, signInActivity, MessageType.ERROR, 4);
                    return;
                } else {
                    PendingTaskImpl googleSignInTask = com.bumptech.glide.d_2.C(signInResult.getData());
                    try {
                        // A failed sign-in surfaces as StatusException from getResult and moves
                        // control to the catch block, which logs the status code and shows the
                        // generic error text.
                        GoogleSignInAccount googleAccount = (GoogleSignInAccount) googleSignInTask.getResult(StatusException.class);
                        SessionHelper.log("SignInActivity", "handleSignInResult => Google Sign In Success," + googleAccount);
                        // The account is stored on the activity before it is passed to the view
                        // model, so the activity still holds it after the hand-off.
                        signInActivity.googleAccount = googleAccount;
                        SignInViewModel signInViewModel = signInActivity.getViewModel();
                        v_2.i(googleAccount);
                        // The view model continues the Google sign-in from here, and this callback
                        // does nothing further with the account.
                        signInViewModel.onGoogleSignIn(googleAccount, true, false);
                        return;
                    } catch (StatusException signInError) {
                        SessionHelper.log("TAG", "handleSignInResult => Google Sign In Failed, code=" + signInError.status.statusCode);
                        String errorMessage = signInActivity.getString(R.string.something_went_wrong);
                        v_2.k("getString(...)", errorMessage);
                        MessageUtils.showMessage(errorMessage, signInActivity, MessageType.ERROR, 4);
                        return;
                    }
                }
            // Follows kind 5 step for step against SignUpActivity and its view model. The log text
            // is the same as in kind 5, so log lines alone do not show which of the two flows
            // wrote them.
            case 6:
                SignUpActivity signUpActivity = (SignUpActivity) target;
                ActivityResult signUpResult = (ActivityResult) obj;
                int signUpFlag = SignUpActivity.DEFAULT_FLAG;
                v_2.l("this$0", signUpActivity);
                if (signUpResult.getResultCode() == 0) {
                    String signUpCanceledMessage = signUpActivity.getString(R.string.the_user_canceled_the_sign_up_flow);
                    v_2.k("getString(...)", signUpCanceledMessage);
                    MessageUtils.showMessage(signUpCanceledMessage, signUpActivity, MessageType.ERROR, 4);
                    return;
                } else {
                    PendingTaskImpl googleSignInTask2 = com.bumptech.glide.d_2.C(signUpResult.getData());
                    try {
                        GoogleSignInAccount googleAccount2 = (GoogleSignInAccount) googleSignInTask2.getResult(StatusException.class);
                        SessionHelper.log("SignInActivity", "handleSignInResult => Google Sign In Success," + googleAccount2);
                        signUpActivity.googleAccount = googleAccount2;
                        SignUpViewModel signUpViewModel = signUpActivity.getViewModel();
                        v_2.i(googleAccount2);
                        signUpViewModel.onGoogleSignIn(googleAccount2, true, false);
                        return;
                    } catch (StatusException signUpError) {
                        SessionHelper.log("TAG", "handleSignInResult => Google Sign In Failed, code=" + signUpError.status.statusCode);
                        String signUpErrorMessage = signUpActivity.getString(R.string.something_went_wrong);
                        v_2.k("getString(...)", signUpErrorMessage);
                        MessageUtils.showMessage(signUpErrorMessage, signUpActivity, MessageType.ERROR, 4);
                        return;
                    }
                }
            // Handles a Google sign-in result on HomeActivity and checks it against
            // homeActivity.pendingProfile instead of storing the account.
            case 7:
                HomeActivity homeActivity = (HomeActivity) target;
                ActivityResult homeResult = (ActivityResult) obj;
                int homeFlag = HomeActivity.DEFAULT_FLAG;
                v_2.l("this$0", homeActivity);
                if (homeResult.getResultCode() == 0) {
                    String homeCanceledMessage = homeActivity.getString(R.string.the_user_canceled_the_sign_up_flow);
                    v_2.k("getString(...)", homeCanceledMessage);
                    MessageUtils.showMessage(homeCanceledMessage, homeActivity, MessageType.ERROR, 4);
                    return;
                } else {
                    // Unlike sign-in and sign-up, the account is not stored here; it is only
                    // compared with the profile picked in the switcher. A missing profile
                    // compares against null.
                    PendingTaskImpl googleSignInTask3 = com.bumptech.glide.d_2.C(homeResult.getData());
                    try {
                        GoogleSignInAccount googleAccount3 = (GoogleSignInAccount) googleSignInTask3.getResult(StatusException.class);
                        LocalUserProfile userProfile = homeActivity.pendingProfile;
                        // The picked Google account must match the picked profile's e-mail
                        if (v_2.c(googleAccount3.getEmail(), userProfile != null ? userProfile.getEmail() : null)) {
                            HomeViewModel homeViewModel = homeActivity.getViewModel();
                            // On a match the account goes to SignInAccountChecker, launched as a
                            // coroutine from the home view model. On a mismatch nothing is
                            // launched and only the social sign-in error message is shown.
                            CoroutineUtils.launch(com.bumptech.glide.d_2.E(homeViewModel), null, 0, new SignInAccountChecker(false, homeViewModel, googleAccount3, true, true, null), 3);
                            return;
                        } else {
                            String mismatchMessage = homeActivity.getString(R.string.social_sign_in_error_message);
                            v_2.k("getString(...)", mismatchMessage);
                            MessageUtils.showMessage(mismatchMessage, homeActivity, MessageType.ERROR, 4);
                            return;
                        }
                    } catch (StatusException homeError) {
                        SessionHelper.log("TAG", "handleSignInResult => Google Sign In Failed, code=" + homeError.status.statusCode);
                        String homeErrorMessage = homeActivity.getString(R.string.something_went_wrong);
                        v_2.k("getString(...)", homeErrorMessage);
                        MessageUtils.showMessage(homeErrorMessage, homeActivity, MessageType.ERROR, 4);
                        return;
                    }
                }
            // Every exit from this case turns the sync button's loading state off, except the
            // scope request, which leaves it unchanged and calls launchGoogleSignIn again.
            case 12:
                final HealthDataFragment healthDataFragment = (HealthDataFragment) target;
                ActivityResult healthResult = (ActivityResult) obj;
                int healthFlag = HealthDataFragment.DEFAULT_FLAG;
                v_2.l("this$0", healthDataFragment);
                if (healthResult.getResultCode() == 0) {
                    healthDataFragment.setSyncButtonLoading(false);
                    String notConnectedMessage = healthDataFragment.getString( R.string.msg_google_fit_not_connect);
                    v_2.k("getString(...)",notConnectedMessage);
                    MessageUtils.showMessage( notConnectedMessage, healthDataFragment.Z(),  MessageType.ERROR, 4);
                    return;
                }
                PendingTaskImpl task = com.bumptech.glide.d_2.C(healthResult.getData());
                // This case catches any Exception, not only StatusException, so a failed cast of
                // the task result also ends in the generic error message with the button reset.
                try {
                    final GoogleSignInAccount signInAccount = (GoogleSignInAccount) task.getResult(StatusException.class);
                    String authCodeValue = signInAccount.getServerAuthCode();
                    // A null code or one made only of whitespace counts as missing. The value is
                    // read from the account again at each later check instead of being reused.
                    boolean accessTokenEmpty = authCodeValue == null || StringUtils.isBlank(authCodeValue);
                    String TAG = healthDataFragment.TAG;
                    final String email = signInAccount.getEmail();
                    // Without a server auth code the scope has to be requested first
                    if (accessTokenEmpty) {
                        v_2.i(email);
                        SessionHelper.log( TAG, "requestScope " + email);
                        // Starts a new sign-in for the same e-mail. Its result comes back through
                        // this same case, so a code that keeps coming back blank repeats the
                        // request.
                        healthDataFragment.launchGoogleSignIn( email);
                        return;
                    } else {
                        healthDataFragment.setSyncButtonLoading( false);
                        v_2.i(email);
                        SessionHelper.log( TAG, "handleSignInResult " + email);
                        String currentAuthCode = signInAccount.getServerAuthCode();
                        boolean hasAuthCode = currentAuthCode != null && !StringUtils.isBlank(currentAuthCode);
                        if (hasAuthCode) {
                            SessionHelper.log( TAG, "handleSignInResult " + email);
                            HealthDataViewModel viewModel = healthDataFragment.getViewModel();
                            String authCode = signInAccount.getServerAuthCode();
                            v_2.i(authCode);
                            // LoadHealthDataCoroutine receives the view model, the auth code and
                            // the e-mail and is launched from the health view model. This callback
                            // returns without waiting for it.
                            CoroutineUtils.launch(com.bumptech.glide.d_2.E(viewModel), e0_2.b, 0, new LoadHealthDataCoroutine(viewModel, authCode, email, null), 2);
                        } else {
                            SessionHelper.log( TAG, "handleSignInResult error");
                            String signInErrorText = healthDataFragment.getString(R.string.msg_google_fit_not_connect);
                            v_2.k("getString(...)",signInErrorText);
                            MessageUtils.showMessage( signInErrorText, healthDataFragment.Z(),  MessageType.ERROR, 4);
                        }
                        return;
                    }
                } catch (Exception healthError) {
                    healthDataFragment.setSyncButtonLoading( false);
                    String somethingWrongMessage = healthDataFragment.getString(R.string.something_went_wrong);
                    v_2.k("getString(...)", somethingWrongMessage);
                    MessageUtils.showMessage(somethingWrongMessage, healthDataFragment.Z(),  MessageType.ERROR, 4);
                    return;
                }
            // Any kind other than 5, 6, 7 and 12 reads obj as the result of a multiple-permission
            // request, a map from permission name to whether it was granted.
            default:
                CreateProfileBottomSheetDialog createProfileBottomSheetDialog = (CreateProfileBottomSheetDialog) target;
                Map<String, Boolean> map = (Map) obj;
                String[] permissions = CreateProfileBottomSheetDialog.REQUIRED_PERMISSIONS;
                v_2.l("this$0", createProfileBottomSheetDialog);
                Dialog dialog = createProfileBottomSheetDialog.X0;
                Window window;
                // 2 dims the content behind the dialog
                if (dialog != null && (window = dialog.getWindow()) != null) {
                    window.addFlags(2);
                }

                // Only entries whose key is in REQUIRED_PERMISSIONS count. For example, {A: true,
                // B: false} gives false when B is required but true when only A is. An empty map,
                // or one holding no required key, leaves the result true.
                boolean allGranted = true;
                Set<Map.Entry<String, Boolean>> entrySet = map.entrySet();
                for (Map.Entry<String, Boolean> entry : entrySet) {
                    String key = entry.getKey();
                    Boolean value = entry.getValue();
                    if (ArrayHelpers.contains(CreateProfileBottomSheetDialog.REQUIRED_PERMISSIONS, key) && !value.booleanValue()) {
                        allGranted = false;
                    }
                }
                // When a required permission is denied, a CommonBottomSheet with the
                // manual-permission title, the camera-permission message and the open-settings
                // button text is built. ProfileDialogAction kind 4, bound to this dialog, handles
                // its button.
                if (!allGranted) {
                    String titleText = createProfileBottomSheetDialog.getString(R.string.manual_permission_required);
                    v_2.k("getString(...)", titleText);
                    String messageText = createProfileBottomSheetDialog.getString(R.string.camera_permission_message);
                    v_2.k("getString(...)", messageText);
                    int sheetFlag = CommonBottomSheet.initialFlag;
                    CommonBottomSheet commonBottomSheet = CommonBottomSheet.newInstance();
                    String buttonText = createProfileBottomSheetDialog.getString(R.string.open_settings);
                    v_2.k("getString(...)", buttonText);
                    commonBottomSheet.configure(titleText, messageText, buttonText, new ProfileDialogAction(4, createProfileBottomSheetDialog));
                    FragmentActivity activity = createProfileBottomSheetDialog.getActivity();
                    FragmentManager fragmentManager;
                    // getActivity is null once the dialog is detached. In that case the sheet is
                    // built but never shown, and the method returns all the same.
                    if (activity != null && (fragmentManager = activity.getSupportFragmentManager()) != null) {
                        commonBottomSheet.show(fragmentManager, "CommonBottomSheetDialog");
                        return;
                    }
                    return;
                } else {
                    app.databinding.DialogCreateProfilePhotoBinding fragmentBinding = createProfileBottomSheetDialog.binding;
                    AppCompatImageView appCompatImageView;
                    OnItemClickListener onItemClickListener;
                    // The photo view is passed to the click listener only when the binding, the
                    // view and the listener are all present. The call after this block runs in
                    // every case.
                    if (fragmentBinding != null && (appCompatImageView = (AppCompatImageView) fragmentBinding.primaryView) != null && (onItemClickListener = createProfileBottomSheetDialog.onItemClickListener) != null) {
                        onItemClickListener.onItemClick(appCompatImageView);
                    }
                    createProfileBottomSheetDialog.f0();
                    return;
                }

        }
    }

    /**
     * target must be a TordeNixActivity. The exception is only checked and not passed on, so
     * onLoadFailed gets no detail.
     */
    @Override
    public final void onFailure(Exception it) {
        TordeNixActivity tordeNixActivity = (TordeNixActivity) this.target;
        int reportFlag = TordeNixActivity.DEFAULT_FLAG;
        v_2.l("this$0", tordeNixActivity);
        v_2.l("it", it);
        tordeNixActivity.onLoadFailed();
    }

    /**
     * Pull-to-refresh of the home list (13), My Activities (14), the notifications (15) and the
     * Profile tab (16). The list screens stop the swipe spinner at once, so only their loading
     * view shows progress, and reload from page 1; the Profile tab asks for its profile and
     * monthly report again, and ProfileStateObserver 2 stops the spinner when the report arrives.
     */
    @Override
    public final void onRefresh() {
        // Kind 16, and any other value that is not 13 to 15, reaches the Profile branch.
        switch (this.kind) {
            case 13:
                HomeFragment homeFragment = (HomeFragment) this.target;
                ((SwipeRefreshLayout) homeFragment.binding.items).setRefreshing(false);
                homeFragment.reloadSessions();
                return;
            case 14:
                MyActivityFragment myActivityFragment = (MyActivityFragment) this.target;
                myActivityFragment.getBinding().swipeRefresh.setRefreshing(false);
                myActivityFragment.resetFilter();
                return;
            case 15:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                notificationsFragment.getBinding().swipeRefresh.setRefreshing(false);
                notificationsFragment.reloadNotifications();
                return;
            default:
                // Unlike the other three branches, this one does not call setRefreshing(false), so
                // the spinner keeps running after this method returns.
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                profileFragment.getViewModel().fetchProfile();
                profileFragment.getViewModel().fetchMonthlySessions();
                return;
        }
    }
}
