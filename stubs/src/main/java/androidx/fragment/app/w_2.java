package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in name: Kotlin's NoWhenBranchMatchedException, thrown by an exhaustive `when`. */
public final class w_2 extends NoWhenBranchMatchedException {
    public w_2() {
        super();
    }
}
