package runtime;

/**
 * Stand-in name: Kotlin's kotlin.jvm.internal.Lambda, the base of the decompiled lambda classes.
 * A subclass, so the app's lambdas stay Kotlin Lambdas (arity, toString) for the library.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
