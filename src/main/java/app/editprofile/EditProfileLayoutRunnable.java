/*
 * Limits the guest label's width in two runs queued on the UI thread. A mode-0 run starts from a
 * total width, subtracts centerView's current width, halves the rest and posts a mode-1 run
 * carrying that half onto txtLblGuest. The mode-1 run removes the value b taken from the label's
 * layout params and a 4sdp gap, then narrows the label to the result only when it is wider. Both
 * runs read the fragment's binding and throw when it is null.
 */
package app.editprofile;

import android.view.View;
import android.view.ViewGroup;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;
import com.fentera.skandikafitness.R;

import gd.Intrinsics;
import app.databinding.FragmentEditProfileBinding;

/**
 * Two-step width limit for txtLblGuest, chosen by mode. Mode 0 measures the free space
 * beside centerView, and mode 1 caps the label's width to that space.
 */
public final class EditProfileLayoutRunnable implements Runnable {
    public final int mode;
    public final int width;
    public final EditProfileFragment fragment;

    /**
     * Second-step constructor: width is the one-side space already computed by a mode-0 run, and
     * this int-first argument order is what selects mode 1.
     */
    public EditProfileLayoutRunnable(int i, EditProfileFragment editProfileFragment) {
        this.mode = 1;
        this.width = i;
        this.fragment = editProfileFragment;
    }

    /**
     * First-step constructor: width is the full width to share, and the fragment-first argument
     * order selects mode 0.
     */
    public EditProfileLayoutRunnable(EditProfileFragment editProfileFragment, int i) {
        this.mode = 0;
        this.fragment = editProfileFragment;
        this.width = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int companion = EditProfileFragment.Companion;
                Intrinsics.l("this$0", this.fragment);
                FragmentEditProfileBinding fragmentEditProfileBinding = this.fragment.binding;
                if (fragmentEditProfileBinding == null) {
                    Intrinsics.S("binding");
                    throw null;
                }
                // This is the space on one side of centerView. With width 1080 and a centerView
                // 400 wide, (1080 - 400) / 2 = 340, and integer division drops any odd pixel.
                int width = (this.width - fragmentEditProfileBinding.centerView.getWidth()) / 2;
                FragmentEditProfileBinding fragmentEditProfileBinding2 = this.fragment.binding;
                if (fragmentEditProfileBinding2 != null) {
                    // The half-width reaches step two through the int-first constructor; posting
                    // on the label queues it to run after this run returns.
                    fragmentEditProfileBinding2.txtLblGuest.post(new EditProfileLayoutRunnable(width, this.fragment));
                    return;
                } else {
                    Intrinsics.S("binding");
                    throw null;
                }
            default:
                int companion2 = EditProfileFragment.Companion;
                Intrinsics.l("this$0", this.fragment);
                FragmentEditProfileBinding fragmentEditProfileBinding3 = this.fragment.binding;
                if (fragmentEditProfileBinding3 == null) {
                    Intrinsics.S("binding");
                    throw null;
                }
                View textView = fragmentEditProfileBinding3.txtLblGuest;
                Intrinsics.k("txtLblGuest", textView);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                // Params without margins give b = 0, so only the 4sdp gap is taken off.
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                int b = marginLayoutParams != null ? g1.o_2.b(marginLayoutParams) : 0;
                EditProfileFragment editProfileFragment = this.fragment;
                // For example, 340 free pixels, b of 20 and a 4sdp dimension of 8 pixels give 340
                // - 20 - 8 = 312.
                int dimensionPixelSize = (this.width - b) - editProfileFragment.getResources().getDimensionPixelSize(R.dimen._4sdp);
                FragmentEditProfileBinding fragmentEditProfileBinding4 = editProfileFragment.binding;
                if (fragmentEditProfileBinding4 == null) {
                    Intrinsics.S("binding");
                    throw null;
                } else if (fragmentEditProfileBinding4.txtLblGuest.getWidth() > dimensionPixelSize) {
                    FragmentEditProfileBinding fragmentEditProfileBinding5 = editProfileFragment.binding;
                    if (fragmentEditProfileBinding5 == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams2 = fragmentEditProfileBinding5.txtLblGuest.getLayoutParams();
                    // The label's own params object is changed and then set back on the view, so
                    // the new width is applied at the next layout.
                    layoutParams2.width = dimensionPixelSize;
                    FragmentEditProfileBinding fragmentEditProfileBinding6 = editProfileFragment.binding;
                    if (fragmentEditProfileBinding6 != null) {
                        fragmentEditProfileBinding6.txtLblGuest.setLayoutParams(layoutParams2);
                        return;
                    } else {
                        Intrinsics.S("binding");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
