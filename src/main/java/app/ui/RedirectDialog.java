/*
 * Shows a bottom sheet built from `dialog_minedex`, without any Hilt injection. `K` requires four
 * views and stores them in a `LoadingButtonBinding`. `onViewCreated` attaches a
 * `DeviceDetailsClickListener` to two of the bound views, using codes 0 and 1. `N()` drops the
 * presenter reference.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.skandikafitness.R;

import app.databinding.LoadingButtonBinding;
import checks.NullChecks;
import sheets.BottomSheetBase;
import app.util.MessageUtils;

public final class RedirectDialog extends BottomSheetBase {
    public static final int STATE_DEFAULT = 0;
    /**
     * Not set anywhere in this class; `N()` clears it.
     */
    public OnItemClickListener presenter;
    public LoadingButtonBinding binding;

    /**
     * Binds the four required views of dialog_minedex. The first missing one aborts with a
     * NullPointerException that names it.
     */
    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter("inflater", inflater);
        View view = getLayoutInflater().inflate(R.layout.dialog_minedex, container, false);
        // `i` tracks the ID being looked up, so the error below names the first view that is
        // missing.
        int i = R.id.btnRedirect;
        CircularProgressButton circularProgressButton = (CircularProgressButton) MessageUtils.findChildViewById(view, R.id.btnRedirect);
        if (circularProgressButton != null) {
            i = R.id.ivClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) MessageUtils.findChildViewById(view, R.id.ivClose);
            if (appCompatImageView != null) {
                i = R.id.txtLblMessage;
                AppCompatTextView appCompatTextView = (AppCompatTextView) MessageUtils.findChildViewById(view, R.id.txtLblMessage);
                if (appCompatTextView != null) {
                    i = R.id.txtLblTitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) MessageUtils.findChildViewById(view, R.id.txtLblTitle);
                    if (appCompatTextView2 != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        // The views are passed in the order button, close icon, message, title.
                        // The trailing 2 is passed through unchanged.
                        this.binding = new LoadingButtonBinding(layout, circularProgressButton, appCompatImageView, appCompatTextView, appCompatTextView2, 2);
                        return layout;
                    }
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override
    public final void N() {
        super.N();
        this.presenter = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter("view", view);
        // If `K` did not set a binding, no listeners are attached and the call ends quietly.
        LoadingButtonBinding binding = this.binding;
        if (binding != null) {
            View secondView = binding.second;
            if (secondView != null) {
                // Codes 0 and 1 let the shared listener class tell these two views apart.
                secondView.setOnClickListener(new DeviceDetailsClickListener(this, 0));
            }
        }
        LoadingButtonBinding binding2 = this.binding;
        if (binding2 != null) {
            View firstView = binding2.first;
            if (firstView != null) {
                firstView.setOnClickListener(new DeviceDetailsClickListener(this, 1));
            }
        }
    }
}
