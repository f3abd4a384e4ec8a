/*
 * Binds dialog_remember_me for the remember-me dialog. inflate parses the layout, optionally adds
 * it to a parent, and passes the root to bind. bind confirms that four ids are present, then
 * builds a holder with the ConstraintLayout root, the positive button, the "no" label and variant
 * 0. The fields are final, and getRoot returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.skandikafitness.R;

/**
 * Binding for dialog_remember_me (RememberMeDialogFragment): the positive button and the "no"
 * label, the two views the dialog reads. variant is the layout's number among the holders of this
 * shape (0 for dialog_remember_me).
 */
public final class ButtonTextBinding {
    public final int variant;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CircularProgressButton button;
    @NonNull
    public final TextView labelText;

    /**
     * variant is the last parameter even though it is the first field; bind always passes 0.
     */
    public ButtonTextBinding(@NonNull ConstraintLayout root, @NonNull CircularProgressButton button,
            @NonNull TextView labelText, int variant) {
        this.variant = variant;
        this.root = root;
        this.button = button;
        this.labelText = labelText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the dialog's own root, not the parent,
        // which bind needs as a ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_remember_me, parent, false);
        // A true attachToParent requires a non-null parent; with a null parent addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Checks every view of dialog_remember_me, as the dialog does, and keeps the two it reads. */
    @NonNull
    public static ButtonTextBinding bind(@NonNull View rootView) {
        // id always holds the id tried last, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.btnPositive;
            CircularProgressButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }
            id = R.id.txtLblMessage;
            // txtLblMessage, and txtLblTitle below, are looked up only so that a missing one stops
            // binding. They are dropped once the holder is built.
            AppCompatTextView txtLblMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtLblMessage == null) {
                break missingId;
            }
            id = R.id.txtLblNo;
            TextView txtLblNo = ViewBindings.findChildViewById(rootView, id);
            if (txtLblNo == null) {
                break missingId;
            }
            id = R.id.txtLblTitle;
            AppCompatTextView txtLblTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLblTitle == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root. txtLblNo fills labelText, and 0 marks
            // dialog_remember_me as the variant.
            return new ButtonTextBinding((ConstraintLayout) rootView, btnPositive, txtLblNo, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception that stops binding and names the first absent view, for example
        // one ending in id/txtLblNo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
