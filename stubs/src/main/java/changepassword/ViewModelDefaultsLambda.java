package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class ViewModelDefaultsLambda extends ViewModelLambda {
    public ViewModelDefaultsLambda(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public ViewModelDefaultsLambda(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
