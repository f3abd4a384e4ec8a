package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class StoreOwnerFactory extends ViewModelLambda {
    public StoreOwnerFactory(Lazy<?> owner, int kind) {
        super(owner, true);
    }

    public StoreOwnerFactory(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
