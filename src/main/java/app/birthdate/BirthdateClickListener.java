/*
 * One click listener serves the birth date screen's controls, and the action code fixed at
 * construction chooses what a click does. 0 closes the screen. 1 logs an event and opens
 * AgeRangeSelectionActivity with the profile request, the add-profile flag and the formatted birth
 * date. 2 logs the shown date if there is one and submits the profile request. 3 clears the
 * request's birth date and submits it. Any other value clears the date everywhere and disables
 * Next. All branches except 0 read or write the activity's changeProfileReq, birthDate, fAConfig
 * or view binding, so those must be set before a click.
 */
package app.birthdate;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.tasks.AnalyticsTracker;

import app.util.AppUtils;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.ui.auth.agerange.AgeRangeSelectionActivity;
import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity;
import com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel;
import com.fentera.skandikafitness.R;


import lang.checks.Intrinsics;

import lang.support.EditTextUtils;


public final class BirthdateClickListener implements View.OnClickListener {
    /**
     * Only 0 to 3 are matched explicitly; a negative or larger code falls through to the reset
     * branch.
     */
    public final int action;
    public final BirthdateSelectionActivity activity;

    public BirthdateClickListener(BirthdateSelectionActivity birthdateSelectionActivity, int i) {
        this.action = i;
        this.activity = birthdateSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        String str = "this$0";
        BirthdateSelectionActivity birthdateSelectionActivity = this.activity;
        boolean z = false;
        AnalyticsTracker analyticsTracker;
        ChangeProfileReq changeProfileReq;
        int i = this.action;
        CreateProfileViewModel createProfileViewModel;
        if (i == 0) {
            int i2 = BirthdateSelectionActivity.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(str, birthdateSelectionActivity);
            birthdateSelectionActivity.finish();
        } else if (i == 1) {
            int i2 = BirthdateSelectionActivity.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(str, birthdateSelectionActivity);
            analyticsTracker = birthdateSelectionActivity.fAConfig;
            // A null tracker means fAConfig was never set, and the click then raises an exception
            // instead of navigating.
            if (analyticsTracker != null) {
                analyticsTracker.logEvent("AGE_SELECTION_SCREEN");
                Intent intent = birthdateSelectionActivity.getIntent();
                // The add-profile flag is read from the intent that started this screen, defaults
                // to false, and is passed on unchanged.
                boolean booleanExtra = intent.getBooleanExtra("IS_FROM_ADD_PROFILE", false);
                Intent intent2 = new Intent(birthdateSelectionActivity, AgeRangeSelectionActivity.class);
                ChangeProfileReq changeProfileReq2 = birthdateSelectionActivity.changeProfileReq;
                // Navigation requires a profile request; a null changeProfileReq fails here before
                // any intent is started.
                Intrinsics.checkNotNull(changeProfileReq2);
                intent2.putExtra("CREATE_PROFILE_REQ", changeProfileReq2);
                intent2.putExtra("IS_FROM_ADD_PROFILE", booleanExtra);
                Long l = birthdateSelectionActivity.birthDate;
                // With no birth date chosen, the extra is still put, as null, so the next screen
                // sees the key with no value.
                intent2.putExtra("USERBIRTHDATE", l != null ? AppUtils.formatIsoSeconds(l.longValue()) : null);
                com.bumptech.glide.d_2.J(birthdateSelectionActivity, intent2, 0, 0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fAConfig");
            throw null;
        } else if (i == 2) {
            int i3 = BirthdateSelectionActivity.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(str, birthdateSelectionActivity);
            CharSequence text = ((TextView) birthdateSelectionActivity.getBinding().txtLblBirthDateValue).getText();
            // The event is logged only when the label shows text. For an empty label the logging
            // is skipped, but the profile update below still runs.
            if (!(text == null || text.length() == 0) || z) {
                analyticsTracker = birthdateSelectionActivity.fAConfig;
                if (analyticsTracker != null) {
                    TextView textView = (TextView) birthdateSelectionActivity.getBinding().txtLblBirthDateValue;
                    Intrinsics.checkNotNullExpressionValue("txtLblBirthDateValue", textView);
                    analyticsTracker.logEventValue("SET_DATE_OF_BIRTH_SELECTION", EditTextUtils.textOf(textView));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fAConfig");
                    throw null;
                }
            }
            createProfileViewModel = birthdateSelectionActivity.getViewModel();
            changeProfileReq = birthdateSelectionActivity.changeProfileReq;
            Intrinsics.checkNotNull(changeProfileReq);
            createProfileViewModel.updateProfile(changeProfileReq);
        } else if (i == 3) {
            int i2 = BirthdateSelectionActivity.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(str, birthdateSelectionActivity);
            changeProfileReq = birthdateSelectionActivity.changeProfileReq;
            // A null request skips the clear, but the submit that follows still requires a request
            // and fails on null.
            if (changeProfileReq != null) {
                changeProfileReq.setBirthDate(null);
            }
            createProfileViewModel = birthdateSelectionActivity.getViewModel();
            changeProfileReq = birthdateSelectionActivity.changeProfileReq;
            Intrinsics.checkNotNull(changeProfileReq);
            createProfileViewModel.updateProfile(changeProfileReq);
        } else {
            int i2 = BirthdateSelectionActivity.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(str, birthdateSelectionActivity);
            // Resets the date in the activity, the request and the label, greys the label and
            // disables Next. refreshState runs last so that it sees the cleared values.
            birthdateSelectionActivity.birthDate = null;
            changeProfileReq = birthdateSelectionActivity.changeProfileReq;
            if (changeProfileReq != null) {
                changeProfileReq.setBirthDate(null);
            }
            ((TextView) birthdateSelectionActivity.getBinding().txtLblBirthDateValue).setText(null);
            TextView textView = (TextView) birthdateSelectionActivity.getBinding().txtLblBirthDateValue;
            textView.setTextColor(ContextCompat.getColor(birthdateSelectionActivity, R.color.text_gray_color));
            birthdateSelectionActivity.setNextEnabled(false);
            birthdateSelectionActivity.refreshState();
        }
    }
}
