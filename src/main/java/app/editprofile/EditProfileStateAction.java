package app.editprofile;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;
import com.fentera.skandikafitness.R;

import kotlin.Unit;
import gd.Intrinsics;
import rd.Function0;
import sd.Lambda;
import app.databinding.FragmentEditProfileBinding;

/**
 * Deferred action on the edit-profile fragment. Mode 0 restores the primary button background, and
 * any other mode drops the picked photo.
 */
public final class EditProfileStateAction extends Lambda implements Function0 {
    public final int getFenderUrl;
    public final EditProfileFragment getStateFlow;

    public EditProfileStateAction(EditProfileFragment editProfileFragment, int i) {
        super(0);
        this.getFenderUrl = i;
        this.getStateFlow = editProfileFragment;
    }

    public final void perform() {
        switch (this.getFenderUrl) {
            case 0:
                // Throws when binding is null, so mode 0 must run while the view exists.
                FragmentEditProfileBinding fragmentEditProfileBinding = this.getStateFlow.binding;
                if (fragmentEditProfileBinding != null) {
                    Context context = this.getStateFlow.a0();
                    Object lock = v0.e_2.a;
                    Drawable drawable = w0.c_2.b(context, R.drawable.bg_primary_button);
                    fragmentEditProfileBinding.btnPrimary.setBackground(drawable);
                    return;
                } else {
                    Intrinsics.S("binding");
                    throw null;
                }
            default:
                this.getStateFlow.photoUri = null;
                return;
        }
    }

    @Override
    public final Object b() {
        // b() always returns Unit after perform, whichever mode is set.
        Unit unit = Unit.INSTANCE;
        switch (this.getFenderUrl) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
