/*
 * Action object for EditProfileFragment whose mode, fixed at construction, chooses its effect. As
 * a no-argument function, b() runs perform() and returns Unit. Mode 0 then restores the primary
 * button's background, and any other mode drops the pending photoUri. As a one-argument result
 * callback, it handles crop, picker and camera results. Crop and camera results are read through
 * fields of the result objects, and the picker result as a Uri.
 */
package app.editprofile;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;
import com.fentera.skandikafitness.R;

import kotlin.Unit;
import gd.Intrinsics;
import rd.Function0;
import sd.Lambda;
import app.databinding.FragmentEditProfileBinding;

public final class EditProfileStateAction extends Lambda implements Function0, androidx.activity.result.c_2 {
    public final int mode;
    public final EditProfileFragment fragment;

    public EditProfileStateAction(EditProfileFragment editProfileFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = editProfileFragment;
    }

    /**
     * Mode 0 needs a live binding and throws without one. Other modes clear photoUri, so a
     * following case-3 save in EditProfileClickListener sends a null profile picture.
     */
    public final void perform() {
        switch (this.mode) {
            case 0:
                FragmentEditProfileBinding fragmentEditProfileBinding = this.fragment.binding;
                if (fragmentEditProfileBinding != null) {
                    Context context = this.fragment.requireContext();
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_primary_button);
                    fragmentEditProfileBinding.btnPrimary.setBackground(drawable);
                    return;
                } else {
                    Intrinsics.S("binding");
                    throw null;
                }
            default:
                this.fragment.photoUri = null;
                return;
        }
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    /**
     * As the result callback of the photo launchers EditProfileFragment registers: mode 0 the crop
     * screen (the cropped image becomes the photo to upload and is shown; a failed or cancelled
     * crop keeps the photo shown before), mode 1 the photo picker and mode 2 the in-app camera
     * (the picked or taken image goes to the crop screen; nothing picked or a cancelled camera
     * changes nothing).
     */
    @Override
    public final void b(Object result) {
        EditProfileFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                results.PhotoResult photoResult = (results.PhotoResult) result;
                // A crop counts as successful only with no error and a non-null value; failing
                // either check takes the perform() path, which in this mode only resets the button
                // background.
                if (photoResult.error == null && photoResult.value != null) {
                    fragment.photoUri = android.net.Uri.parse(photoResult.value);
                    FragmentEditProfileBinding binding = fragment.binding;
                    // Unlike perform(), a missing binding is skipped here without throwing;
                    // photoUri is still set, so a later save sends the cropped image even if it
                    // was never shown.
                    if (binding != null) {
                        binding.imgUserProfile.setImageURI(fragment.photoUri);
                    }
                } else {
                    perform();
                }
                return;
            }
            case 1: {
                android.net.Uri uri = (android.net.Uri) result;
                // A null Uri from the picker means nothing was picked, so no crop starts.
                if (uri != null) {
                    fragment.launchCrop(uri);
                }
                return;
            }
            default: {
                androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2) result;
                // -1 is Activity.RESULT_OK.
                if (activityResult.s == -1 && activityResult.x != null && activityResult.x.getData() != null) {
                    fragment.launchCrop(activityResult.x.getData());
                }
                return;
            }
        }
    }
}
