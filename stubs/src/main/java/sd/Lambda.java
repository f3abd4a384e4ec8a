package sd;

/**
 * Stand-in name: Kotlin's kotlin.jvm.internal.Lambda, the base of compiled lambdas (constructed
 * with its arity). The decompiled lambdas extend it, so they stay real Kotlin lambdas.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
