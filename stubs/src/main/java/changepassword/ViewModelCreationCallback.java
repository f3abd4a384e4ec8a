package changepassword;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Stand-in name: a viewModels() lambda (see ViewModelLambda). */
public final class ViewModelCreationCallback extends ViewModelLambda {
    public ViewModelCreationCallback(Lazy<?> owner, int kind) {
        super(owner, false);
    }

    public ViewModelCreationCallback(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner);
    }
}
