package rd;

/** Stand-in name: Kotlin's Function0, implemented under its own invoke(). */
@SuppressWarnings("rawtypes")
public interface Action extends kotlin.jvm.functions.Function0 {
}
