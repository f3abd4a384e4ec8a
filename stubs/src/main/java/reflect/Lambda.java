package reflect;

/** Stand-in name: Kotlin's kotlin.jvm.internal.Lambda, the base of compiled lambdas. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
