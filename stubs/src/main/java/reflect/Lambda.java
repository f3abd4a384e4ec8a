package reflect;

/** Stand-in name: Kotlin's kotlin.jvm.internal.Lambda, the base of compiled lambdas. */
@SuppressWarnings("rawtypes")
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
