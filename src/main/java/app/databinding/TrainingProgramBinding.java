package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a running training program that its page helpers use: the elapsed time and the two
 * bar lists, resistance (pager) and frequency (tabs). ActivityTrainingProgramBinding, the binding
 * of activity_training_program, is this with the rest of the screen.
 */
public class TrainingProgramBinding {
    @NonNull
    public final TextView durationText;
    @NonNull
    public final RecyclerView pager;
    @NonNull
    public final RecyclerView tabs;

    public TrainingProgramBinding(@NonNull TextView durationText, @NonNull RecyclerView pager,
            @NonNull RecyclerView tabs) {
        this.durationText = durationText;
        this.pager = pager;
        this.tabs = tabs;
    }
}
