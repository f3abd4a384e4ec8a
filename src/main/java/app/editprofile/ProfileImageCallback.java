package app.editprofile;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;

/**
 * The action the edit-profile screen gives the profile-picture loader (sessionprocessor.c_2.k) for
 * a picture that cannot be loaded. The loader already shows the profile placeholder then; nothing
 * in the code says what else the screen did, so this does nothing more. kind is the minifier's
 * merged-lambda number.
 */
@SuppressWarnings("rawtypes")
public final class ProfileImageCallback extends sd.i_2 implements rd.a_2 {
    public final EditProfileFragment fragment;
    public final int kind;

    public ProfileImageCallback(EditProfileFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
