/*
 * Carries the views of one training-program list row so they can be filled without repeated
 * lookups: title, date, time, duration, distance, calories, device type, the progress bar with its
 * two end labels, the image and the resume button. The class only stores views: the constructor
 * receives all fourteen from its caller, and getRoot returns the card the row is built on. It has
 * no lookup of its own, so the caller decides which views go into which field.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * Views of item_training_program_layout (TrainingProgramAdapter2). The layout's root card is both
 * rootView and cardTrainingProgram, the row's click target. bar1, centerLine, horizontalDivider
 * and the four small icons are only checked for presence by the adapter and are not kept.
 */
public final class ItemTrainingProgramLayoutBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final CircularProgressButton btnResumeTraining;
    @NonNull
    public final CardView cardTrainingProgram;
    @NonNull
    public final ImageView imgTrainingProgram;
    /**
     * A ProgressBar clamps the value it is given to its own range, so out-of-range progress shows
     * as empty or full rather than failing.
     */
    @NonNull
    public final ProgressBar trainingProgramProgress;
    @NonNull
    public final TextView txtLblDeviceType;
    @NonNull
    public final TextView txtLblKcal;
    @NonNull
    public final TextView txtLblProgressEnd;
    @NonNull
    public final TextView txtLblProgressStart;
    @NonNull
    public final TextView txtLblTrainingDate;
    @NonNull
    public final TextView txtLblTrainingDistance;
    @NonNull
    public final TextView txtLblTrainingDuration;
    @NonNull
    public final TextView txtLblTrainingProgramTitle;
    @NonNull
    public final TextView txtLblTrainingTime;

    public ItemTrainingProgramLayoutBinding(@NonNull CardView rootView,
            @NonNull CircularProgressButton btnResumeTraining, @NonNull CardView cardTrainingProgram,
            @NonNull ImageView imgTrainingProgram, @NonNull ProgressBar trainingProgramProgress,
            @NonNull TextView txtLblDeviceType, @NonNull TextView txtLblKcal, @NonNull TextView txtLblProgressEnd,
            @NonNull TextView txtLblProgressStart, @NonNull TextView txtLblTrainingDate,
            @NonNull TextView txtLblTrainingDistance, @NonNull TextView txtLblTrainingDuration,
            @NonNull TextView txtLblTrainingProgramTitle, @NonNull TextView txtLblTrainingTime) {
        this.rootView = rootView;
        this.btnResumeTraining = btnResumeTraining;
        this.cardTrainingProgram = cardTrainingProgram;
        this.imgTrainingProgram = imgTrainingProgram;
        this.trainingProgramProgress = trainingProgramProgress;
        this.txtLblDeviceType = txtLblDeviceType;
        this.txtLblKcal = txtLblKcal;
        this.txtLblProgressEnd = txtLblProgressEnd;
        this.txtLblProgressStart = txtLblProgressStart;
        this.txtLblTrainingDate = txtLblTrainingDate;
        this.txtLblTrainingDistance = txtLblTrainingDistance;
        this.txtLblTrainingDuration = txtLblTrainingDuration;
        this.txtLblTrainingProgramTitle = txtLblTrainingProgramTitle;
        this.txtLblTrainingTime = txtLblTrainingTime;
    }

    /**
     * Not an override: the class does not implement ViewBinding, so this getRoot can be called
     * only through this type.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
