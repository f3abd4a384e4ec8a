package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * Binding for two bottom sheets of the same shape: dialog_common_bottom_sheet (CommonBottomSheet,
 * Java names) and dialog_dialog_minedex_data_save_conformation (DialogMinedexDataSaveConformation,
 * Kotlin names, read as the view ids). Each caller passes its views in the ids' alphabetical order,
 * so the two text slots in the middle differ: CommonBottomSheet passes txtLblCancel then
 * txtLblMessage, the Minedex sheet txtLblMessage then txtLblNo. The fields follow the slots:
 * messageLabel and txtLblMessage are the first of the two, txtLblNo the second.
 */
public final class CommonBottomSheetBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CircularProgressButton positiveButton;
    @NonNull
    public final CircularProgressButton btnPositive;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView ivClose;
    /** First text slot: txtLblCancel in dialog_common_bottom_sheet. */
    @NonNull
    public final TextView messageLabel;
    /** First text slot: txtLblMessage in the Minedex sheet. */
    @NonNull
    public final TextView txtLblMessage;
    /** Second text slot: txtLblNo in the Minedex sheet. */
    @NonNull
    public final TextView txtLblNo;
    @NonNull
    public final AppCompatTextView titleLabel;

    public CommonBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull CircularProgressButton btnPositive,
            @NonNull AppCompatImageView ivClose, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull AppCompatTextView txtLblTitle) {
        this.root = root;
        this.positiveButton = btnPositive;
        this.btnPositive = btnPositive;
        this.closeButton = ivClose;
        this.ivClose = ivClose;
        this.messageLabel = firstText;
        this.txtLblMessage = firstText;
        this.txtLblNo = secondText;
        this.titleLabel = txtLblTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
