package app.auth;

/**
 * Small string and hash helpers the minifier merged into one class (outlined from the app's log
 * lines, toString and hashCode bodies): concat/appendValue/format build log and toString text,
 * hash/hashBoolean fold one more field into a data-class hash (result + field hash, times the
 * multiplier).
 */
public final class LogFormatter {
    private LogFormatter() {}

    /** A log line: the prefix followed by the value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** The last field of a toString: appends the value and the suffix and returns the text. */
    public static String appendValue(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** As appendValue, for a text field. */
    public static String format(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The value as it would appear in a log line. */
    public static String inspect(Object value) {
        return String.valueOf(value);
    }

    /** (result + value.hashCode()) * multiplier: one field folded into a hash. */
    public static int hash(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    /** (result + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(boolean value, int result, int multiplier) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
