package androidx.lifecycle;

/** Stand-in name: AndroidX Lifecycle.Event; the constants are the library's own values. */
public final class o_2 {
    private o_2() {}

    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
}
