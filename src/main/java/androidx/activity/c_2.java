package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that reports the held activity as fully drawn and returns null.
 */
public final class c_2 implements Function0 {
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
