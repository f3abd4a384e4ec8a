package app.loading;

import com.google.android.datatransport.Transformer;

/** Stand-in name: datatransport's Transformer (apply reaches transform). */
public interface LoadingStatus extends Transformer {
    Object transform(Object value);

    @Override
    default Object apply(Object value) {
        return transform(value);
    }
}
