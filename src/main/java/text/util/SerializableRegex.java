/*
 * Wraps a Pattern that is compiled once in the constructor from the given expression. An invalid
 * expression makes the constructor throw PatternSyntaxException, and toString returns the
 * pattern's source text.
 */
package text.util;

import java.io.Serializable;
import java.util.regex.Pattern;

import lang.checks.Intrinsics;

public final class SerializableRegex implements Serializable
{
    public final Pattern pattern;
    
    public SerializableRegex(final String s) {
        final Pattern compile = Pattern.compile(s);
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile);
        this.pattern = compile;
    }
    
    @Override
    public final String toString() {
        final String string = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        return string;
    }
}
