package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class StoreProducer extends ViewModelLambda {
    public StoreProducer(Lazy<?> owner, int kind) {
        super(owner, true);
    }

    public StoreProducer(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
