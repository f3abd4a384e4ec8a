/*
 * Dialog built from R.layout.dialog_kinomap that offers a redirect to an external training app. K
 * inflates the layout, requires four child views and wraps them in a LoadingButtonBinding. V
 * attaches TrainingAppClickListener kind 0 to the binding's iconImage and kind 1 to its button.
 * The redirect work needs browseHost, which the host code sets before the click and which N
 * clears.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.browse.BrowseFragmentRef;
import app.databinding.LoadingButtonBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.skandikafitness.R;

public final class KinomapDialogFragment extends h6.h_2 {
    public static final int defaultFlag = 0;
    /**
     * Set by the host code; while it is null, the redirect button only calls f0.
     */
    public BrowseFragmentRef browseHost;
    public LoadingButtonBinding binding;

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        gd.v_2.l("inflater", layoutInflater);
        View inflate = s().inflate(R.layout.dialog_kinomap, viewGroup, false);
        // viewId tracks the lookup in progress, so the exception below names the first missing
        // view; for example, R.id.txtLblTitle if only the title is absent.
        int viewId = R.id.btnRedirect;
        CircularProgressButton circularProgressButton = (CircularProgressButton) x.g_2.t(inflate, R.id.btnRedirect);
        if (circularProgressButton != null) {
            viewId = R.id.ivClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) x.g_2.t(inflate, R.id.ivClose);
            if (appCompatImageView != null) {
                viewId = R.id.txtLblMessage;
                AppCompatTextView appCompatTextView = (AppCompatTextView) x.g_2.t(inflate, R.id.txtLblMessage);
                if (appCompatTextView != null) {
                    viewId = R.id.txtLblTitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) x.g_2.t(inflate, R.id.txtLblTitle);
                    if (appCompatTextView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new LoadingButtonBinding(constraintLayout, circularProgressButton, appCompatImageView, appCompatTextView, appCompatTextView2, 1);
                        // The inflated root is returned directly, and the binding keeps the same
                        // views for V to wire.
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void N() {
        super.N();
        // Cleared after the superclass call, so no reference to the browse screen is kept once N
        // has run.
        this.browseHost = null;
    }

    @Override
    public final void V(View view, Bundle bundle) {
        gd.v_2.l("view", view);
        LoadingButtonBinding loadingButtonBinding = this.binding;
        // Each listener is attached only when the binding and its target view are both non-null.
        if (loadingButtonBinding != null && loadingButtonBinding.iconImage != null) {
            loadingButtonBinding.iconImage.setOnClickListener(new TrainingAppClickListener(this, 0));
        }
        LoadingButtonBinding loadingButtonBinding2 = this.binding;
        if (loadingButtonBinding2 != null && loadingButtonBinding2.button != null) {
            loadingButtonBinding2.button.setOnClickListener(new TrainingAppClickListener(this, 1));
        }
    }
}
