/*
 * Handles clicks on the health data screen, with the behaviour fixed by the action code given at
 * construction. Action 0 passes the fragment to x.g_2.v and calls l on the result. Action 1 logs a
 * guide tap and opens the guide. Any other action reads the sync button's label and treats it as
 * the current state: start sign-in with the fragment's stored client, start it with a newly built
 * client that asks for the view model's scopes, confirm the connection, or acknowledge a
 * disconnect. Every path reads the fragment's fields directly, so the fragment must be set up
 * before a click arrives.
 */
package app.fitness.health;

import android.accounts.Account;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.fentera.fitness.models.response.GoogleFitAccessToken;
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataFragment;
import com.fentera.skandikafitness.R;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;

import gd.v_2;

import app.databinding.FragmentHealthDataBinding;

public final class HealthDataClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value, which falls to the default branch.
     */
    public final int action;
    /**
     * The fragment whose fields and methods every branch reads; it is fixed at construction.
     */
    public final HealthDataFragment fragment;

    public HealthDataClickListener(HealthDataFragment healthDataFragment, int action) {
        this.action = action;
        this.fragment = healthDataFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HealthDataFragment healthDataFragment = this.fragment;
        switch (action) {
            case 0:
                int backFlag = HealthDataFragment.DEFAULT_FLAG;
                v_2.l("this$0", healthDataFragment);
                x.g_2.v(healthDataFragment).l();
                break;
            case 1:
                int guideFlag = HealthDataFragment.DEFAULT_FLAG;
                v_2.l("this$0", healthDataFragment);
                AnalyticsTracker analyticsTracker = healthDataFragment.analytics;
                // analytics must be set before this click. When it is null, v_2.S is called with
                // the field name, and the following throw null raises NullPointerException if that
                // call returns.
                if (analyticsTracker == null) {
                    v_2.S("fAConfig");
                    throw null;
                }
                analyticsTracker.logEvent("TAP_ON_HEALTH_GUIDE");
                healthDataFragment.navigateToGuide(false);
                break;
            default:
                int syncFlag = HealthDataFragment.DEFAULT_FLAG;
                v_2.l("this$0", healthDataFragment);
                FragmentHealthDataBinding loadingLayoutBinding = healthDataFragment.binding;
                if (loadingLayoutBinding == null) {
                    v_2.S("binding");
                    throw null;
                }
                // The button's current text chooses the branch. Each of the four string resources
                // is tested in turn through v_2.c, and when none matches the click does nothing.
                Object textCs = ((CircularProgressButton) loadingLayoutBinding.btnSyncHealthData).getText();
                int index = 0;
                if (v_2.c(textCs, healthDataFragment.w(R.string.health_sync_data))) {
                    // The button enters its loading state before the client field is checked. The
                    // stored client's d method then runs before its b method supplies the Intent
                    // that is launched.
                    healthDataFragment.setSyncButtonLoading(true);
                    b5.a_2 signInClient = healthDataFragment.signInClient;
                    if (signInClient == null) {
                        v_2.S("mGoogleSignInClient");
                        throw null;
                    }
                    signInClient.d();
                    b5.a_2 signInClient2 = healthDataFragment.signInClient;
                    if (signInClient2 == null) {
                        v_2.S("mGoogleSignInClient");
                        throw null;
                    }
                    Intent signInIntent = signInClient2.b();
                    // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition animation when the
                    // launcher starts the Intent.
                    signInIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    healthDataFragment.signInLauncher.launch(signInIntent);
                } else if (v_2.c(textCs, healthDataFragment.w(R.string.open_settings))) {
                    // This branch builds new GoogleSignInOptions instead of using the stored
                    // client. It starts from DEFAULT_SIGN_IN and adds one Scope for each entry in
                    // the view model's scope list.
                    healthDataFragment.setSyncButtonLoading(true);
                    GoogleSignInOptions gso = GoogleSignInOptions.DEFAULT_SIGN_IN;
                    GoogleSignInOptions.Builder signInOptionsBuilder = new GoogleSignInOptions.Builder(gso);
                    for (Object obj : healthDataFragment.getViewModel().getScopes()) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so the else branch is reached only
                        // after the counter overflows past Integer.MAX_VALUE.
                        if (index >= 0) {
                            String scope = (String) obj;
                            // getScopes and v_2.x are evaluated again on every pass. With three
                            // scopes the indexes run 0, 1 and 2, and only the one equal to v_2.x
                            // adds the id token, server auth code and account name. An empty list
                            // skips the loop, leaving only the DEFAULT_SIGN_IN settings.
                            if (index != v_2.x(healthDataFragment.getViewModel().getScopes())) {
                                signInOptionsBuilder.requestScopes(new Scope(scope));
                            } else {
                                // The last scope also sets the server client id and the saved account.
                                signInOptionsBuilder.requestScopes(new Scope(scope));
                                String clientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
                                // Both calls use the same client id, so the library's consistency
                                // check passes on the second call too.
                                signInOptionsBuilder.requestIdToken(clientId);
                                // false leaves forceCodeForRefreshToken off.
                                signInOptionsBuilder.requestServerAuthCode(clientId, false);
                                GoogleFitAccessToken googleFitToken = PreferenceUtils.getGoogleFitToken();
                                String login = googleFitToken != null ? googleFitToken.getEmail() : null;
                                // With no saved token or no email, the account name falls back to
                                // an empty string.
                                if (login == null) {
                                    String email = "";
                                    login = email;
                                }
                                x.g_2.h(login);
                                String account = login;
                                signInOptionsBuilder.setAccountName(account);
                            }
                            index = nextIndex;
                        } else {
                            v_2.R();
                            throw null;
                        }
                    }
                    GoogleSignInOptions options = signInOptionsBuilder.build();
                    FragmentActivity activity = healthDataFragment.Z();
                    // The new client is built for the activity returned by Z and is used only for
                    // this launch; the fragment's signInClient field is left unchanged.
                    b5.a_2 signInClient3 = new b5.a_2(activity, options);
                    Intent signInIntent2 = signInClient3.b();
                    signInIntent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    healthDataFragment.signInLauncher.launch(signInIntent2);
                } else if (v_2.c(textCs, healthDataFragment.w(R.string.okay))) {
                    // The okay label stores 2 under FIRST_GOOGLE_FIT, shows the connected message
                    // with MessageType.SUCCESS, then makes the same x.g_2.v call as action 0. It
                    // neither logs analytics nor sets the loading state.
                    PreferenceUtils.putIntPref(PreferenceUtils.getPreferences(), PreferenceKey.FIRST_GOOGLE_FIT, 2);
                    String w = healthDataFragment.w(R.string.lbl_google_fit_connected);
                    v_2.k("getString(...)", w);
                    x.g_2.R(w, healthDataFragment.Z(), MessageType.SUCCESS, 4);
                    x.g_2.v(healthDataFragment).l();
                } else if (v_2.c(textCs, healthDataFragment.w(R.string.title_disconnected))) {
                    // The disconnect is logged and shown as a success message before
                    // startGoogleFitSignIn runs and the x.g_2.v call follows.
                    AnalyticsTracker tracker = healthDataFragment.analytics;
                    if (tracker == null) {
                        v_2.S("fAConfig");
                        throw null;
                    }
                    tracker.logEvent("GOOGLE_FIT_DISCONNECTED");
                    String w2 = healthDataFragment.w(R.string.lbl_google_fit_disconnected);
                    v_2.k("getString(...)", w2);
                    x.g_2.R(w2, healthDataFragment.Z(), MessageType.SUCCESS, 4);
                    healthDataFragment.startGoogleFitSignIn();
                    x.g_2.v(healthDataFragment).l();
                }
                break;
        }
    }
}
