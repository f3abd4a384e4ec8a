package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Data binding for dialog_common: the two buttons, the title and the message. Callers hold this
 * type; DataBinderMapperImpl creates its subclass ConfirmDialogBinding from the tagged root.
 */
public abstract class DialogButtonsBinding extends androidx.databinding.e_2 {
    /** The layout's root, read as h by CommonDialogFragment (getRoot()). */
    @NonNull
    public final View h;
    @NonNull
    public final AppCompatTextView btnNo;
    @NonNull
    public final AppCompatTextView btnYes;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView titleText;

    protected DialogButtonsBinding(View root, AppCompatTextView btnNo, AppCompatTextView btnYes,
            AppCompatTextView messageText, AppCompatTextView titleText) {
        super(0, root, null);
        this.h = root;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
