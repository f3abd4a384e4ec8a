package app.common;

/**
 * The minifier's merged companion object: one class stands for the companions of several classes,
 * kind telling which. TermsAndConditionsDialog builds kind 8 when its class loads; the companion
 * holds nothing the app reads (its constants are inlined).
 */
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind, int unused) {
        this.kind = kind;
    }
}
