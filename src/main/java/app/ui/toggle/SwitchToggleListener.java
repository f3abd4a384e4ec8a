/*
 * Click handler for a two-option switch built from a FrameLayout and two text views. Kind 0 calls
 * com.bumptech.glide.d_2.c0 and any other kind calls d0, passing the layout, both text views and
 * the ChangeBounds transition, then reports the clicked view to onChange. Both paths act only when
 * the clicked view is not already selected, so tapping the current option does nothing.
 */
package app.ui.toggle;

import android.transition.ChangeBounds;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import gd.v_2;

import rd.l_2;

public final class SwitchToggleListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance always takes the same layout call.
     */
    public final int kind;
    public final l_2 onChange;
    public final FrameLayout layout;
    public final AppCompatTextView leftSwitch;
    public final AppCompatTextView rightSwitch;
    public final ChangeBounds transition;

    public SwitchToggleListener(FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ChangeBounds changeBounds, l_2 function1, int i) {
        this.kind = i;
        this.layout = frameLayout;
        this.leftSwitch = appCompatTextView;
        this.rightSwitch = appCompatTextView2;
        this.transition = changeBounds;
        this.onChange = function1;
    }

    @Override
    public final void onClick(View view) {
        ChangeBounds changeBounds = this.transition;
        FrameLayout frameLayout = this.layout;
        AppCompatTextView appCompatTextView = this.leftSwitch;
        AppCompatTextView appCompatTextView2 = this.rightSwitch;
        l_2 function1 = this.onChange;
        switch (this.kind) {
            case 0:
                v_2.l("$moveAbleView", frameLayout);
                v_2.l("$leftSwitch", appCompatTextView);
                v_2.l("$rightSwitch", appCompatTextView2);
                v_2.l("$transition", changeBounds);
                v_2.l("$onChange", function1);
                // isSelected is read from the clicked view, not from either text view field. A
                // selected view skips both the layout call and onChange.
                if (!view.isSelected()) {
                    com.bumptech.glide.d_2.c0(frameLayout, appCompatTextView, appCompatTextView2, changeBounds);
                    // onChange runs after the layout call, once per accepted click, with the
                    // clicked view as its argument.
                    function1.h(view);
                    break;
                }
                break;
            default:
                v_2.l("$moveAbleView", frameLayout);
                v_2.l("$leftSwitch", appCompatTextView);
                v_2.l("$rightSwitch", appCompatTextView2);
                v_2.l("$transition", changeBounds);
                v_2.l("$onChange", function1);
                if (!view.isSelected()) {
                    // d0 gets the same arguments, in the same order, as c0 in kind 0.
                    com.bumptech.glide.d_2.d0(frameLayout, appCompatTextView, appCompatTextView2, changeBounds);
                    function1.h(view);
                    break;
                }
                break;
        }
    }
}
