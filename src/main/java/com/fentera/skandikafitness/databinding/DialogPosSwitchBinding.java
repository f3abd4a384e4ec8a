package com.fentera.skandikafitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * View binding of dialog_pos_switch (PosSwitchDialog): the "I understand" button.
 */
public final class DialogPosSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressButton btnUnderstand;

    private DialogPosSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressButton btnUnderstand) {
        this.rootView = rootView;
        this.btnUnderstand = btnUnderstand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPosSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pos_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPosSwitchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnUnderstand;
            CircularProgressButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
            if (btnUnderstand == null) {
                break missingId;
            }
            return new DialogPosSwitchBinding((ConstraintLayout) rootView, btnUnderstand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
