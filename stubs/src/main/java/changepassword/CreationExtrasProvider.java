package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class CreationExtrasProvider extends ViewModelLambda {
    public CreationExtrasProvider(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public CreationExtrasProvider(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
