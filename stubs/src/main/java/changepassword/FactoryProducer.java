package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class FactoryProducer extends ViewModelLambda {
    public FactoryProducer(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public FactoryProducer(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
