/*
 * Looks up six standard charsets once when the class loads and checks that each lookup is
 * non-null, but keeps only UTF-8 in a constant. defaultCharset and fallbackCharset are mutable
 * shared slots that this class never assigns.
 */
package text.util;

import java.nio.charset.Charset;

import lang.checks.Intrinsics;

public abstract class CharsetConstants
{
    /**
     * Because the field is volatile, a write from one thread is visible to readers on other
     * threads.
     */
    public static volatile Charset defaultCharset;
    public static volatile Charset fallbackCharset;
    public static final Charset UTF8;
    
    static {
        final Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue("forName(...)", forName);
        UTF8 = forName;
        final Charset forName2 = Charset.forName("UTF-16");
        Intrinsics.checkNotNullExpressionValue("forName(...)", forName2);
        final Charset forName3 = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue("forName(...)", forName3);
        final Charset forName4 = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue("forName(...)", forName4);
        final Charset forName5 = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue("forName(...)", forName5);
        final Charset forName6 = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue("forName(...)", forName6);
    }
}
