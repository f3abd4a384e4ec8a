package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * Binding for three sheets of one shape (a button, a close icon, a message and a title), told
 * apart by variant: 0 dialog_common_message (MessageDialogFragment, button btnUnderstand),
 * 1 dialog_kinomap (KinomapDialogFragment) and 2 dialog_minedex (RedirectDialog), both with the
 * button btnRedirect. RedirectDialog reads the button as first and the close icon as second.
 * The text slots follow the argument order: titleText holds txtLblMessage and subtitleText
 * txtLblTitle (MessageDialogFragment puts the message in the first and the title in the second).
 */
public final class LoadingButtonBinding {
    public final int variant;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CircularProgressButton button;
    @NonNull
    public final CircularProgressButton first;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView second;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public LoadingButtonBinding(@NonNull ConstraintLayout root, @NonNull CircularProgressButton button,
            @NonNull AppCompatImageView ivClose, @NonNull TextView txtLblMessage, @NonNull TextView txtLblTitle,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.button = button;
        this.first = button;
        this.iconImage = ivClose;
        this.second = ivClose;
        this.titleText = txtLblMessage;
        this.subtitleText = txtLblTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
