package h5;

/**
 * Stand-in name: kotlinx.coroutines' Symbol, a named sentinel (here NO_VALUE); the int is the
 * minifier's merged-class kind and changes nothing.
 */
public final class p_2 {
    public final kotlinx.coroutines.internal.Symbol symbol;

    public p_2(String name, int kind) {
        this.symbol = new kotlinx.coroutines.internal.Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
