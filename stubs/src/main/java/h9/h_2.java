package h9;

/**
 * Stand-in name: Gson's Excluder settings as the decompile sets them; s is Gson's
 * "require @Expose" switch. f9.n_2 hands it on to GsonBuilder.
 */
public final class h_2 implements Cloneable {
    public static final h_2 S = new h_2();

    public boolean s;

    @Override
    public h_2 clone() {
        try {
            return (h_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
