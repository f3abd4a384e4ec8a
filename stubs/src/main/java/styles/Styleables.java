package styles;

/** Stand-in name: Material's R.styleable arrays, as the decompile reads them. */
public final class Styleables {
    private Styleables() {}

    /** R.styleable.MaterialCalendar */
    public static final int[] materialCalendar = com.google.android.material.R.styleable.MaterialCalendar;
}
