/*
 * Builds a sheet view from R.layout.dialog_common_bottom_sheet and fills it from fields set
 * beforehand. K inflates the layout, checks that five child views exist, wraps them in a
 * CommonBottomSheetBinding and copies in the message, title and positive texts, using string
 * resources when the title or positive text is null. V then attaches DialogClickListener instances
 * to the positive, close and message views and shows or hides the close view according to
 * showCancel. configure must run before K, because K reads the texts only once. N drops the
 * listener reference.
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

import app.databinding.CommonBottomSheetBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.skandikafitness.R;

public class CommonBottomSheet extends h6.h_2 {
    public static final int initialFlag = 0;
    public CommonBottomSheetBinding binding;
    public ItemClickListener listener;
    /**
     * Read only in V: false leaves the close view GONE, and true makes it VISIBLE.
     */
    public boolean showCancel = false;
    /**
     * Copied onto the txtLblMessage view in K; the empty default gives a blank label rather than
     * null text.
     */
    public String messageText = "";
    /**
     * Label for the positive button; null falls back to R.string.yes in K.
     */
    public String positiveText;
    /**
     * Sheet title; null falls back to R.string.alert in K.
     */
    public String titleText;

    public CommonBottomSheet() {
        this(0);
    }

    /**
     * The flags argument is not stored, so both constructors leave every field at its declared
     * default and callers set the texts through configure.
     */
    public CommonBottomSheet(int flags) {
    }

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        gd.v_2.l("inflater", layoutInflater);
        View inflate = s().inflate(R.layout.dialog_common_bottom_sheet, viewGroup, false);
        // viewId is advanced before each lookup, so when a lookup returns null the exception at
        // the end names the missing view; for example, a layout without ivClose reports
        // R.id.ivClose.
        int viewId = R.id.btnPositive;
        CircularProgressButton circularProgressButton = (CircularProgressButton) x.g_2.t(inflate, R.id.btnPositive);
        if (circularProgressButton != null) {
            viewId = R.id.ivClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) x.g_2.t(inflate, R.id.ivClose);
            if (appCompatImageView != null) {
                viewId = R.id.txtLblCancel;
                TextView textView = (TextView) x.g_2.t(inflate, R.id.txtLblCancel);
                if (textView != null) {
                    viewId = R.id.txtLblMessage;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) x.g_2.t(inflate, R.id.txtLblMessage);
                    if (appCompatTextView != null) {
                        viewId = R.id.txtLblTitle;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) x.g_2.t(inflate, R.id.txtLblTitle);
                        if (appCompatTextView2 != null) {
                            // Reaching this point means all five lookups succeeded, and the
                            // inflated root becomes the root of the binding.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new CommonBottomSheetBinding(constraintLayout, circularProgressButton, appCompatImageView, textView, appCompatTextView, appCompatTextView2);
                            // The message is written straight onto the looked-up view, while the
                            // positive and title texts go through the binding fields below.
                            appCompatTextView.setText(messageText);
                            CommonBottomSheetBinding commonBottomSheetBinding = this.binding;
                            TextView textView2 = commonBottomSheetBinding != null ? commonBottomSheetBinding.positiveButton : null;
                            if (textView2 != null) {
                                String positive = this.positiveText;
                                // A null positiveText, which is the default when configure was
                                // never called, shows the R.string.yes resource; an empty string
                                // is kept as it is.
                                if (positive == null) {
                                    positive = w(R.string.yes);
                                }
                                textView2.setText(positive);
                            }
                            CommonBottomSheetBinding commonBottomSheetBinding2 = this.binding;
                            TextView textView3 = commonBottomSheetBinding2 != null ? commonBottomSheetBinding2.titleLabel : null;
                            if (textView3 != null) {
                                String title = this.titleText;
                                // The title follows the same fallback rule, using R.string.alert.
                                if (title == null) {
                                    title = w(R.string.alert);
                                }
                                textView3.setText(title);
                            }
                            CommonBottomSheetBinding commonBottomSheetBinding3 = this.binding;
                            View messageView = commonBottomSheetBinding3 != null ? commonBottomSheetBinding3.messageLabel : null;
                            if (messageView != null) {
                                // Gone, messageLabel takes no space in the layout.
                                messageView.setVisibility(View.GONE);
                            }
                            CommonBottomSheetBinding commonBottomSheetBinding4 = this.binding;
                            return commonBottomSheetBinding4 != null ? commonBottomSheetBinding4.root : null;
                        }
                    }
                }
            }
        }
        // Thrown when a required child view is absent; getResourceName turns the last viewId tried
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void N() {
        super.N();
        // Cleared after the superclass call, so the sheet keeps no reference to the caller's
        // callback once N has run.
        this.listener = null;
    }

    @Override
    public void V(View view, Bundle bundle) {
        gd.v_2.l("view", view);
        CommonBottomSheetBinding commonBottomSheetBinding = this.binding;
        if (commonBottomSheetBinding != null && commonBottomSheetBinding.positiveButton != null) {
            // Kind 0 of DialogClickListener goes on the positive button; kinds 1 and 2 below go on
            // the close view and the message label.
            commonBottomSheetBinding.positiveButton.setOnClickListener(new DialogClickListener(this, 0));
        }
        View closeView = null;
        // Visibility follows showCancel each time V runs, so changing showCancel after V has no
        // effect until V runs again.
        if (showCancel) {
            CommonBottomSheetBinding commonBottomSheetBinding2 = this.binding;
            if (commonBottomSheetBinding2 != null) {
                closeView = commonBottomSheetBinding2.closeButton;
            }
            if (closeView != null) {
                // The close button's click listener is attached below whether or not it is shown.
                closeView.setVisibility(View.VISIBLE);
            }
        } else {
            CommonBottomSheetBinding commonBottomSheetBinding3 = this.binding;
            if (commonBottomSheetBinding3 != null) {
                closeView = commonBottomSheetBinding3.closeButton;
            }
            if (closeView != null) {
                closeView.setVisibility(View.GONE);
            }
        }
        CommonBottomSheetBinding commonBottomSheetBinding4 = this.binding;
        if (!(commonBottomSheetBinding4 == null || commonBottomSheetBinding4.closeButton == null)) {
            commonBottomSheetBinding4.closeButton.setOnClickListener(new DialogClickListener(this, 1));
        }
        CommonBottomSheetBinding commonBottomSheetBinding5 = this.binding;
        if (commonBottomSheetBinding5 != null && commonBottomSheetBinding5.messageLabel != null) {
            commonBottomSheetBinding5.messageLabel.setOnClickListener(new DialogClickListener(this, 2));
        }
    }

    /** A new sheet; configure it before it is shown. */
    public static CommonBottomSheet newInstance() {
        return new CommonBottomSheet();
    }

    /**
     * Stores all four values for K and V to read. Call it before the sheet's view is created,
     * because K copies the texts once and later changes are not shown; passing null for title or
     * positive selects the resource fallbacks.
     */
    public final void configure(String title, String message, String positive, ItemClickListener itemClickListener) {
        titleText = title;
        messageText = message;
        positiveText = positive;
        listener = itemClickListener;
    }
}
