package androidx.activity.result;

/**
 * Stand-in name: AndroidX's ActivityResultCallback, whose onActivityResult the decompile calls b.
 * An ActivityResult is handed on as the b_2 the callers read; any other result as it is.
 */
public interface c_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result instanceof ActivityResult ? new b_2((ActivityResult) result) : result);
    }
}
