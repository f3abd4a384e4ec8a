/*
 * Shows a non-cancellable two-button dialog inflated from the device-not-compatible layout and
 * keeps the callback passed in by the caller. K inflates the view, stores the binding and adjusts
 * the hosting dialog and its window. V then underlines the right button and gives each button a
 * DialogClickListener2 set apart by index. V reads the binding field that K sets, so K must run
 * first.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.fentera.skandikafitness.R;

import adddevice.AddDeviceCallbacks;
import app.databinding.TwoButtonDialogBinding;

public final class DeviceNotCompatibleDialog extends d.i0_2 {
    /**
     * Null until K stores the inflated binding; V reads the buttons from it.
     */
    public TwoButtonDialogBinding binding;

    public final kotlin.jvm.functions.Function1 callback;

    public DeviceNotCompatibleDialog(AddDeviceCallbacks callback){
        this.callback = callback;
    }

    @Override
    public final void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        this.l0();
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        gd.v_2.l("inflater", inflater);

        TwoButtonDialogBinding inflated = (TwoButtonDialogBinding) androidx.databinding.e_2.q(inflater,
                R.layout.dialog_device_not_compatible, container);
        gd.v_2.k("inflate(...)", inflated);
        // Stored before the dialog tweaks below so that V can reach both buttons later.
        this.binding = inflated;

        // Every dialog and window change below has its own null check, so each step is skipped
        // when no dialog or window exists.
        Dialog dialog = this.X0;
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        dialog = this.X0;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // Remove the title bar
                window.requestFeature(1);
            }
        }

        dialog = this.X0;
        if (dialog != null) {
            // Together with setCancelable(false) below, the user cannot dismiss the dialog by
            // touching outside it or by cancelling it.
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog = this.X0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        View view = binding.h;
        gd.v_2.k("getRoot(...)", view);
        return view;
    }

    /**
     * The left button gets a listener with index 0 and the right button one with index 1, both
     * holding this dialog.
     */
    @Override
    public final void V(View view, Bundle savedInstanceState) {
        gd.v_2.l("view", view);
        AppCompatTextView rightButton = binding.rightButton;
        // Underline the text
        rightButton.setPaintFlags(rightButton.getPaintFlags() | 8);

        DialogClickListener2 cancelListener = new DialogClickListener2(this, 0);
        binding.leftButton.setOnClickListener(cancelListener);

        DialogClickListener2 tryAgainListener = new DialogClickListener2(this, 1);
        rightButton.setOnClickListener(tryAgainListener);
    }

}
