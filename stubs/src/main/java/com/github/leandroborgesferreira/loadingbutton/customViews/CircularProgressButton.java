package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the loading-button library's CircularProgressButton, which is not served. A plain
 * AppCompatButton with no morphing animation: startAnimation (the decompile's h) hides the text
 * while loading, revertAnimation (c) puts it back and then runs the given end action, as the
 * library does once its animation ends.
 */
public class CircularProgressButton extends AppCompatButton {
    private CharSequence textBeforeLoading;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** startAnimation */
    public void h() {
        if (textBeforeLoading == null) {
            textBeforeLoading = getText();
            setText("");
        }
    }

    /** revertAnimation(onAnimationEnd) */
    public void c(Function0<?> onAnimationEnd) {
        if (textBeforeLoading != null) {
            setText(textBeforeLoading);
            textBeforeLoading = null;
        }
        if (onAnimationEnd != null) {
            onAnimationEnd.invoke();
        }
    }

    /** The library's startAnimation(): same as {@link #h()}. */
    public void startAnimation() {
        h();
    }

    /** The library's revertAnimation(onAnimationEnd): same as {@link #c(Function0)}. */
    public void revertAnimation(Function0<?> onAnimationEnd) {
        c(onAnimationEnd);
    }
}
