package producers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the store lambda of fragment-ktx's viewModels() ({ owner.viewModelStore }); the
 * int picks the minifier's merged copy and changes nothing.
 */
public class ViewModelStoreProducer implements Function0<ViewModelStore> {
    private final Lazy<?> owner;

    public ViewModelStoreProducer(Lazy<?> owner, int kind) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
