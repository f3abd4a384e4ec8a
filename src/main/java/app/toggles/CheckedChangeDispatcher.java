package app.toggles;

import android.widget.CompoundButton;

import app.databinding.LoadingLayoutBinding;
import app.ui.TermsAndConditionsDialog;

/**
 * The app's merged checked-change listener; kind picks the screen. Kind 1: the terms box of
 * TermsAndConditionsDialog enables its confirm button while ticked.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckedChangeDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 1) {
            LoadingLayoutBinding binding = ((TermsAndConditionsDialog) owner).binding;
            if (binding != null && binding.contentView != null) {
                binding.contentView.setEnabled(isChecked);
            }
        }
    }
}
