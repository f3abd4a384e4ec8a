package app.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in name: the Observer the Kotlin compiler generates for a lambda passed where AndroidX's
 * Observer is wanted (as observers.ObserverAdapter; kind picks the minifier's merged copy and
 * changes nothing): onChanged hands each value to the Kotlin function.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObserverWrapper implements Observer {
    private final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
