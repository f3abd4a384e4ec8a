package app.auth.signin;

/**
 * Stores each received boolean in the shared flag; every variant does the same.
 */
public final class BooleanRefSetter extends sd.i_2 implements rd.l_2 {
    public final int variant;
    public final kotlin.jvm.internal.Ref.BooleanRef ref;

    /**
     * @param ref     Boolean flag that receives the observed value.
     * @param variant Selects the branch; all branches behave alike.
     */
    public BooleanRefSetter(kotlin.jvm.internal.Ref.BooleanRef ref, int variant) {
        super(1);
        this.variant = variant;
        this.ref = ref;
    }

    @Override
    public final Object h(Object t) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // A null value fails the unboxing and a non-Boolean fails the cast. In either case
                // ref.s is left unchanged.
                boolean flag = ((Boolean) t).booleanValue();
                ref.element = flag;
                return unit;
            }
            default: {
                boolean flag2 = ((Boolean) t).booleanValue();
                ref.element = flag2;
                return unit;
            }
        }
    }
}
