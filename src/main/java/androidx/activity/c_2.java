package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import functions.Action;

/**
 * Action that reports the held activity as fully drawn and returns null.
 */
public final class c_2 implements Action {
    public final ComponentActivity s;

    public c_2(FragmentActivity fragmentActivity) {
        this.s = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        this.s.reportFullyDrawn();
        return null;
    }
}
