package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class ViewModelExtrasLambda extends ViewModelLambda {
    public ViewModelExtrasLambda(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public ViewModelExtrasLambda(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
