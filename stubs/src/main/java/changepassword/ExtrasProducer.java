package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class ExtrasProducer extends ViewModelLambda {
    public ExtrasProducer(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public ExtrasProducer(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
