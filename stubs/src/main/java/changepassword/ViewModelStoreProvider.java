package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class ViewModelStoreProvider extends ViewModelLambda {
    public ViewModelStoreProvider(Lazy<?> owner, int kind) {
        super(owner, true);
    }

    public ViewModelStoreProvider(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
