/*
 * Receives a MaterialDatePicker result for TrainingProgramFilterDialog. It reads the picker's
 * current selection and, depending on mode, stores it on the fragment as startDate after
 * AppUtils.setStartOfDay or as endDate after AppUtils.setEndOfDay. It then shows the picked date
 * in the matching label.
 */
package app.ui;

import android.widget.TextView;

import app.databinding.ToolbarBinding;
import app.databinding.DialogTrainingProgramFilterBinding;
import app.util.AppUtils;

import java.util.Calendar;

public final class DatePickerCallback extends sd.i_2 implements rd.l_2 {

    public final TrainingProgramFilterDialog fragment;
    public final com.google.android.material.datepicker.MaterialDatePicker picker;
    /**
     * 0 selects the start date; any other value selects the end date.
     */
    public final int mode;

    public DatePickerCallback(TrainingProgramFilterDialog trainingProgramFilterDialogFragment, com.google.android.material.datepicker.MaterialDatePicker picker, int mode) {
        super(1);
        this.fragment = trainingProgramFilterDialogFragment;
        this.picker = picker;
        this.mode = mode;
    }

    @Override
    public final Object h(Object value) {
        // The argument is cast but not used further; the date is taken from picker.getSelection()
        // instead.
        Long selection = (Long) value;
        Long selected = (Long) picker.getSelection();
        int filterFlag = TrainingProgramFilterDialog.DEFAULT_SELECTION;
        TrainingProgramFilterDialog fragment = this.fragment;
        fragment.getClass();
        // A null selection leaves both dates and both labels unchanged.
        if (selected != null) {
            long longValue = selected;
            TextView textView = null;
            if (mode == 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(longValue);
                AppUtils.setStartOfDay(calendar);
                fragment.startDate = calendar.getTimeInMillis();
                DialogTrainingProgramFilterBinding b = fragment.binding;
                if (b != null) {
                    textView = b.txtLblStartDate;
                }
                if (textView != null) {
                    // The label is formatted from the raw picked value, while startDate holds the
                    // adjusted calendar time, so the shown text and the stored value come from
                    // different numbers.
                    textView.setText(AppUtils.formatShortDate(selected.longValue()));
                }
            } else {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(longValue);
                AppUtils.setEndOfDay(calendar2);
                fragment.endDate = calendar2.getTimeInMillis();
                DialogTrainingProgramFilterBinding b2 = fragment.binding;
                if (b2 != null) {
                    textView = b2.txtLblEndDate;
                }
                if (textView != null) {
                    textView.setText(AppUtils.formatShortDate(selected.longValue()));
                }
            }
        }
        // Returns kotlin.Unit.INSTANCE as the callback's result.
        return kotlin.Unit.INSTANCE;
    }
}
