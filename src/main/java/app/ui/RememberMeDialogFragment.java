/*
 * Shows the dialog_remember_me layout and reports which of its two controls was tapped.
 * onCreateView requires four child views but binds only the positive button and the "No" label.
 * onViewCreated attaches RememberMeClickListener modes 0 and 1 to those two controls, and
 * onDestroyView drops the caller's listener. Clicks reach a caller only through the public
 * itemClickListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ButtonTextBinding;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.skandikafitness.R;

import intrinsics.Intrinsics;
import app.util.MessageUtils;

public final class RememberMeDialogFragment extends BaseHiltFragment {
    public static final int TAG_INDEX = 0;
    public ButtonTextBinding binding;
    /**
     * Set by the caller and cleared in onDestroyView, so it has to be set again for each new view.
     */
    public OnRememberMeListener itemClickListener;

    public RememberMeDialogFragment() {
        super(2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View view = getLayoutInflater().inflate(R.layout.dialog_remember_me, group, false);
        int i = R.id.btnPositive;
        CircularProgressButton button = (CircularProgressButton) MessageUtils.findChildViewById(view, R.id.btnPositive);
        if (button != null) {
            i = R.id.txtLblMessage;
            // The message and title views are only checked for presence; they are not kept in the
            // binding.
            if (((AppCompatTextView) MessageUtils.findChildViewById(view, R.id.txtLblMessage)) != null) {
                i = R.id.txtLblNo;
                TextView labelText = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblNo);
                if (labelText != null) {
                    i = R.id.txtLblTitle;
                    if (((AppCompatTextView) MessageUtils.findChildViewById(view, R.id.txtLblTitle)) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new ButtonTextBinding(root, button, labelText, 0);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference once the view is gone stops clicks from reaching the old listener
        // and releases the caller.
        this.itemClickListener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        View button;
        View labelText;
        Intrinsics.checkNotNullParameter("view", view);
        ButtonTextBinding binding = this.binding;
        if (!(binding == null || (button = binding.button) == null)) {
            button.setOnClickListener(new RememberMeClickListener(this, 0));
        }
        ButtonTextBinding binding2 = this.binding;
        if (binding2 != null && (labelText = binding2.labelText) != null) {
            labelText.setOnClickListener(new RememberMeClickListener(this, 1));
        }
    }
}
