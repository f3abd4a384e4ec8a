/*
 * Turns taps in a GenderSelectionDialog into a gender code sent to the dialog's listener, which is
 * cast to EditProfileFragment. Modes 0, 1 and 2 stand for the codes "1", "2" and "3". A tap on the
 * code that is already selected sends "" instead, which clears the choice. Any other mode sends
 * nothing, and every branch ends by dismissing the dialog.
 */
package app.ui;

import android.view.View;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;
import intrinsics.Intrinsics;

public final class OptionSelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final GenderSelectionDialog owner;

    public OptionSelectionClickListener(GenderSelectionDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int i = GenderSelectionDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter("this$0", owner);
                // Example: with selectedGender "2", this mode sends "1", while mode 1 below sends
                // "" because "2" is already chosen.
                OnItemClickListener genderListener = !Intrinsics.areEqual(owner.selectedGender, "1") ? owner.listener : owner.listener;
                // The listener must be an EditProfileFragment; any other implementation fails here
                // with ClassCastException.
                if (genderListener != null) {
                    ((EditProfileFragment) genderListener).setGender(!Intrinsics.areEqual(owner.selectedGender, "1") ? "1" : "");
                }

                owner.dismiss();
                return;
            }
            case 1: {
                int i2 = GenderSelectionDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter("this$0", owner);
                OnItemClickListener genderListener = !Intrinsics.areEqual(owner.selectedGender, "2") ? owner.listener : owner.listener;
                if (genderListener != null) {
                    ((EditProfileFragment) genderListener).setGender(!Intrinsics.areEqual(owner.selectedGender, "2") ? "2" : "");
                }

                owner.dismiss();
                return;
            }
            case 2: {
                int i3 = GenderSelectionDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter("this$0", owner);
                OnItemClickListener genderListener = !Intrinsics.areEqual(owner.selectedGender, "3") ? owner.listener : owner.listener;
                if (genderListener != null) {
                    ((EditProfileFragment) genderListener).setGender(!Intrinsics.areEqual(owner.selectedGender, "3") ? "3" : "");
                }

                owner.dismiss();
                return;
            }
            // Modes above 2 send nothing and only close the dialog.
            default: {
                int i4 = GenderSelectionDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter("this$0", owner);
                owner.dismiss();
                return;
            }
        }
    }
}
