/*
 * Turns the value a birth-date picker reports into profile state, choosing the target by kind. The
 * selection is unboxed as a Long of UTC millis. For the create-profile screen, the same millis go
 * into both of its date fields and the optional request, and the label is refreshed before Next is
 * enabled.
 */
package app.callbacks;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity;
import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;
import com.fentera.skandikafitness.R;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores the day picked in a birth-date picker (selection = UTC millis). Kind 3: the
 * create-profile birth-date screen (field, request as ISO text, label, Next enabled). Kind 5:
 * Edit Profile (setBirthDate).
 */
public final class SelectionCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;
    public final MaterialDatePicker picker;

    public SelectionCallback(Object target, int kind, MaterialDatePicker picker) {
        this.target = target;
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final Unit invoke(Object selection) {
        Long millis = (Long) selection;
        switch (this.kind) {
            case 3: {
                BirthdateSelectionActivity activity = (BirthdateSelectionActivity) this.target;
                activity.birthDate = millis;
                activity.birthDateMillis = millis;
                // When the activity has no request yet, only its fields and the label change;
                // nothing is queued for saving.
                if (activity.changeProfileReq != null) {
                    activity.changeProfileReq.setBirthDate(AppUtils.formatIsoSeconds(millis));
                }
                TextView label = activity.getBinding().txtLblBirthDateValue;
                // Locale.ENGLISH keeps the label's digits and separators the same whatever the
                // device language is.
                SimpleDateFormat labelFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // The picker's millis mark midnight UTC. Formatting in a zone five hours behind
                // UTC would show the previous day, so the label is formatted in UTC.
                labelFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                label.setText(labelFormat.format(new Date(millis)));
                label.setTextColor(ContextCompat.getColor(activity, R.color.title_text_color_dark));
                activity.setNextEnabled(true);
                return Unit.INSTANCE;
            }
            // Every kind other than 3, not only 5, reaches this branch and casts the target to
            // EditProfileFragment.
            default: {
                ((EditProfileFragment) this.target).setBirthDate(millis);
                return Unit.INSTANCE;
            }
        }
    }
}
