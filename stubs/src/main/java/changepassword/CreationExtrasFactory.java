package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class CreationExtrasFactory extends ViewModelLambda {
    public CreationExtrasFactory(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public CreationExtrasFactory(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
