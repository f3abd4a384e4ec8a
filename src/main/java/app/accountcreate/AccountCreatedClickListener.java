/*
 * Handles the tap that leaves the account-created screen. It logs CREATE_PROFILE_SCREEN and builds
 * an intent for CreateProfileActivity. That intent carries the launch intent's googleResponse
 * extra and the fromAddProfile flag. It is started through d_2.J, and then the current activity
 * finishes.
 */
package app.accountcreate;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.i_2;

import com.bumptech.glide.d_2;
import com.fentera.fitness.models.other.GoogleSignInRes;
import com.fentera.fitness.ui.auth.account_created.AccountCreatedActivity;
import com.fentera.fitness.ui.auth.createprofile.CreateProfileActivity;

import app.tasks.AnalyticsTracker;

import gd.v_2;

public final class AccountCreatedClickListener implements View.OnClickListener {
   public final AccountCreatedActivity activity;
   public final boolean fromAddProfile;

   public AccountCreatedClickListener(AccountCreatedActivity activity, boolean fromAddProfile) {
      this.activity = activity;
      this.fromAddProfile = fromAddProfile;
   }

   @Override
   public final void onClick(View view) {
      AccountCreatedActivity activity = this.activity;
      v_2.l("this$0", activity);
      AnalyticsTracker analyticsConfig = activity.analyticsConfig;
      // A null analyticsConfig never reaches logEvent: throw null follows the v_2.S call, so the
      // click aborts before any navigation.
      if (analyticsConfig == null) {
         v_2.S("fAConfig");
         throw null;
      }
      analyticsConfig.logEvent("CREATE_PROFILE_SCREEN");
      Intent intent = new Intent(activity, CreateProfileActivity.class);
      Intent launchIntent = activity.getIntent();
      v_2.k("getIntent(...)", launchIntent);
      // Forwards the Google sign-in response to the profile screen.
      Parcelable googleResponse;
      if (Build.VERSION.SDK_INT >= 33) {
         googleResponse = (Parcelable) i_2.D(launchIntent);
      } else {
         Parcelable parcelableExtra = launchIntent.getParcelableExtra("googleResponse");
         // Because of the type check, an extra of any other Parcelable type is forwarded as null
         // instead of failing the cast below.
         googleResponse = parcelableExtra instanceof GoogleSignInRes ? parcelableExtra : null;
      }
      intent.putExtra("googleResponse", (GoogleSignInRes) googleResponse);
      intent.putExtra("IS_FROM_ADD_PROFILE", fromAddProfile);
      d_2.J(activity, intent, 0, 0);
      // Finishing after the start call closes the account-created screen, so it is not left under
      // the profile screen.
      activity.finish();
   }
}
