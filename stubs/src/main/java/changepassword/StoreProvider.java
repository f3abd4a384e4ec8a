package changepassword;

import kotlin.Lazy;

/** Stand-in name: the store lambda of fragment-ktx's viewModels(); the same as producers.ViewModelStoreProducer. */
public final class StoreProvider extends producers.ViewModelStoreProducer {
    public StoreProvider(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
