package changepassword;

import kotlin.Lazy;

/**
 * Stand-in name: the store lambda of fragment-ktx's viewModels() ({ owner.viewModelStore }), under
 * the name DeactivateAccountDialog and RemoveProfileDialog use (the store place of
 * createViewModelLazy); the same as producers.ViewModelStoreProducer.
 */
public final class OwnerStoreProvider extends producers.ViewModelStoreProducer {
    public OwnerStoreProvider(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
