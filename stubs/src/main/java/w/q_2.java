package w;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in name: two library helpers the minifier merged under this name: fragment-ktx's
 * createViewModelLazy (i) and kotlinx.coroutines' MutableStateFlow (a).
 */
public final class q_2 {
    private q_2() {}

    /** FragmentViewModelLazyKt.createViewModelLazy; the library builds a ViewModelLazy. */
    public static ViewModelLazy i(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** StateFlowKt.MutableStateFlow */
    public static MutableStateFlow a(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
