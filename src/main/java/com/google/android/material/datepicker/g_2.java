package com.google.android.material.datepicker;

import android.view.View;

import app.ui.endicon.ClearTextEndIconDelegate;

/**
 * The minifier's merged focus-change listener (kind picks the body), placed under this package.
 * Kind 1 is ClearTextEndIconDelegate's: when the field or its icon gains or loses focus, the
 * clear icon is shown or hidden for the field's current state.
 */
public final class g_2 implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;

    public g_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (kind == 1) {
            ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) owner;
            delegate.animateEndIcon(delegate.isClearIconVisible());
        }
    }
}
