/*
 * Sets the primary-button background drawable on the activity's continue button, run as a
 * no-argument action whose invoke returns Unit.
 */
package app.agerange;

import androidx.core.content.ContextCompat;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.ui.auth.agerange.AgeRangeSelectionActivity;
import com.fentera.skandikafitness.R;

import kotlin.Unit;

import callbacks.Action;

import lambdas.Lambda;

public final class LoadingButtonStyler extends Lambda implements Action {
    /**
     * Mode 0 and every other value lead to the same background update.
     */
    public final int mode;
    public final AgeRangeSelectionActivity activity;

    public LoadingButtonStyler(AgeRangeSelectionActivity ageRangeSelectionActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = ageRangeSelectionActivity;
    }

    /**
     * The binding's continueButton is cast to CircularProgressButton, and the drawable, looked up
     * with the activity as context, is then applied to it.
     */
    public final void applyPrimaryBackground() {
        AgeRangeSelectionActivity ageRangeSelectionActivity = this.activity;
        switch (this.mode) {
            case 0:
                CircularProgressButton circularProgressButton = (CircularProgressButton) ageRangeSelectionActivity.getBinding().continueButton;
                circularProgressButton.setBackground(ContextCompat.getDrawable(ageRangeSelectionActivity, R.drawable.bg_primary_button));
                return;
            default:
                CircularProgressButton circularProgressButton2 = (CircularProgressButton) ageRangeSelectionActivity.getBinding().continueButton;
                circularProgressButton2.setBackground(ContextCompat.getDrawable(ageRangeSelectionActivity, R.drawable.bg_primary_button));
                return;
        }
    }

    /**
     * Returns Unit.INSTANCE so the action yields a value once the restyling is done.
     */
    @Override // callbacks.Action
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                applyPrimaryBackground();
                break;
            default:
                applyPrimaryBackground();
                break;
        }
        return Unit.INSTANCE;
    }
}
