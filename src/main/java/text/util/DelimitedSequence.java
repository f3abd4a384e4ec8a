/*
 * A Sequence that bundles the input text, a start index, a limit and a DelimiterSearcher, which
 * serves as the next-match function. The iteration itself is done by DelimitedIterator; each
 * iterator() call creates a new one over this instance.
 */
package text.util;

import java.util.Iterator;

import collections.sequences.Sequence;
import common.functions.Function2;
import lang.checks.Intrinsics;

public final class DelimitedSequence implements Sequence
{
    public final Function2 getNextMatch;
    public final CharSequence input;
    public final int limit;
    public final int startIndex;
    
    public DelimitedSequence(final CharSequence charSequence, final int n, final int n2, final DelimiterSearcher delimiterSearcher) {
        Intrinsics.checkNotNullParameter("input", charSequence);
        this.input = charSequence;
        this.startIndex = n;
        this.limit = n2;
        this.getNextMatch = delimiterSearcher;
    }
    
    @Override
    public final Iterator iterator() {
        return new DelimitedIterator(this);
    }
}
