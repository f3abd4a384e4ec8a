package symbols;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Stand-in name: kotlinx.coroutines' internal marker REUSABLE_CLAIMED (DispatchedContinuationKt). */
public final class Symbols {
    private Symbols() {}

    public static final Object REUSABLE_CLAIMED = DispatchedContinuationKt.REUSABLE_CLAIMED;
}
