package lambdas;

/**
 * Stand-in name: Kotlin's jvm.internal.Lambda (constructed with its arity), which the app's
 * lambda classes extend. A subclass, so they are still Kotlin lambdas.
 */
@SuppressWarnings("rawtypes")
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
