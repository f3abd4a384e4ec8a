package rd;

/**
 * Stand-in name: Kotlin's Function0. Its implementations override either invoke() or b() (the
 * name the decompile gives invoke); each hands on to the other, so the library reaches either.
 */
@SuppressWarnings("rawtypes")
public interface Function0 extends kotlin.jvm.functions.Function0 {
    default Object b() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return b();
    }
}
