/*
 * Binds the device details dialog's layout. inflate creates the view tree and hands it to bind,
 * which finds each required view by id and either builds the holder or throws naming the first
 * missing view. The holder keeps the root, the understand button and the serial number value, plus
 * the fixed variant number.
 */
package binding;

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
 * Binding for dialog_device_more_details (DeviceMoreDetailsDialog). The views come in the ids'
 * alphabetical order: firstChild is the understand button, thirdChild the serial number value; the
 * serial number label and the title are checked but not kept, as the dialog never reads them.
 * variant is the layout's number among the holders of this shape (11 for this dialog).
 */
public final class DialogViewBinding {
    public final int variant;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CircularProgressButton firstChild;
    @NonNull
    public final TextView thirdChild;

    public DialogViewBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressButton btnUnderstand,
            @NonNull TextView txtLblSerialNumber, @NonNull TextView txtLblSerialNumberValue,
            @NonNull AppCompatTextView txtLblTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstChild = btnUnderstand;
        this.thirdChild = txtLblSerialNumberValue;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout parameters.
        // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_device_more_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the view it
        // was looking for. For example, if txtLblSerialNumberValue is absent, the block exits
        // after the third lookup and the message names that id.
        missingId: {
            id = R.id.btnUnderstand;
            CircularProgressButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
            if (btnUnderstand == null) {
                break missingId;
            }
            id = R.id.txtLblSerialNumber;
            TextView txtLblSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtLblSerialNumber == null) {
                break missingId;
            }
            id = R.id.txtLblSerialNumberValue;
            TextView txtLblSerialNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (txtLblSerialNumberValue == null) {
                break missingId;
            }
            id = R.id.txtLblTitle;
            AppCompatTextView txtLblTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLblTitle == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with ClassCastException. Every successful bind produces the fixed variant 11.
            return new DialogViewBinding((ConstraintLayout) rootView, btnUnderstand, txtLblSerialNumber, txtLblSerialNumberValue, txtLblTitle, 11);
        }
        // getResourceName turns the numeric id into its full resource name for the message, made
        // up of the package, type and entry name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
