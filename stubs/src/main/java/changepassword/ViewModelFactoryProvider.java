package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class ViewModelFactoryProvider extends ViewModelLambda {
    public ViewModelFactoryProvider(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
