package changepassword;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import producers.ViewModelStoreProducer;

/**
 * Stand-in name: the store lambda of fragment-ktx's viewModels() ({ owner.viewModelStore }), as
 * the fragments pass it in the store place of createViewModelLazy; hands on to
 * producers.ViewModelStoreProducer. The int picks the minifier's merged copy and changes nothing.
 */
public final class StoreProvider implements Function0<ViewModelStore> {
    private final ViewModelStoreProducer producer;

    public StoreProvider(Lazy<?> owner, int kind) {
        this.producer = new ViewModelStoreProducer(owner, kind);
    }

    @Override
    public ViewModelStore invoke() {
        return producer.invoke();
    }
}
