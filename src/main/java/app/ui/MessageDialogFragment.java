/*
 * Shows a bottom sheet with a message, an optional title and up to two controls, each of which
 * closes it. The constructor stores the texts, and onCreateView inflates and binds the layout.
 * onViewCreated first hides both controls and fills the two text views. It then shows the labelled
 * button only when buttonLabel is non-empty, and the second control only when showSecondButton is
 * true. Both clicks go to MessageDialogClickListener, which dismisses the sheet.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.LoadingButtonBinding;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.skandikafitness.R;

import bottomsheet.BottomSheetBase;
import intrinsics.Intrinsics;
import app.util.MessageUtils;

public final class MessageDialogFragment extends BottomSheetBase {
    public static final int TAG_INDEX = 0;
    /** The class-init marker read before the dialog is built (same value as TAG_INDEX). */
    public static final int Companion = 0;
    public LoadingButtonBinding binding;
    public final String buttonLabel;
    public final String message;
    public final boolean showSecondButton;
    public final String title;

    /**
     * The no-argument form gives an empty message, no label, no title and no second control, so
     * the sheet opens with both controls hidden.
     */
    public MessageDialogFragment() {
        this("", null, null, false);
    }

    public MessageDialogFragment(String message, String buttonLabel, String title, boolean showSecondButton) {
        super();
        // Throws if message is null; buttonLabel and title may be null.
        Intrinsics.checkNotNullParameter("message", message);
        this.message = message;
        this.buttonLabel = buttonLabel;
        this.title = title;
        this.showSecondButton = showSecondButton;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View view = getLayoutInflater().inflate(R.layout.dialog_common_message, null, false);
        // i tracks the id being looked up, so the exception names the first absent view.
        int i = R.id.btnUnderstand;
        CircularProgressButton button = (CircularProgressButton) MessageUtils.findChildViewById(view, R.id.btnUnderstand);
        if (button != null) {
            i = R.id.ivClose;
            AppCompatImageView closeIcon = (AppCompatImageView) MessageUtils.findChildViewById(view, R.id.ivClose);
            if (closeIcon != null) {
                i = R.id.txtLblMessage;
                AppCompatTextView messageText = (AppCompatTextView) MessageUtils.findChildViewById(view, R.id.txtLblMessage);
                if (messageText != null) {
                    i = R.id.txtLblTitle;
                    AppCompatTextView titleText = (AppCompatTextView) MessageUtils.findChildViewById(view, R.id.txtLblTitle);
                    if (titleText != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new LoadingButtonBinding(root, button, closeIcon, messageText, titleText, 0);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        LoadingButtonBinding loadingButtonBinding = this.binding;
        View button = loadingButtonBinding != null ? loadingButtonBinding.button : null;
        if (button != null) {
            // Both controls stay hidden unless re-shown below.
            button.setVisibility(View.GONE);
        }
        LoadingButtonBinding loadingButtonBinding2 = this.binding;
        View iconImage = loadingButtonBinding2 != null ? loadingButtonBinding2.iconImage : null;
        if (iconImage != null) {
            iconImage.setVisibility(View.GONE);
        }
        LoadingButtonBinding loadingButtonBinding3 = this.binding;
        TextView titleText = loadingButtonBinding3 != null ? loadingButtonBinding3.titleText : null;
        if (titleText != null) {
            titleText.setText(this.message);
        }
        LoadingButtonBinding loadingButtonBinding4 = this.binding;
        TextView subtitleText = loadingButtonBinding4 != null ? loadingButtonBinding4.subtitleText : null;
        if (subtitleText != null) {
            subtitleText.setText(this.title);
        }
        CharSequence charSequence = this.buttonLabel;
        // Example: a label of "OK" makes the button visible with that text and wires mode 0. A
        // null or "" label leaves the button hidden and without a click listener.
        if (charSequence != null && charSequence.length() != 0) {
            LoadingButtonBinding loadingButtonBinding5 = this.binding;
            TextView labelText = loadingButtonBinding5 != null ? loadingButtonBinding5.button : null;
            if (labelText != null) {
                labelText.setText(charSequence);
            }
            LoadingButtonBinding loadingButtonBinding6 = this.binding;
            View button2 = loadingButtonBinding6 != null ? loadingButtonBinding6.button : null;
            if (button2 != null) {
                button2.setVisibility(View.VISIBLE);
            }
            LoadingButtonBinding loadingButtonBinding7 = this.binding;
            if (!(loadingButtonBinding7 == null || (button = loadingButtonBinding7.button) == null)) {
                button.setOnClickListener(new MessageDialogClickListener(this, 0));
            }
        }
        // The second control is shown and wired with mode 1 whether or not the labelled button
        // appeared.
        if (this.showSecondButton) {
            LoadingButtonBinding loadingButtonBinding8 = this.binding;
            View iconImage2 = loadingButtonBinding8 != null ? loadingButtonBinding8.iconImage : null;
            if (iconImage2 != null) {
                iconImage2.setVisibility(View.VISIBLE);
            }
            LoadingButtonBinding loadingButtonBinding9 = this.binding;
            if (!(loadingButtonBinding9 == null || (button = loadingButtonBinding9.iconImage) == null)) {
                button.setOnClickListener(new MessageDialogClickListener(this, 1));
            }
        }
    }
}
