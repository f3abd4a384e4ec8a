package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * Stand-in name: Material's UtcDates (package-private, hence this class in the same package),
 * whose getTodayCalendar the decompile calls d.
 */
public final class i0_2 {
    private i0_2() {}

    /** UtcDates.getTodayCalendar */
    public static Calendar d() {
        return UtcDates.getTodayCalendar();
    }
}
