package changepassword;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the store lambda of fragment-ktx's viewModels() ({ owner.viewModelStore }); the
 * int picks the minifier's merged copy and changes nothing.
 */
public final class ViewModelStoreLambda implements Function0<ViewModelStore> {
    private final Lazy<?> owner;

    public ViewModelStoreLambda(Lazy<?> owner, int kind) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
