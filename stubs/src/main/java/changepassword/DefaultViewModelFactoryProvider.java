package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class DefaultViewModelFactoryProvider extends ViewModelLambda {
    public DefaultViewModelFactoryProvider(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public DefaultViewModelFactoryProvider(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
