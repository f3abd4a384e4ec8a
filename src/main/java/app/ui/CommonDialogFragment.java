/*
 * Shows a two-button prompt built from R.layout.dialog_common through data binding, with an
 * optional title and a message taken from the fragment arguments. K inflates the layout, makes the
 * dialog window transparent, untitled and non-cancellable, wires both buttons to this fragment's
 * onClick and fills in the texts. Yes opens this app's store listing through the activity held in
 * commonDialogListener; No calls h0(false, false).
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.dashboard2.ActivityHolder;
import app.databinding.DialogButtonsBinding;

import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.skandikafitness.R;

public final class CommonDialogFragment extends d.i0_2 implements View.OnClickListener {
    /** The class-init marker the update prompt reads before building one (AppVersionHandler). */
    public static final int STATIC_STATE = 0;
    public static final int defaultFlag = 0;
    /**
     * Supplies the Context used to launch the store; while it is null, Yes does nothing.
     */
    public ActivityHolder commonDialogListener;

    public DialogButtonsBinding binding;

    @Override
    public final void J(Bundle bundle) {
        super.J(bundle);
        l0();
    }

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        gd.v_2.l("inflater", layoutInflater);
        DialogButtonsBinding inflate = (DialogButtonsBinding) androidx.databinding.e_2.q(layoutInflater, R.layout.dialog_common, viewGroup);
        gd.v_2.k("inflate(...)", inflate);
        this.binding = inflate;
        // Each of the four window and dialog adjustments checks X0 for null and is simply skipped
        // when there is no dialog.
        Dialog dialog = X0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A colour value of 0 is fully transparent, so only the layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = X0;
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE, so no title bar is drawn above the layout.
                window2.requestFeature(1);
            }
        }
        Dialog dialog3 = X0;
        if (dialog3 != null) {
            // Outside touches and the back key are both blocked, so the user can leave only
            // through one of the two buttons.
            dialog3.setCanceledOnTouchOutside(false);
        }
        Dialog dialog4 = X0;
        if (dialog4 != null) {
            dialog4.setCancelable(false);
        }
        DialogButtonsBinding dialogButtonsBinding = this.binding;
        if (dialogButtonsBinding == null) {
            gd.v_2.S("binding");
            throw null;
        }
        dialogButtonsBinding.btnNo.setOnClickListener(this);
        dialogButtonsBinding.btnYes.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            BaseBundle baseBundle = (BaseBundle) bundle;
            // The title view is made visible only for a non-empty title; a missing, null or empty
            // value leaves the visibility set in the layout.
            if (baseBundle.containsKey("EXTRA_DIALOG_TITLE")) {
                String string = baseBundle.getString("EXTRA_DIALOG_TITLE");
                if (!(string == null || string.length() == 0)) {
                    dialogButtonsBinding.titleText.setVisibility(View.VISIBLE);
                    dialogButtonsBinding.titleText.setText(baseBundle.getString("EXTRA_DIALOG_TITLE"));
                }
            }
            // The message is set whenever arguments exist, so a missing EXTRA_DIALOG_MESSAGE key
            // sets null text.
            dialogButtonsBinding.messageText.setText(baseBundle.getString("EXTRA_DIALOG_MESSAGE"));
        }
        DialogButtonsBinding rootBinding = this.binding;
        if (rootBinding == null) {
            gd.v_2.S("binding");
            throw null;
        }
        View view = rootBinding.h;
        gd.v_2.k("getRoot(...)", view);
        return view;
    }

    @Override
    public final void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Yes leaves the dialog open; only No reaches h0.
        if (id == R.id.btnYes) {
            if (this.commonDialogListener != null) {
                ActivityHolder activityHolder = this.commonDialogListener;
                if (activityHolder == null) {
                    gd.v_2.S("commonDialogListener");
                    throw null;
                }
                int homeFlag = HomeActivity.defaultFlag;
                Context context = activityHolder.activity;
                String packageName = context.getPackageName();
                // Prefer the store app, fall back to the web listing
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        } else if (id == R.id.btnNo) {
            ActivityHolder activityHolder2 = this.commonDialogListener;
            if (activityHolder2 != null && activityHolder2 == null) {
                gd.v_2.S("commonDialogListener");
                throw null;
            }
            h0(false, false);
        }
    }
}
