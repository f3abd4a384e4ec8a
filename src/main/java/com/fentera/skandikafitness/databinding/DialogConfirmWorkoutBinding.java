package com.fentera.skandikafitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * View binding of dialog_confirm_workout (DialogConfirmWorkout): the resume button and the end-workout label.
 */
public final class DialogConfirmWorkoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressButton btnResumeWorkout;

    @NonNull
    public final TextView txtLblEndWorkout;

    private DialogConfirmWorkoutBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressButton btnResumeWorkout, @NonNull TextView txtLblEndWorkout) {
        this.rootView = rootView;
        this.btnResumeWorkout = btnResumeWorkout;
        this.txtLblEndWorkout = txtLblEndWorkout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_workout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmWorkoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnResumeWorkout;
            CircularProgressButton btnResumeWorkout = ViewBindings.findChildViewById(rootView, id);
            if (btnResumeWorkout == null) {
                break missingId;
            }
            id = R.id.txtLblEndWorkout;
            TextView txtLblEndWorkout = ViewBindings.findChildViewById(rootView, id);
            if (txtLblEndWorkout == null) {
                break missingId;
            }
            return new DialogConfirmWorkoutBinding((ConstraintLayout) rootView, btnResumeWorkout, txtLblEndWorkout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
