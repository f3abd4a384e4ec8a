/*
 * Finds the next delimiter in a text at or after a start index and reports it as a Pair of (index,
 * delimiter length), or null when none is left. The mode set at construction decides how the
 * untyped delimiters object is read. Mode 0 treats it as a char array searched with
 * StringUtils.indexOfAny. Any other mode treats it as a List of Strings tried at each position.
 * Through invoke, the object also works as a two-argument function; for modes other than 0 and 1
 * that function combines a CoroutineContext with an Element instead.
 */
package text.util;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import common.functions.Function2;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;
import coroutines.internal.Lambda;
import lang.checks.Intrinsics;
import lang.support.Pair;
import util.ranges.IntProgression;
import util.ranges.IntRange;

public final class DelimiterSearcher extends Lambda implements Function2
{
    /**
     * Chooses both the delimiter type that nextMatch reads and the branch that invoke takes.
     */
    public final int mode;
    /**
     * Holds a char[] in mode 0 and a List of String in any other mode. The cast is unchecked, so a
     * mismatch throws ClassCastException on the first search.
     */
    public final Object delimiters;
    public final boolean ignoreCase;

    public DelimiterSearcher(final int mode, final Object delimiters, final boolean ignoreCase) {
        super(2);
        this.mode = mode;
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }
    
    // Finds the next delimiter at or after the index; returns its index and length
    public final Pair nextMatch(int n, final CharSequence charSequence) {
        Pair pair = null;
        final Object delimiters = this.delimiters;
        switch (this.mode) {
            // A single-character delimiter always has length 1. A negative result from indexOfAny
            // means no delimiter remains, so null is returned.
            case 0: {
                Intrinsics.checkNotNullParameter("$this$$receiver", charSequence);
                final int indexOfAny = StringUtils.indexOfAny(n, charSequence, this.ignoreCase, (char[])delimiters);
                if (indexOfAny >= 0) {
                    pair = new Pair(indexOfAny, 1);
                }
                return pair;
            }
            default: {
                Intrinsics.checkNotNullParameter("$this$$receiver", charSequence);
                final List list = (List)delimiters;
                final boolean ignoreCase = this.ignoreCase;
                Pair found;
                search: {
                    // A single case-sensitive delimiter uses a plain substring search instead of
                    // testing every position.
                    if (!ignoreCase && list.size() == 1) {
                        final int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        final String single = (String)list.get(0);
                        final int indexOf = StringUtils.indexOf(charSequence, single, n, false, 4);
                        if (indexOf >= 0) {
                            found = new Pair(indexOf, single);
                        }
                        else {
                            found = null;
                        }
                    }
                    else {
                        // A negative start is clamped to 0 before the scan.
                        n = n < 0 ? 0 : n;
                        // The range runs from the start up to and including the text length, so
                        // the last position tried is the length itself.
                        final IntProgression range = new IntRange(n, charSequence.length());
                        final boolean isString = charSequence instanceof String;
                        final int step = range.step;
                        final int last = range.last;
                        if (isString) {
                            // If the start lies beyond the text length, the range is empty and no
                            // position is tried.
                            if (step > 0 && n <= last || step < 0 && last <= n) {
                                while (true) {
                                    final Iterator iterator = list.iterator();
                                    String match = null;
                                    while (iterator.hasNext()) {
                                        final String candidate = (String)iterator.next();
                                        // Candidates are tried in list order and the first match
                                        // wins, not the longest. With ["a", "ab"] and the text
                                        // "xab" from 0, position 0 fails and position 1 matches
                                        // "a", which gives (1, 1).
                                        if (StringUtils.regionMatchesString(0, n, candidate.length(), candidate, (String)charSequence, ignoreCase)) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    if (match != null) {
                                        found = new Pair(n, match);
                                        break search;
                                    }
                                    // Stops after the last position is tested, so n never steps
                                    // past the end of the range.
                                    if (n == last) {
                                        break;
                                    }
                                    n += step;
                                }
                                found = null;
                            }
                            else {
                                found = null;
                            }
                        }
                        else if (step > 0 && n <= last || step < 0 && last <= n) {
                            while (true) {
                                final Iterator iterator = list.iterator();
                                String match = null;
                                while (iterator.hasNext()) {
                                    final String candidate = (String)iterator.next();
                                    if (StringUtils.regionMatchesCharSequence(candidate, 0, charSequence, n, candidate.length(), ignoreCase)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    found = new Pair(n, match);
                                    break search;
                                }
                                if (n == last) {
                                    break;
                                }
                                n += step;
                            }
                            found = null;
                        }
                        else {
                            found = null;
                        }
                    }
                }
                // Replaces the matched string with its length, so both modes return the same
                // (index, length) shape.
                if (found != null) {
                    pair = new Pair(found.first, ((String)found.second).length());
                }
                return pair;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // In modes 0 and 1 the first argument is the text and the second is the start index, which
        // is the reverse of nextMatch's parameter order.
        switch (this.mode) {
            case 0: {
                return this.nextMatch(((Number)o2).intValue(), (CharSequence)o);
            }
            case 1: {
                return this.nextMatch(((Number)o2).intValue(), (CharSequence)o);
            }
            // Any other mode ignores the delimiter fields and returns the first argument's
            // CoroutineContext plus the second argument as an Element.
            default: {
                return ((CoroutineContext)o).plus((Element)o2);
            }
        }
    }
}
