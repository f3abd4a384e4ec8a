/*
 * Handles button clicks on the body-measurements selection screen, with actionId picking one of
 * three paths. Id 0 closes the screen, id 1 confirms the shown value and any other id clears it.
 * Both the confirm and clear paths branch on the activity's measurementType (age, height or
 * weight) and work on the activity's shared ChangeProfileReq. Confirming age sends the request to
 * the view model, while confirming height or weight writes the value and unit into the request and
 * opens the next step (weight, then birthdate) with the request attached. A confirm on height or
 * weight needs both changeProfileReq and the fAConfig analytics tracker to be set, or the checks
 * end the click with an exception.
 */
package app.height;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.tasks.AnalyticsTracker;

import com.bumptech.glide.ActivityLauncher;
import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity;
import com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel;
import com.fentera.fitness.ui.auth.selection.heightselection.BodyMeasurementsSelectionActivity;
import com.fentera.fitness.utils.ruler.RulerView;
import com.fentera.skandikafitness.R;

import lang.checks.NullChecks;
import lang.support.EditTextUtils;
import lang.support.ValuePair;

public final class MeasurementClickListener implements View.OnClickListener {
    /**
     * Chooses the click behaviour: 0 finishes the activity, 1 confirms the current measurement,
     * and every other value clears it.
     */
    public final int actionId;
    public final BodyMeasurementsSelectionActivity activity;

    public MeasurementClickListener(BodyMeasurementsSelectionActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String measurementType;
        int i = this.actionId;
        BodyMeasurementsSelectionActivity bodyMeasurementsSelectionActivity = this.activity;
        switch (i) {
            case 0:
                bodyMeasurementsSelectionActivity.finish();
                return;
            case 1:
                // Read before dispatching so the height branch can pass the same flag on to the
                // weight screen; the weight branch reads it again for itself.
                boolean isFromAddProfile = bodyMeasurementsSelectionActivity.getIntent().getBooleanExtra("IS_FROM_ADD_PROFILE", false);
                measurementType = bodyMeasurementsSelectionActivity.measurementType;
                // A measurementType that was never set ends the click here: throwUninitialized is
                // called and the throw null after it ends this path either way.
                if (measurementType == null) {
                    NullChecks.throwUninitialized("measurementType");
                    throw null;
                } else {
                    // Dispatch by hashCode and then equals works like a String switch: the hash
                    // picks a candidate case and equals confirms it, and a type that matches none
                    // of the three names leaves the inner switch and returns without doing
                    // anything.
                    switch (measurementType.hashCode()) {
                        case -1170264564:
                            if (measurementType.equals("AGE_SELECTION")) {
                                CreateProfileViewModel viewModel = bodyMeasurementsSelectionActivity.getViewModel();
                                ChangeProfileReq changeProfileReq = bodyMeasurementsSelectionActivity.changeProfileReq;
                                NullChecks.checkNotNull(changeProfileReq);
                                int value = ((RulerView) bodyMeasurementsSelectionActivity.getBinding().rulerView).getValue();
                                // Age bracket ending at the next multiple of ten
                                int reminder = value % 10;
                                int getMaxAge = (value + 10) - reminder;
                                // Worked example: a ruler value of 15 gives reminder 5 and
                                // getMaxAge 20, and since 15 < 20 the pair is (12, 20); a value of
                                // 34 gives reminder 4 and getMaxAge 40, so the pair is (31, 40).
                                ValuePair pair = value < 20 ? new ValuePair(12, getMaxAge) : value < getMaxAge ? new ValuePair(value - reminder + 1, getMaxAge) : new ValuePair(value + 1, getMaxAge);
                                changeProfileReq.setMinAge(String.valueOf(((Number) pair.first).intValue()));
                                changeProfileReq.setMaxAge(String.valueOf(((Number) pair.second).intValue()));
                                // Confirming age ends here with the profile update and opens no
                                // further screen.
                                viewModel.updateProfile(changeProfileReq);
                                return;
                            }
                            break;
                        case 600964180:
                            if (!measurementType.equals("HEIGHT_SELECTION")) {
                                break;
                            } else {
                                // The weight step reuses this same activity class, told by the
                                // WEIGHT_SELECTION extra which measurement to show.
                                Intent intent = new Intent(bodyMeasurementsSelectionActivity, BodyMeasurementsSelectionActivity.class);
                                intent.putExtra("measurementType", "WEIGHT_SELECTION");
                                ChangeProfileReq changeProfileReq2 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                NullChecks.checkNotNull(changeProfileReq2);
                                TextView textView = (TextView) bodyMeasurementsSelectionActivity.getBinding().txtLblValue;
                                NullChecks.checkExpression("txtLblValue", textView);
                                // The height is taken as the label's displayed text, and its unit
                                // as the text of txtScale.
                                changeProfileReq2.setHeight(EditTextUtils.getText(textView));
                                changeProfileReq2.setHeightScale(bodyMeasurementsSelectionActivity.getBinding().txtScale.getText().toString());
                                // The request is attached only after its height fields are set, so
                                // the weight screen receives them.
                                intent.putExtra("CREATE_PROFILE_REQ", changeProfileReq2);
                                AnalyticsTracker analyticsTracker = bodyMeasurementsSelectionActivity.fAConfig;
                                // A missing analytics tracker aborts the step before anything is
                                // logged or launched, so fAConfig must be injected before a
                                // confirm click.
                                if (analyticsTracker != null) {
                                    ChangeProfileReq changeProfileReq3 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                    String str = null;
                                    // The logged value joins height and unit with a space, e.g.
                                    // "170" and "cm" give "170 cm"; a null field would appear as
                                    // "null" in the string.
                                    String height = changeProfileReq3 == null ? null : changeProfileReq3.getHeight();
                                    ChangeProfileReq changeProfileReq4 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                    if (changeProfileReq4 != null) {
                                        str = changeProfileReq4.getHeightScale();
                                    }
                                    analyticsTracker.logEvent("SET_HEIGHT_SELECTION", height + " " + str);
                                    // The tracker is read and checked a second time before the
                                    // screen view is logged under the name of the screen about to
                                    // open.
                                    AnalyticsTracker analyticsTracker2 = bodyMeasurementsSelectionActivity.fAConfig;
                                    if (analyticsTracker2 != null) {
                                        analyticsTracker2.logScreen("WEIGHT_SELECTION_SCREEN");
                                        intent.putExtra("IS_FROM_ADD_PROFILE", isFromAddProfile);
                                        // The weight screen opens with slide-in-from-right and
                                        // slide-out-to-left animations.
                                        ActivityLauncher.launch(bodyMeasurementsSelectionActivity, intent, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                                        return;
                                    }
                                    NullChecks.throwUninitialized("fAConfig");
                                    throw null;
                                }
                                NullChecks.throwUninitialized("fAConfig");
                                throw null;
                            }
                        case 1532886117:
                            if (!measurementType.equals("WEIGHT_SELECTION")) {
                                break;
                            } else {
                                // The weight branch reads the add-profile flag again from this
                                // screen's own intent and passes it on.
                                boolean isFromAddProfile2 = bodyMeasurementsSelectionActivity.getIntent().getBooleanExtra("IS_FROM_ADD_PROFILE", false);
                                // After weight, the flow moves on to BirthdateSelectionActivity
                                // instead of another measurement screen.
                                Intent intent2 = new Intent(bodyMeasurementsSelectionActivity, BirthdateSelectionActivity.class);
                                ChangeProfileReq changeProfileReq5 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                NullChecks.checkNotNull(changeProfileReq5);
                                TextView textView2 = (TextView) bodyMeasurementsSelectionActivity.getBinding().txtLblValue;
                                NullChecks.checkExpression("txtLblValue", textView2);
                                changeProfileReq5.setWeight(EditTextUtils.getText(textView2));
                                changeProfileReq5.setWeightScale(bodyMeasurementsSelectionActivity.getBinding().txtScale.getText().toString());
                                intent2.putExtra("CREATE_PROFILE_REQ", changeProfileReq5);
                                AnalyticsTracker analyticsTracker3 = bodyMeasurementsSelectionActivity.fAConfig;
                                if (analyticsTracker3 != null) {
                                    ChangeProfileReq changeProfileReq6 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                    String str2 = null;
                                    String weight = changeProfileReq6 == null ? null : changeProfileReq6.getWeight();
                                    ChangeProfileReq changeProfileReq7 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                    if (changeProfileReq7 != null) {
                                        str2 = changeProfileReq7.getWeightScale();
                                    }
                                    analyticsTracker3.logEvent("SET_WEIGHT_SELECTION", weight + " " + str2);
                                    AnalyticsTracker analyticsTracker4 = bodyMeasurementsSelectionActivity.fAConfig;
                                    if (analyticsTracker4 != null) {
                                        analyticsTracker4.logScreen("DATE_OF_BIRTH_SELECTION_SCREEN");
                                        intent2.putExtra("IS_FROM_ADD_PROFILE", isFromAddProfile2);
                                        // Launched with 0 for both animation arguments, unlike the
                                        // sliding transition used after height.
                                        ActivityLauncher.launch(bodyMeasurementsSelectionActivity, intent2, 0, 0);
                                        return;
                                    }
                                    NullChecks.throwUninitialized("fAConfig");
                                    throw null;
                                }
                                NullChecks.throwUninitialized("fAConfig");
                                throw null;
                            }
                    }
                    // Reached when measurementType matches none of the three known names, so the
                    // confirm click does nothing.
                    return;
                }
            // Every actionId other than 0 and 1 clears the current measurement from the request
            // and saves the result.
            default:
                measurementType = bodyMeasurementsSelectionActivity.measurementType;
                if (measurementType == null) {
                    NullChecks.throwUninitialized("measurementType");
                    throw null;
                } else {
                    // Uses the same hash-then-equals dispatch; each known type nulls its value and
                    // unit pair, and an unknown type clears nothing but still reaches the update
                    // below.
                    switch (measurementType.hashCode()) {
                        case -1170264564:
                            if (measurementType.equals("AGE_SELECTION")) {
                                ChangeProfileReq changeProfileReq8 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                // A missing request is tolerated while clearing, but checkNotNull
                                // below still requires it before updateProfile is called.
                                if (changeProfileReq8 != null) {
                                    changeProfileReq8.setMinAge((String) null);
                                }
                                ChangeProfileReq changeProfileReq9 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                if (changeProfileReq9 != null) {
                                    changeProfileReq9.setMaxAge((String) null);
                                }
                            }
                            break;
                        case 600964180:
                            if (measurementType.equals("HEIGHT_SELECTION")) {
                                ChangeProfileReq changeProfileReq11 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                if (changeProfileReq11 != null) {
                                    changeProfileReq11.setHeight((String) null);
                                }
                                ChangeProfileReq changeProfileReq12 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                if (changeProfileReq12 != null) {
                                    changeProfileReq12.setHeightScale((String) null);
                                }
                            }
                            break;
                        case 1532886117:
                            if (measurementType.equals("WEIGHT_SELECTION")) {
                                ChangeProfileReq changeProfileReq13 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                if (changeProfileReq13 != null) {
                                    changeProfileReq13.setWeight((String) null);
                                }
                                ChangeProfileReq changeProfileReq14 = bodyMeasurementsSelectionActivity.changeProfileReq;
                                if (changeProfileReq14 != null) {
                                    changeProfileReq14.setWeightScale((String) null);
                                }
                            }
                            break;
                    }
                    // Every clear, whatever the type, ends by sending the current request to the
                    // view model.
                    CreateProfileViewModel viewModel2 = bodyMeasurementsSelectionActivity.getViewModel();
                    ChangeProfileReq changeProfileReq10 = bodyMeasurementsSelectionActivity.changeProfileReq;
                    NullChecks.checkNotNull(changeProfileReq10);
                    viewModel2.updateProfile(changeProfileReq10);
                    return;
                }
        }
    }
}
