/*
 * Shows a device's serial number and a button, using details supplied at construction. The
 * no-argument constructor supplies an empty list. onCreateView inflates and binds the layout, and
 * onViewCreated routes button taps to EndIconClickListener and writes the first entry's serial
 * number into the value label.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.endicon.EndIconClickListener;
import binding.DialogViewBinding;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.other.DeviceMoreDetails;
import com.fentera.skandikafitness.R;
import h6.h_2;
import java.util.List;
import app.util.MessageUtils;
import runtime.EmptyList;
import runtime.Intrinsics;

public final class DeviceMoreDetailsDialog extends h_2 {
    /** Kept from the dialog's companion; callers only read it. */
    public static final int requestCode = 0;
    /**
     * Set in onCreateView. onViewCreated takes the button from firstChild and the serial-number
     * target from thirdChild.
     */
    public DialogViewBinding binding;
    /**
     * Never null, because the constructor checks it. With the no-argument constructor it is
     * EmptyList.INSTANCE.
     */
    public final List details;

    public DeviceMoreDetailsDialog() {
        this(EmptyList.INSTANCE);
    }

    public DeviceMoreDetailsDialog(List list) {
        Intrinsics.checkNotNullParameter("list", list);
        this.details = list;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_device_more_details, viewGroup, false);
        // i always holds the id being looked up, so the exception below reports the first view
        // that was not found.
        int i = R.id.btnUnderstand;
        CircularProgressButton circularProgressButton = (CircularProgressButton) MessageUtils.findRequiredView(inflate, R.id.btnUnderstand);
        if (circularProgressButton != null) {
            i = R.id.txtLblSerialNumber;
            TextView textView = (TextView) MessageUtils.findRequiredView(inflate, R.id.txtLblSerialNumber);
            if (textView != null) {
                i = R.id.txtLblSerialNumberValue;
                TextView textView2 = (TextView) MessageUtils.findRequiredView(inflate, R.id.txtLblSerialNumberValue);
                if (textView2 != null) {
                    i = R.id.txtLblTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) MessageUtils.findRequiredView(inflate, R.id.txtLblTitle);
                    if (appCompatTextView != null) {
                        this.binding = new DialogViewBinding((ConstraintLayout) inflate, circularProgressButton, textView, textView2, appCompatTextView, 11);
                        // Returns the ConstraintLayout root through the binding that was just
                        // built.
                        return this.binding.getRoot();
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // For example, if only the title is absent, i is R.id.txtLblTitle when this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        CircularProgressButton circularProgressButton;
        TextView textView;
        Intrinsics.checkNotNullParameter("view", view);
        DialogViewBinding dialogBinding = this.binding;
        // Button taps go to EndIconClickListener with selector 12 and this dialog.
        if (dialogBinding != null && (circularProgressButton = (CircularProgressButton) dialogBinding.firstChild) != null) {
            circularProgressButton.setOnClickListener(new EndIconClickListener(12, this));
        }
        DialogViewBinding dialogBinding2 = this.binding;
        if (dialogBinding2 != null) {
            textView = (TextView) dialogBinding2.thirdChild;
        } else {
            textView = null;
        }
        if (textView != null && !this.details.isEmpty()) {
            // Only element 0 is read; an empty details list leaves the label with its layout text.
            textView.setText(((DeviceMoreDetails) this.details.get(0)).getSerialNumber());
        }
    }
}
