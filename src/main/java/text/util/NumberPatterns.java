package text.util;

/**
 * The pattern the app's copy of Kotlin's number parsing screens a string with before
 * Double.parseDouble / Float.parseFloat: the floating-point grammar Double.valueOf documents.
 */
public final class NumberPatterns {
    private static final String DIGITS = "(\\p{Digit}+)";
    private static final String HEX_DIGITS = "(\\p{XDigit}+)";
    private static final String EXP = "[eE][+-]?" + DIGITS;
    private static final String HEX_STRING = "(0[xX]" + HEX_DIGITS + "(\\.)?)|(0[xX]" + HEX_DIGITS + "?(\\.)" + HEX_DIGITS + ")";
    private static final String NUMBER = "(" + DIGITS + "(\\.)?(" + DIGITS + "?)(" + EXP + ")?)|(\\.(" + DIGITS + ")(" + EXP + ")?)|((" + HEX_STRING + ")[pP][+-]?" + DIGITS + ")";

    public static final SerializableRegex FLOAT_REGEX =
            new SerializableRegex("[\\x00-\\x20]*[+-]?(NaN|Infinity|((" + NUMBER + ")[fFdD]?))[\\x00-\\x20]*");

    private NumberPatterns() {
    }
}
