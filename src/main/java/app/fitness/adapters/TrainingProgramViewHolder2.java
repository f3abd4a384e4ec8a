/*
 * Caches the views of one training program card from an ItemTrainingProgramLayoutBinding, so
 * TrainingProgramAdapter2 can fill them on bind without lookups. The constructor hands
 * binding.rootView to the superclass. It then passes each binding field, with its layout ID name,
 * to gd.v_2.k before storing it in a plainly named field.
 */
package app.fitness.adapters;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.j1_2;

import app.databinding.ItemTrainingProgramLayoutBinding;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

public final class TrainingProgramViewHolder2
        extends j1_2 {
    /**
     * The date, duration, distance, kcal, time, title and device type fields each take one
     * TrainingAdapterItem getter value unchanged.
     */
    public final TextView trainingDateText;
    public final TextView durationText;
    public final TextView distanceText;
    public final TextView kcalText;
    public final TextView timeText;
    public final TextView titleText;
    /**
     * Target of the Glide load in TrainingProgramAdapter2.g.
     */
    public final ImageView programImage;
    public final TextView deviceTypeText;
    /**
     * progressBar, progressStartText, progressEndText and resumeButton are set to GONE on every
     * bind by TrainingProgramAdapter2.g, so they never show in that adapter.
     */
    public final ProgressBar progressBar;
    public final TextView progressStartText;
    public final TextView progressEndText;
    public final CircularProgressButton resumeButton;
    /**
     * Gets a fresh click listener on every bind, carrying that bind's item.
     */
    public final CardView cardView;

    /**
     * The binding must come from TrainingProgramAdapter2.h or hold the same views, since every
     * field is read from it here.
     */
    public TrainingProgramViewHolder2(ItemTrainingProgramLayoutBinding binding) {
        super(binding.rootView);
        TextView textView = binding.txtLblTrainingDate;
        gd.v_2.k("txtLblTrainingDate", textView);
        this.trainingDateText = textView;
        TextView textView2 = binding.txtLblTrainingDuration;
        gd.v_2.k("txtLblTrainingDuration", textView2);
        this.durationText = textView2;
        TextView textView3 = binding.txtLblTrainingDistance;
        gd.v_2.k("txtLblTrainingDistance", textView3);
        this.distanceText = textView3;
        TextView textView4 = binding.txtLblKcal;
        gd.v_2.k("txtLblKcal", textView4);
        this.kcalText = textView4;
        TextView textView5 = binding.txtLblTrainingTime;
        gd.v_2.k("txtLblTrainingTime", textView5);
        this.timeText = textView5;
        TextView textView6 = binding.txtLblTrainingProgramTitle;
        gd.v_2.k("txtLblTrainingProgramTitle", textView6);
        this.titleText = textView6;
        ImageView imageView = binding.imgTrainingProgram;
        gd.v_2.k("imgTrainingProgram", imageView);
        this.programImage = imageView;
        TextView textView7 = binding.txtLblDeviceType;
        gd.v_2.k("txtLblDeviceType", textView7);
        this.deviceTypeText = textView7;
        ProgressBar progressBar = binding.trainingProgramProgress;
        gd.v_2.k("trainingProgramProgress", progressBar);
        this.progressBar = progressBar;
        TextView textView8 = binding.txtLblProgressStart;
        gd.v_2.k("txtLblProgressStart", textView8);
        this.progressStartText = textView8;
        TextView textView9 = binding.txtLblProgressEnd;
        gd.v_2.k("txtLblProgressEnd", textView9);
        this.progressEndText = textView9;
        CircularProgressButton circularProgressButton = binding.btnResumeTraining;
        gd.v_2.k("btnResumeTraining", circularProgressButton);
        this.resumeButton = circularProgressButton;
        CardView cardView = binding.cardTrainingProgram;
        gd.v_2.k("cardTrainingProgram", cardView);
        this.cardView = cardView;
    }
}
