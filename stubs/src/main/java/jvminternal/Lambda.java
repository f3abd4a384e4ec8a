package jvminternal;

/** Stand-in name: kotlin.jvm.internal.Lambda, which the app's lambda classes extend. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
