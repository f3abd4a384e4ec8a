package sorting;

import java.util.Comparator;
import java.util.List;

/**
 * The app's merged Comparator class (kind selects the order). Kind 5: Google Fit buckets in the
 * order of the list it was given (the buckets as the aggregate response returned them).
 */
public final class IndexedComparator implements Comparator<Object> {
    private final int kind;
    private final List<?> order;

    public IndexedComparator(int kind, List<?> order) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 5:
                return Integer.compare(order.indexOf(a), order.indexOf(b));
            default:
                throw new IllegalStateException("IndexedComparator kind " + kind);
        }
    }
}
