package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class ViewModelExtrasProducer extends ViewModelLambda {
    public ViewModelExtrasProducer(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public ViewModelExtrasProducer(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
