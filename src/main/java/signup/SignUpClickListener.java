/*
 * One click listener class serves several sign-up controls, chosen by the id given at
 * construction. An id of 0 starts sign-up, 1 closes the activity, and any other value starts
 * Google sign-in.
 */
package signup;

import android.content.Intent;
import android.view.View;

import com.fentera.fitness.ui.auth.signup.SignUpActivity;

public final class SignUpClickListener implements View.OnClickListener {

    public SignUpClickListener(SignUpActivity activity, int id) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        SignUpActivity activity = this.activity;

        switch (id) {
            case 0:
                activity.onSignUpClick(view);
                return;
            case 1:
                activity.finish();
                return;
            default:
                // Logs the tap and signs the Google client out before fetching its sign-in intent
                // and launching it through the activity's launcher.
                activity.fAConfig.logEvent("TAP_SOCIAL_SIGN_UP");
                activity.mGoogleSignInClient.signOut();
                Intent intent = activity.mGoogleSignInClient.getSignInIntent();
                // Together with overridePendingTransition(0, 0) below, this flag suppresses the
                // transition animations.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.googleSignInLauncher.launch(intent);
                activity.overridePendingTransition(0, 0);
                return;
        }

    }

    public final int $id;
    public final SignUpActivity activity;
}
