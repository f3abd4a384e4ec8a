/*
 * Shows a clear-text end icon on a text field only while the field or the icon has focus and the
 * field holds text, scaling and fading the icon in and out. onDetach builds the show animator set
 * (scale 0.8 to 1 together with fade 0 to 1) and the hide fade (1 to 0). animateEndIcon starts
 * these animators, so they must exist before onInit or onFocusChanged reach it. One focus listener
 * instance serves both the field and the icon, so moving focus between them re-evaluates
 * visibility. EndIconAnimatorListener makes the icon visible when the show starts and hides it
 * when the hide ends.
 */
package app.ui.endicon;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import animation.Interpolators;

import com.fentera.skandikafitness.R;

import lang.support.EditTextUtils;

import runnables.SwitchRunnable;

public final class ClearTextEndIconDelegate extends EndIconDelegate {

    /**
     * Kind 0 makes the shared click listener clear this delegate's text and then refresh the icon.
     */
    public final EndIconClickListener clickListener = new EndIconClickListener(0, this);
    /**
     * A single focus listener instance, returned for both the icon and the edit text.
     */
    public final com.google.android.material.datepicker.g_2 focusChangeListener =
            new com.google.android.material.datepicker.g_2(1, this);

    /**
     * Set through setEditText and null until then; while it is null, isClearIconVisible reports
     * false.
     */
    public EditText editText;

    /**
     * Both durations read motionDurationShort3. The different fallbacks, 100 and 150 ms, apply
     * only when the theme lacks that attribute.
     */
    public final int fadeDuration;
    public final int scaleDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    /**
     * Both animators are created by onDetach and stay null until it runs.
     */
    public ValueAnimator hideAnimator;
    public AnimatorSet showAnimatorSet;

    public ClearTextEndIconDelegate(EndCompoundLayout endLayout) {
        super(endLayout);

        Context context = endLayout.getContext();
        this.fadeDuration = EditTextUtils.getIntAttr(context, R.attr.motionDurationShort3, 100);
        this.scaleDuration = EditTextUtils.getIntAttr(context, R.attr.motionDurationShort3, 150);
        this.linearInterpolator = EditTextUtils.getInterpolatorAttr(
                context,
                R.attr.motionEasingLinearInterpolator,
                Interpolators.LINEAR
        );
        this.emphasizedInterpolator = EditTextUtils.getInterpolatorAttr(
                context,
                R.attr.motionEasingEmphasizedInterpolator,
                Interpolators.EMPHASIZED
        );
    }

    @Override
    public final void onInit() {
        // Without an edit text in the layout, no animation runs.
        if (endLayout.editText == null) {
            return;
        }
        animateEndIcon(isClearIconVisible());
    }

    @Override
    public final int getEndIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getEndIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Sets visibility at once, without animation, so a newly attached field with no text or
        // focus starts with the icon hidden.
        textInputLayout.setEndIconVisible(isClearIconVisible());
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        if (endLayout.editText == null) {
            return;
        }
        animateEndIcon(isClearIconVisible());
    }

    /**
     * Returns true only when an edit text is attached, either it or the icon has focus, and its
     * text is non-empty. For example, a focused field holding "a" gives true; the same field after
     * clearing gives false.
     */
    public final boolean isClearIconVisible() {
        boolean isEditTextFocusedOrIconFocused = editText != null
                && (editText.hasFocus() || endIconView.hasFocus())
                && editText.getText().length() > 0;
        return isEditTextFocusedOrIconFocused;
    }

    @Override
    public final void onPostEditTextSetup() {
        if (editText != null) {
            // Posting puts the runnable on the edit text's message queue, so it runs after the
            // current setup call returns.
            editText.post(new SwitchRunnable(
                    4,
                    this
            ));
        }
    }

    @Override
    public final void onDetach() {
        // Show animation: the icon grows from 80% to full size with the emphasized easing while
        // its alpha rises linearly from 0 to 1, and both play together.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleAnimator.setInterpolator(emphasizedInterpolator);
        scaleAnimator.setDuration(scaleDuration);
        scaleAnimator.addUpdateListener(new EndIconAnimatorUpdateListener(
                this,
                0
        ));

        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeAnimator.setInterpolator(linearInterpolator);
        fadeAnimator.setDuration(fadeDuration);
        fadeAnimator.addUpdateListener(new EndIconAnimatorUpdateListener(
                this,
                1
        ));

        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.playTogether(scaleAnimator, fadeAnimator);
        showAnimatorSet.addListener(new EndIconAnimatorListener(
                this,
                0
        ));

        // The hide animation fades only alpha, from 1 to 0, over the fade duration. The kind-1
        // listener hides the icon when it ends.
        hideAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideAnimator.setInterpolator(linearInterpolator);
        hideAnimator.setDuration(fadeDuration);
        hideAnimator.addUpdateListener(new EndIconAnimatorUpdateListener(
                this,
                1
        ));
        hideAnimator.addListener(new EndIconAnimatorListener(
                this,
                1
        ));
    }

    /**
     * Only animate the icon if the icon's visible state now is different than the new state
     */
    public final void animateEndIcon(boolean isEndIconVisible) {
        // True when the layout's current icon visibility already matches the requested one. The
        // animator is then started and ended at once, so its listeners and final values apply
        // without a visible transition. For example, if the icon is already visible and visible is
        // requested, the show set jumps straight to scale 1 and alpha 1.
        boolean shouldBeVisible = endLayout.isEndIconVisible() == isEndIconVisible;
        // A show request while the show set is already running does nothing, so repeated focus
        // events don't restart it. Each branch cancels the opposite animator first, so the two
        // never write alpha at the same time.
        if (isEndIconVisible && !showAnimatorSet.isRunning()) {
            hideAnimator.cancel();
            showAnimatorSet.start();
            if (shouldBeVisible) {
                showAnimatorSet.end();
            }
        } else if (!isEndIconVisible) {
            showAnimatorSet.cancel();
            hideAnimator.start();
            if (shouldBeVisible) {
                hideAnimator.end();
            }
        }
    }

}
