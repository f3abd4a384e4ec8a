package sd;

/**
 * Stand-in name: Kotlin's kotlin.jvm.internal.Lambda, the base of compiled lambdas (constructed
 * with its arity). The decompiled lambdas extend it, so they stay real Kotlin lambdas.
 */
public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
