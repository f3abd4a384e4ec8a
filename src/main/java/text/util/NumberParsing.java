/*
 * Parses decimal strings into boxed numbers and returns null instead of throwing when the text is
 * not a valid number or does not fit the type. The floating-point parsers first require a match
 * against NumberPatterns.FLOAT_REGEX. The integer parsers walk the characters themselves and check
 * for overflow before each digit is added.
 */
package text.util;

import lang.checks.Intrinsics;

public abstract class NumberParsing extends NumberParsingBase
{
    public static final Double parseDoubleOrNull(final String s) {
        Intrinsics.checkNotNullParameter("<this>", s);
        // The loop body runs once; the break only leads to the shared null return.
        while (true) {
            try {
                // Text that fails the pattern never reaches Double.parseDouble. A
                // NumberFormatException from parsing is swallowed, so both cases return null.
                if (NumberPatterns.FLOAT_REGEX.pattern.matcher(s).matches()) {
                    return Double.parseDouble(s);
                }
            }
            catch (final NumberFormatException ex) {}
            break;
        }
        return null;
    }
    
    public static final Float parseFloatOrNull(final String s) {
        Intrinsics.checkNotNullParameter("<this>", s);
        while (true) {
            try {
                if (NumberPatterns.FLOAT_REGEX.pattern.matcher(s).matches()) {
                    return Float.parseFloat(s);
                }
            }
            catch (final NumberFormatException ex) {}
            break;
        }
        return null;
    }
    
    public static final Integer parseIntOrNull(final String s) {
        Intrinsics.checkNotNullParameter("<this>", s);
        com.bumptech.glide.RadixChecks.checkRadix(10);
        final int length = s.length();
        if (length != 0) {
            // Digits are accumulated as a negative value so that the minimum value fits
            int result = 0;
            final char firstChar = s.charAt(0);
            final int compare = Intrinsics.compare(firstChar, 48);
            // This is the bound for positive results, minus Integer.MAX_VALUE. A leading minus
            // lowers it to Integer.MIN_VALUE.
            int limit = -2147483647;
            int index;
            boolean isNegative;
            // A first character below '0' must be a sign followed by at least one more character.
            // "-" or "+" alone returns null, and so does "#5".
            if (compare < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (firstChar == '-') {
                    limit = Integer.MIN_VALUE;
                    isNegative = true;
                }
                else {
                    if (firstChar != '+') {
                        return null;
                    }
                    isNegative = false;
                }
            }
            else {
                isNegative = false;
                index = 0;
            }
            // This is a sentinel for the first guard. Once result drops below it, the guard is
            // replaced by limit / 10 one time; dropping below that as well means the next multiply
            // by 10 would overflow.
            int limitBeforeMultiply = -59652323;
            while (true) {
                if (index >= length) {
                    // result holds the negated value, so it is negated back unless the text began
                    // with '-'. For example, "+42" builds -42 and returns 42.
                    return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
                }
                final int digit = Character.digit((int)s.charAt(index), 10);
                // Any non-digit character, including a second sign, rejects the whole string.
                if (digit < 0) {
                    break;
                }
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        break;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        break;
                    }
                }
                final int scaled = result * 10;
                // Checks that subtracting the digit stays within limit. For "2147483648",
                // -214748364 times 10 is -2147483640, which is below -2147483647 + 8, so null is
                // returned. "-2147483648" passes because its limit is Integer.MIN_VALUE.
                if (scaled < limit + digit) {
                    break;
                }
                result = scaled - digit;
                ++index;
            }
        }
        return null;
    }
    
    public static final Long parseLongOrNull(final String s) {
        com.bumptech.glide.RadixChecks.checkRadix(10);
        final int length = s.length();
        if (length != 0) {
            // Digits are accumulated as a negative value so that the minimum value fits
            int index = 0;
            final char firstChar = s.charAt(0);
            final int compare = Intrinsics.compare(firstChar, 48);
            // Mirrors parseIntOrNull with long bounds: minus Long.MAX_VALUE, or Long.MIN_VALUE
            // after a leading minus.
            long limit = -9223372036854775807L;
            boolean isNegative;
            if (compare < 0) {
                // Set to true for any leading character below '0' and reset only for '+'. Any
                // other such character has already returned null.
                isNegative = true;
                if (length == 1) {
                    return null;
                }
                if (firstChar == '-') {
                    limit = Long.MIN_VALUE;
                    index = 1;
                }
                else {
                    if (firstChar != '+') {
                        return null;
                    }
                    isNegative = false;
                    index = 1;
                }
            }
            else {
                isNegative = false;
            }
            long result = 0L;
            // Serves as the same kind of sentinel as in parseIntOrNull before it is replaced by
            // limit / 10.
            long limitBeforeMultiply = -256204778801521550L;
            while (true) {
                if (index >= length) {
                    return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
                }
                final int digit = Character.digit((int)s.charAt(index), 10);
                if (digit < 0) {
                    break;
                }
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        break;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        break;
                    }
                }
                final long scaled = result * 10;
                final long digitValue = digit;
                // Runs the same overflow test as the int version, in long arithmetic.
                if (scaled < limit + digitValue) {
                    break;
                }
                result = scaled - digitValue;
                ++index;
            }
        }
        return null;
    }
}
