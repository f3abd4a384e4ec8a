package d;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Stand-in name: AppCompat's AppCompatDialogFragment, whose Fragment and DialogFragment members the
 * decompiled dialogs (CommonDialogFragment, DeviceNotCompatibleDialog) override and call under
 * minified names. Each lifecycle method the library calls hands on to its hook (onCreate to J,
 * onCreateView to K, onViewCreated to V), which by default hands back to the library.
 * X0 is the library's mDialog (private there): the dialog onCreateDialog made, kept here as the
 * library keeps it. h0(false, false) is dismissInternal(false, false), that is dismiss().
 * l0() is a no-argument Fragment member called right after onCreate whose identity the minified
 * name does not give away; it does nothing here.
 */
public abstract class i0_2 extends AppCompatDialogFragment {
    /** mDialog: the dialog made by onCreateDialog, null before it. */
    public Dialog X0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        J(savedInstanceState);
    }

    /** onCreate */
    public void J(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container);
    }

    /** onCreateView without the saved state */
    public View K(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        V(view, savedInstanceState);
    }

    /** onViewCreated */
    public void V(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        X0 = super.onCreateDialog(savedInstanceState);
        return X0;
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss): only (false, false) is called, which is dismiss(). */
    public final void h0(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    /** Unidentified no-argument member called after onCreate (see the class comment). */
    public final void l0() {
    }
}
