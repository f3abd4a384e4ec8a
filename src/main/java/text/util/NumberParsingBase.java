package text.util;

/** The base of the app's copy of Kotlin's string-to-number conversions (a file facade with no members of its own). */
public abstract class NumberParsingBase {
}
