package m4;

import com.google.android.datatransport.Transformer;

/** Stand-in name: Google datatransport's Transformer, whose apply the decompile implements as a. */
public interface d_2 extends Transformer<Object, Object> {
    Object a(Object value);

    @Override
    default Object apply(Object value) {
        return a(value);
    }
}
