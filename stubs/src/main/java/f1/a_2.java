package f1;

import androidx.core.util.Consumer;

/** Stand-in name: AndroidX core's Consumer, whose accept the decompile calls a. */
public interface a_2 extends Consumer<Object> {
    void a(Object value);

    @Override
    default void accept(Object value) {
        a(value);
    }
}
