/*
 * Dialog cancel listener for the edit-profile screen; cancelling changes nothing in the fragment
 * or its views.
 */
package app.editprofile;

import android.content.DialogInterface;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;

public final class EditProfileCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int companion = EditProfileFragment.Companion;
    }
}
