package androidx.lifecycle;

/** Stand-in name: AndroidX LiveData Observer, whose onChanged the decompile calls b. */
public interface h0_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
