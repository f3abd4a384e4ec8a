package app.createprofile;

import android.view.View;

import app.ui.ItemClickListener;

import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;

/**
 * The confirm button of a CommonBottomSheet. Kind 1: Edit Profile's "remove photo" sheet; asks the
 * server to remove the stored profile's picture (the result arrives in EditProfileHandler 1).
 * Without a stored profile nothing is sent.
 */
public final class ConfirmAction implements ItemClickListener {
    public final int kind;
    public final Object target;

    public ConfirmAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.ui.ItemClickListener
    public final void onItemClick(View view) {
        switch (this.kind) {
            case 1: {
                EditProfileFragment fragment = (EditProfileFragment) this.target;
                LocalUserProfile profile = (LocalUserProfile) fragment.getViewModel().userProfile.d();
                if (profile != null) {
                    fragment.getViewModel().removeProfilePicture(profile.getId());
                }
                return;
            }
            default:
                return;
        }
    }
}
