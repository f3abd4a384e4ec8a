/*
 * Handles the More screen's menu taps and walkthrough balloon buttons, with the action code fixed
 * at construction choosing one branch for each click. Some branches log an analytics event and
 * then navigate or open an external page. The others change the walkthrough preference or show or
 * dismiss balloons, and some of these pass the click on to a view in the fragment's bottom bar.
 */
package app.more.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.databinding.FragmentMoreBinding;
import app.databinding.HomeBannerBinding;

import com.fentera.fitness.ui.dashboard.more.MoreFragment;
import com.fentera.skandikafitness.R;
import com.skydoves.balloon.Balloon;

import app.util.MessageUtils;

public final class MoreMenuClickListener implements View.OnClickListener {
   // Selects which menu action this listener performs.
   public final int action;
   public final MoreFragment fragment;

   public MoreMenuClickListener(MoreFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      MoreFragment fragment = this.fragment;
      // Codes 0 to 6 have their own branch, and every other value, including negatives, takes the
      // default branch.
      switch(this.action) {
      case 0:
         fragment.getAnalyticsTracker().logEvent("LANGUAGE_SETTING_SCREEN");
         MessageUtils.findNavController(fragment)
            .navigate(R.id.action_moreFragment_to_languageSettingsFragment, null, null);
         break;
      case 1:
         fragment.getAnalyticsTracker().logEvent("ACCOUNT_SETTING_SCREEN");
         MessageUtils.findNavController(fragment)
            .navigate(R.id.action_moreFragment_to_accountSettingsFragment, null, null);
         break;
      case 2:
         fragment.getAnalyticsTracker().logEvent("TAP_RATE_SETTING_SCREEN");
         try {
            // requireContext throws if the fragment is detached, and the catch below absorbs that
            // too, so in that case the tap only logs the event.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName());
            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
         } catch (Exception e) {
            // The store page could not be opened; nothing else to do.
         }
         break;
      case 3:
         fragment.getAnalyticsTracker().logEvent("TAP_ON_HELP");
         // The walkthrough preference is written before the bottom bar check, so it changes even
         // when there is no bar or help view.
         PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, false);
         HomeBannerBinding helpBar = fragment.getBottomBar();
         if (helpBar != null) {
            View helpView = helpBar.helpView;
            if (helpView != null) {
               helpView.performClick();
            }
         }
         break;
      case 4:
         fragment.getLanguageBalloon().dismiss();
         PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true);
         break;
      case 5:
         fragment.getLanguageBalloon().dismiss();
         Balloon balloon = fragment.accountBalloon.getValue();
         FragmentMoreBinding binding = fragment.binding;
         CardView cardAccount = binding.cardAccount;
         // Case 5 moves the walkthrough from the language balloon to the account balloon, anchored
         // below the account card, and it needs binding to be set.
         balloon.showAlignBottom(cardAccount);
         break;
      case 6:
         fragment.accountBalloon.getValue().dismiss();
         PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true);
         break;
      default:
         // Unlike cases 4 and 6, the default branch leaves the preference alone. It passes the
         // click to the bar's close view only when both the bar and the view exist.
         fragment.accountBalloon.getValue().dismiss();
         HomeBannerBinding closeBar = fragment.getBottomBar();
         if (closeBar != null) {
            View closeView = closeBar.closeView;
            if (closeView != null) {
               closeView.performClick();
            }
         }
      }

   }
}
