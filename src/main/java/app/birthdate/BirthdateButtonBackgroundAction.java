/*
 * A no-argument callback that repaints the activity's Next button with the primary button drawable
 * and returns Unit. Both values of action lead to the same call, so the value passed in does not
 * change the result.
 */
package app.birthdate;

import androidx.core.content.ContextCompat;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity;
import com.fentera.skandikafitness.R;

import lang.functions.Action;

import lang.lambda.Lambda;

import kotlin.Unit;

public final class BirthdateButtonBackgroundAction extends Lambda implements Action {
    public final int action;
    public final BirthdateSelectionActivity activity;

    public BirthdateButtonBackgroundAction(BirthdateSelectionActivity birthdateSelectionActivity, int i) {
        super(0);
        this.action = i;
        this.activity = birthdateSelectionActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (this.action != 0) {
            applyPrimaryButtonBackground();
            return unit;
        }
        applyPrimaryButtonBackground();
        return unit;
    }

    /**
     * Looks up btnNext through the activity's binding on every call, so the binding must already
     * exist when the callback runs. The drawable is resolved with the activity as its context.
     */
    public final void applyPrimaryButtonBackground() {
        if (this.action != 0) {
            CircularProgressButton circularProgressButton = (CircularProgressButton) this.activity.getBinding().btnNext;
            circularProgressButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_primary_button));
            return;
        }
        CircularProgressButton circularProgressButton2 = (CircularProgressButton) this.activity.getBinding().btnNext;
        circularProgressButton2.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_primary_button));
    }
}
