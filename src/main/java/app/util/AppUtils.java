/*
 * Static helpers for an Android app: converting UTC timestamps between millis and ISO strings with
 * a six-digit fraction, formatting durations and countdowns, Kotlin-style integer range and
 * progression arithmetic, tinting and enabling icons in Material text fields, a suspending delay,
 * and EditorInfo extras. Every method that parses or formats with SimpleDateFormat builds a new
 * one on each call, so no formatter instance is shared between threads. Parsers of the six-digit
 * form first pass their input through toMillisFraction, while formatIsoMicros writes that form
 * back by padding three zeros after the milliseconds. coerceToStep delegates to
 * progressionLastElement, endOfDayMillis to setEndOfDay, and formatTimeLeft rethrows through
 * sneakyThrow.
 */
package app.util;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import kotlinx.coroutines.Delay;
import coroutines.y_2;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import animation.e0_2;
import animation.f0_2;
import animation.y0_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public abstract class AppUtils {
    public static Thread threads;
    public static final boolean[] assertionFlags = new boolean[3];
    public static final p4.m_2 assertionLock = new p4.m_2(1);
    /**
     * Lowercase digits indexed by value 0 to 15, so hexDigits[n] is the character for one four-bit
     * nibble; hexDigit maps a character back and also accepts uppercase.
     */
    public static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Parse a duration string like "1 12:00:00" or "12:00:00" into seconds
     * Format: [days ]HH:mm:ss
     */
    public static long parseDurationSeconds(String text) {
        // The input must be "HH:mm:ss" or "days HH:mm:ss": any other count of pieces in parts or
        // timeParts throws IllegalArgumentException, and a non-numeric field makes Long.parseLong
        // throw NumberFormatException.
        long secondsTotal = 0L;
        List<String> parts = ae.j_2.z0(text, new String[]{" "}, 0, 6);
        if (parts.size() == 1) {
            List<String> timeParts = ae.j_2.z0(parts.get(0), new String[]{":"}, 0, 6);
            if (timeParts.size() == 3) {
                long hours = Long.parseLong(timeParts.get(0));
                long minutes = Long.parseLong(timeParts.get(1));
                long seconds = Long.parseLong(timeParts.get(2));
                // "01:02:03" gives 1 * 3600 + 2 * 60 + 3 = 3723; fields are not range-checked, so
                // "00:90:00" is accepted as 5400.
                secondsTotal = (hours * 3600L) + (minutes * 60L) + seconds;
            } else {
                throw new IllegalArgumentException("Invalid time format: " + text);
            }
        } else if (parts.size() == 2) {
            long days = Long.parseLong(parts.get(0));
            List<String> timeParts = ae.j_2.z0(parts.get(1), new String[]{":"}, 0, 6);

            if (timeParts.size() == 3) {
                long hours = Long.parseLong(timeParts.get(0));
                long minutes = Long.parseLong(timeParts.get(1));
                long seconds = Long.parseLong(timeParts.get(2));
                // Days fold into hours before the multiply: "1 12:00:00" gives (24 + 12) * 3600 =
                // 129600.
                secondsTotal = (days * 24L + hours) * 3600L + (minutes * 60L) + seconds;
            } else {
                throw new IllegalArgumentException("Invalid time format: " + text);
            }
        } else {
            throw new IllegalArgumentException("Invalid time format: " + text);
        }
        return secondsTotal;
    }

    /**
     * Apply tint color to drawable
     */
    public static final void tintDrawable(Drawable drawable, Integer color) {
        // A null color leaves whatever tint the drawable already has.
        if (color != null) DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color));
    }

    /**
     * Format date to "dd MMM yyyy"
     */
    public static final String formatShortDate(long millis) {
        // No time zone is set, so the day is taken in the device's default zone; Locale.ENGLISH
        // fixes the month abbreviations whatever the device language.
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * Format seconds to "HHh MM mins"
     */
    public static final String formatHoursMinutes(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        // 3725 seconds gives 1 hour and (3725 % 3600) / 60 = 2 minutes, printed "01h 02 mins";
        // leftover seconds are dropped and hours above 99 just print more digits.
        return String.format("%02dh %02d mins", Arrays.copyOf(new Object[]{hours, Integer.valueOf(minutes)}, 2));
    }

    /**
     * The server's six-digit (microsecond) fraction cut to three digits, which SimpleDateFormat
     * reads as milliseconds: "10:00:00.654321Z" gives "10:00:00.654Z".
     */
    public static final String toMillisFraction(String isoMicros) {
        return isoMicros.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z");
    }

    /**
     * Parse "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'" (UTC) into millis, 0 on failure
     */
    public static final long parseIsoMicros(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Cutting the fraction first matters because the S field counts milliseconds: left at
            // six digits, 654321 would be added as 654321 ms, shifting the result by about eleven
            // minutes.
            Date date = format.parse(toMillisFraction(text));
            return date != null ? date.getTime() : 0L;
        } catch (Exception ex) {

            ex.printStackTrace();
            // Any failure, including a null or malformed string, prints the trace and yields 0L
            // rather than throwing.
            return 0L;
        }
    }

    /**
     * Format to "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
     */
    public static final String formatIsoMicros(long millis) {
        // The '000Z' literal pads the three real millisecond digits to six, so 654 ms is written
        // as ".654000Z", the shape parseIsoMicros reads back.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * Format to ISO without microseconds: "yyyy-MM-dd'T'HH:mm:ss'Z'"
     */
    public static final String formatIsoSeconds(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * Convert ISO datetime string to "yyyy-MM-dd"
     */
    public static final String toDateOnlyString(String isoDateTime) {
        // Same six-digit UTC input as parseIsoMicros, but failures return null instead of 0.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ENGLISH);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = inputFormat.parse(toMillisFraction(isoDateTime));
            // The output format keeps the default time zone, so the printed date is the
            // device-local day of that instant, which can differ from the UTC day near midnight.
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            if (date != null) {
                return outputFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parse ISO seconds format back to millis
     */
    public static final long parseIsoSeconds(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // No fraction is expected: a string ending in ":00.654321Z" fails at the '.' and the
            // method returns 0L.
            Date date = format.parse(text);
            return date != null ? date.getTime() : 0L;
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0L;
        }
    }

    /**
     * Range from start up to, but not including, endExclusive
     */
    public static final kotlin.ranges.IntRange until(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            // nothing lies below the smallest int, so the range is empty
            return kotlin.ranges.IntRange.Companion.getEMPTY();
        }
        // endExclusive - 1 cannot underflow here: until(0, 3) gives 0..2, and until(5, 5) gives
        // 5..4, which IntRange treats as empty.
        return new kotlin.ranges.IntRange(start, endExclusive - 1);
    }

    /**
     * Null-safe equality check
     */
    public static boolean areEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        // Reached only with a non-null first; two nulls already returned true through the
        // reference check above.
        return first.equals(second);
    }

    /**
     * UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as signed Java bytes, so any byte
     * above -65, whether ASCII or a lead byte, returns true.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > (byte) -65;
    }

    /**
     * Subtracts the code of '0', 'a' or 'A' (48, 97, 65): 'c' gives 99 - 97 + 10 = 12; any other
     * character throws.
     */
    public static final int hexDigit(char c) {
        if ('0' <= c && c <= '9') {
            return c - 48;
        }
        if ('a' <= c && c <= 'f') {
            return (c - 97) + 10;
        }
        if ('A' <= c && c <= 'F') {
            return (c - 65) + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * Apply the tint list and mode to the icon, using the combined state of layout and button
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton,
            ColorStateList iconTintList, PorterDuff.Mode tintMode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
            if (iconTintList != null && iconTintList.isStateful()) {
                int[] layoutState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int layoutStateLength = layoutState.length;
                // Layout states come first, then the button's own states, so the list can match
                // states of either view in one lookup.
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, layoutStateLength, buttonState.length);
                // The stateful list is resolved to one fixed color for the current merged state,
                // so the tint does not follow later state changes; the method has to run again
                // when either view's state changes.
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(iconTintList.getColorForState(mergedState, iconTintList.getDefaultColor())));
            } else {
                // A null or stateless list is applied as is; null clears the tint.
                DrawableCompat.setTintList(drawable, iconTintList);
            }
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        }
        // Replaces the image only when mutate() returned a new instance; with no drawable both
        // sides are null and nothing changes.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Format the time left until the given UTC date "yyyy-MM-dd'T'HH:mm:ss'Z'"
     */
    public static final String formatTimeLeft(String startDate) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
            // The difference is target minus now, so a past date gives negative values; no unit
            // above seconds then passes its > 0 check and only a negative seconds field is
            // printed.
            long millisDiff = inputFormat.parse(startDate).getTime() - now.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisDiff);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisDiff);
            long hours = TimeUnit.MILLISECONDS.toHours(millisDiff);
            long days = TimeUnit.MILLISECONDS.toDays(millisDiff);
            StringBuilder timeLeft = new StringBuilder();

            // Trace for 93784000 ms: days 1, so weeks 0 and nothing is written; days % 7 = 1 gives
            // "01d ", hours 26 % 24 = 2 gives "02h ", minutes 1563 % 60 = 3 gives "03m ", and
            // seconds 93784 % 60 = 4 gives "04s".
            long weeks = days / 7;
            if (weeks > 0L) {
                timeLeft.append(String.format("%02dw ", Arrays.copyOf(new Object[]{weeks}, 1)));
            }

            days %= 7;
            if (days > 0L) {
                timeLeft.append(String.format("%02dd ", Arrays.copyOf(new Object[]{days}, 1)));
            }

            hours %= 24;
            if (hours > 0L) {
                timeLeft.append(String.format("%02dh ", Arrays.copyOf(new Object[]{hours}, 1)));
            }

            minutes %= 60;
            if (minutes > 0L) {
                timeLeft.append(String.format("%02dm ", Arrays.copyOf(new Object[]{minutes}, 1)));
            }

            seconds %= 60;
            // Seconds are always written, even when zero, and carry no trailing space; zero units
            // above them are skipped, so 61 seconds prints "01m 01s".
            timeLeft.append(String.format("%02ds", Arrays.copyOf(new Object[]{seconds}, 1)));
            return ae.j_2.F0(timeLeft.toString()).toString();
        } catch (Throwable thrown) {
            // parse throws the checked ParseException on bad input; sneakyThrow rethrows it
            // unchanged without this method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constrain the provided integer [value] to be in the range 0 to [max] (inclusive).
     */
    public static final int clampInt(int value, int max) {
        // Range is [0, max]: clampInt(15, 10) gives 10, clampInt(-3, 10) gives 0, and a negative
        // max throws instead of producing an empty range.
        if (max < 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum 0.");
        } else {
            return value < 0 ? 0 : (value > max ? max : value);
        }
    }

    /**
     * Constrain the provided long [value] to be in the "safe" range (inclusive).
     */
    public static final long clampToSafeLong(long value) {
        // The bounds are symmetric, so negating a clamped value cannot overflow; Long.MIN_VALUE
        // comes back as -4611686018427387903.
        return value < -4611686018427387903L ? -4611686018427387903L : (value > 4611686018427387903L ? 4611686018427387903L : value);
    }

    public static ImageView.ScaleType toScaleType(int scaleType) {
        // Codes 0 to 3, 5 and 6 have their own mapping; 4 and every other value fall to CENTER.
        switch (scaleType) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Convert ISO datetime string to formatted time: "hh:mm a"
     */
    public static final String formatTime12h(String isoDateTime) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ENGLISH);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = inputFormat.parse(toMillisFraction(isoDateTime));
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            // Parsing is in UTC but output uses the device's default zone, so a time of
            // "T15:30:00.123456Z" prints "03:30 PM" only where that zone is UTC.
            outputFormat.setTimeZone(TimeZone.getDefault());
            if (date != null) {
                return outputFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Format millis as UTC "yyyy-MM-dd'T'HH:mm:ss'Z'"
     */
    public static final String toIsoSecondsString(long millis) {
        // Same output as formatIsoSeconds; milliseconds are dropped, not rounded, so 1999 ms
        // prints as second 01.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        Date date = new Date(millis);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Suspend for the given number of milliseconds
     */
    public static final Object delay(long timeMillis, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A zero or negative delay completes at once without suspending.
        if (timeMillis <= 0L) {
            return unit;
        }
        ce.h_2 cancellable = new ce.h_2(1, c8.g_2.t(continuation));
        cancellable.s();
        // For Long.MAX_VALUE no timer is scheduled here, so the call stays suspended until
        // something else resumes it.
        if (timeMillis < Long.MAX_VALUE) {
            // A ContinuationInterceptor in the context that also implements kotlinx Delay supplies
            // the timer, so the wait follows that dispatcher's own scheduling.
            kotlin.coroutines.CoroutineContext.Element element = cancellable.T.get(kotlin.coroutines.ContinuationInterceptor.Key);
            Delay delayElement;
            if (element instanceof Delay) {
                delayElement = (Delay) element;
            } else {
                delayElement = null;
            }
            // fall back to the default delay implementation when the context has none
            (delayElement == null ? y_2.a : delayElement).scheduleResumeAfterDelay(timeMillis, cancellable);
        }
        Object result = cancellable.r();
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED tells the compiled Kotlin caller the call has suspended and will be
        // resumed later; any other result means it finished, and Unit is returned.
        if (result == suspended) {
            qd.a_2.C(continuation);
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    public static final boolean hasFlag(int value, int flag) {
        // True only when every bit of flag is set: hasFlag(6, 2) is true, hasFlag(6, 3) false, and
        // flag 0 always gives true.
        return (value & flag) == flag;
    }

    /**
     * Return the millis left until the next full second
     */
    public static final long millisUntilNextSecond() {
        Date now = new Date();
        long second = 1000;
        // Result lies in 1..1000: at x.250 seconds it is 750, and exactly on a second it is 1000,
        // not 0.
        return second - (now.getTime() % second);
    }

    /** The name the edit-profile screen calls progressionLastElement by. */
    public static final int coerceToStep(int start, int end, int step) {
        return progressionLastElement(start, end, step);
    }

    /**
     * Last element of the progression from start to end with the given step
     */
    public static final int progressionLastElement(int start, int end, int step) {
        // Works on remainders instead of end - start so nothing can overflow; Java's % can be
        // negative, hence each "+ step" that lifts a remainder into 0..step-1.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endPositive = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                // Start 0, end 10, step 3: end % 3 = 1, start % 3 = 0, difference 1, so the last
                // element is 9 (0, 3, 6, 9); when start >= end, end is returned as is.
                end -= difference < 0 ? difference + step : difference;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Mirror case: start 10, end 0, step -3 gives 10 % 3 = 1, 0 % 3 = 0, difference 1, so
            // end rises to 1 (10, 7, 4, 1).
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startPositive = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (startPositive - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                end += difference < 0 ? difference + negatedStep : difference;
            }
        }
        return end;
    }

    /**
     * Get the end of the day containing the given time
     */
    public static final long endOfDayMillis(long anyTimeInDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(anyTimeInDay);
        // setEndOfDay runs while the calendar still uses the default zone; the UTC zone is set
        // only after the fields, before the instant is read.
        setEndOfDay(calendar);
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar.getTimeInMillis();
    }

    /**
     * Convert seconds to HH:mm:ss
     */
    public static final String formatSecondsHms(double durationSeconds) {
        // Whatever int the conversion yields is taken modulo 86400, so whole days vanish: 90061
        // becomes 3661 and prints "01:01:01".
        int seconds = t.c_2.a0(durationSeconds) % 86400;
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = (seconds % 3600) % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                Arrays.copyOf(new Object[]{hours, minutes, secs}, 3));
    }

    /**
     * Creates a [SimpleDateFormat] instance with date and time pieces from [dateFormat] and [timeFormat]
     */
    public static SimpleDateFormat createDateTimeFormat(int dateFormat, int timeFormat) {
        StringBuilder pattern = new StringBuilder();
        String datePattern;
        // Styles follow java.text.DateFormat's numbering, FULL 0, LONG 1, MEDIUM 2, SHORT 3;
        // anything else throws.
        switch (dateFormat) {
            case 0:
                datePattern = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                datePattern = "MMMM d, yyyy";
                break;
            case 2:
                datePattern = "MMM d, yyyy";
                break;
            case 3:
                datePattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateFormat);
        }

        pattern.append(datePattern).append(" ");
        String timePattern;
        switch (timeFormat) {
            case 0:
            // FULL and LONG time styles share one pattern ending in the zone name.
            case 1:
                timePattern = "h:mm:ss a z";
                break;
            case 2:
                timePattern = "h:mm:ss a";
                break;
            case 3:
                timePattern = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeFormat);
        }

        pattern.append(timePattern);
        // Locale.US fixes month and day names and the AM/PM markers; createDateTimeFormat(2, 3)
        // gives the pattern "MMM d, yyyy h:mm a".
        return new SimpleDateFormat(pattern.toString(), Locale.US);
    }

    public static boolean isDebugEnabled() {
        return RuntimeFlags.enabled;
    }

    /**
     * Like applyIconTint, but does nothing unless a drawable is present and the list is stateful,
     * applies no tint mode, and sets the mutated drawable back whenever it tints.
     */
    public static void tintIconState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList iconTintList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && iconTintList != null && iconTintList.isStateful()) {
            int[] layoutState = textInputLayout.getDrawableState();
            int[] buttonState = checkableImageButton.getDrawableState();
            int layoutStateLength = layoutState.length;
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, layoutStateLength, buttonState.length);
            int defaultColor = iconTintList.getDefaultColor();
            int color = iconTintList.getColorForState(mergedState, defaultColor);
            Drawable newDrawable = drawable.mutate();
            DrawableCompat.setTintList(newDrawable, ColorStateList.valueOf(color));
            checkableImageButton.setImageDrawable(newDrawable);
        }

    }

    /**
     * Rasterizes the drawable into a width by height ARGB_8888 bitmap; when either size is null
     * the same drawable comes back unchanged.
     */
    public static final Drawable resizeDrawable(Drawable dr, Context context, Integer width, Integer height) {
        if (width != null && height != null) {
            Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            // setBounds changes the caller's drawable too, and the bounds stay set after the
            // method returns.
            dr.setBounds(0, 0, width, height);
            dr.draw(canvas);
            dr = (Drawable)(new BitmapDrawable(context.getResources(), bm));
        }

        return dr;
    }

    /**
     * Convert seconds to "dd HH:mm:ss"
     */
    public static final String formatDurationDhms(int durationSeconds) {
        // 90061 seconds gives 1 day, 1 hour, 1 minute, 1 second, printed "01 01:01:01"; minutes
        // can use % 3600 directly since whole days are multiples of 3600.
        int days = durationSeconds / 86400;
        int hours = (durationSeconds % 86400) / 3600;

        int minutes = (durationSeconds % 3600) / 60;
        int secs = durationSeconds % 60;
        return String.format("%02d %02d:%02d:%02d", Arrays.copyOf(new Object[]{days, hours, minutes, secs}, 4));
    }

    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener listener) {
        // read to make sure the view compat state is initialized
        WeakHashMap viewMap = y0_2.a;
        boolean hasClickListener = e0_2.a(checkableImageButton);
        boolean hasLongClickListener = listener != null;
        // Focusable when either flag holds, while clickable and pressable follow hasClickListener
        // alone and long-clickable only a non-null listener.
        boolean focusable = hasClickListener || hasLongClickListener;

        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasClickListener);
        checkableImageButton.setPressable(hasClickListener);
        checkableImageButton.setLongClickable(hasLongClickListener);
        f0_2.s((View) checkableImageButton, focusable ? 1 : 2);
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text, int selStart, int selEnd) {
        // Extras are created on first use so the three puts below always have a bundle; existing
        // extras are kept.
        if (editorInfo.extras == null) editorInfo.extras = new Bundle();
        // The text is copied into a new SpannableStringBuilder, so later edits to the original do
        // not change what is stored; null is stored as null.
        SpannableStringBuilder value = text != null ? new SpannableStringBuilder(text) : null;
        // These are the keys androidx EditorInfoCompat reads back for surrounding text and
        // selection, so they must stay exactly as written.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", value);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd);
    }

    /**
     * Set calendar to end of the day
     */
    public static final void setEndOfDay(Calendar calendar) {
        // Field numbers 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; day,
        // month and year are untouched.
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
    }

    /**
     * Set calendar to start of the day
     */
    public static final void setStartOfDay(Calendar calendar) {
        // The same four fields set to zero give midnight at the start of the day in the calendar's
        // own zone.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
    }

    /**
     * Same progression with the given positive step, keeping its direction
     */
    public static final kotlin.ranges.IntProgression step(kotlin.ranges.IntProgression progression, int step) {
        boolean isPositive = step > 0;
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // Only the size of step is taken from the argument; the sign comes from the original, so
        // 10 downTo 1 with step 3 becomes step -3 (10, 7, 4, 1).
        int newStep = progression.getStep() <= 0 ? -step : step;
        // fromClosedRange recomputes the last element for the new step, so 1..10 with step 4 ends
        // at 9.
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), newStep);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
