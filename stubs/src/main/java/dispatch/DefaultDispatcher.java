package dispatch;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in name: the Observer the Kotlin compiler generates for a lambda passed where AndroidX's
 * Observer is wanted (merged by the minifier; kind picks the merged copy and changes nothing
 * here): onChanged hands each value to the Kotlin function.
 */
public final class DefaultDispatcher implements Observer {
    private final Function1 function;

    public DefaultDispatcher(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
