/*
 * Restores the update-password button's background to the plain primary drawable, working as a
 * no-argument callback whose b() returns kotlin Unit. Both classId values take the same path, so
 * the id changes nothing here. ChangePasswordStateObserver passes a new instance with id 0 to the
 * button's c(...) call when a password update returns an ErrorResult.
 */
package changepassword;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.databinding.FragmentChangePasswordBinding;

import com.fentera.fitness.ui.auth.changepassword.ChangePasswordFragment;
import com.fentera.skandikafitness.R;

public final class ChangePasswordButtonBackground extends sd.i_2 implements rd.a_2 {
    public final int classId;
    public final ChangePasswordFragment fragment;

    public ChangePasswordButtonBackground(ChangePasswordFragment changePasswordFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = changePasswordFragment;
    }

    public final void resetBackground() {
        switch (this.classId) {
            case 0:
                FragmentChangePasswordBinding binding = this.fragment.getBinding();
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this must run while the fragment still has a context.
                Context context = this.fragment.requireContext();
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_primary_button);
                binding.btnUpdatePassword.setBackground(drawable);
                return;
            default:
                FragmentChangePasswordBinding binding2 = this.fragment.getBinding();
                Context context2 = this.fragment.requireContext();
                Drawable drawable2 = ContextCompat.getDrawable(context2, R.drawable.bg_primary_button);
                binding2.btnUpdatePassword.setBackground(drawable2);
                return;
        }
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                resetBackground();
                return unit;
            default:
                resetBackground();
                return unit;
        }
    }
}
