package androidx.activity.result;

import android.content.Intent;

/**
 * Stand-in name: AndroidX's ActivityResult, whose result code and data the decompile reads as the
 * fields s and x. Built from the real result by the c_2 callback adapter.
 */
public final class b_2 {
    /** ActivityResult.getResultCode */
    public final int s;
    /** ActivityResult.getData */
    public final Intent x;

    public b_2(ActivityResult result) {
        this.s = result.getResultCode();
        this.x = result.getData();
    }
}
