package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Data binding for dialog_device_not_compatible, the type DeviceNotCompatibleDialog holds;
 * BeldeVioDialogBinding is the subclass DataBinderMapperImpl creates. The left button is btnYes
 * (it only closes the dialog), the right one tvBeldeVio (the link to the compatible devices).
 */
public abstract class TwoButtonDialogBinding extends androidx.databinding.e_2 {
    /** The layout's root, read as h by DeviceNotCompatibleDialog (getRoot()). */
    @NonNull
    public final View h;
    @NonNull
    public final AppCompatTextView leftButton;
    @NonNull
    public final AppCompatTextView rightButton;

    protected TwoButtonDialogBinding(View root, AppCompatTextView leftButton, AppCompatTextView rightButton) {
        super(0, root, null);
        this.h = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
