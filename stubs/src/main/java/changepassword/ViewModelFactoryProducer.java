package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class ViewModelFactoryProducer extends ViewModelLambda {
    public ViewModelFactoryProducer(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public ViewModelFactoryProducer(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
