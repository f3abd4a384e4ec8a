package viewmodels;

import kotlin.Lazy;

/** Stand-in name: the store lambda of fragment-ktx's viewModels(); the same as producers.ViewModelStoreProducer. */
public final class ViewModelStoreProducer extends producers.ViewModelStoreProducer {
    public ViewModelStoreProducer(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
