/*
 * Holds the filter dialog's views: the apply button, the four period cards with their icons and
 * labels, the close icon, the program tabs and the clear label. inflate creates the layout and
 * calls bind, which checks the ids in a fixed order inside a labelled block. The first absent view
 * breaks out of the block, and the last id assigned becomes the resource name in the thrown
 * NullPointerException. Only a full pass reaches the constructor, so every field of a built
 * instance holds a found view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.fentera.skandikafitness.R;

/**
 * Binding for dialog_training_program_filter (TrainingProgramFilterDialog). The constructor takes
 * every view in the ids' alphabetical order; the title is checked but not kept, as the dialog never
 * reads it.
 */
public final class DialogTrainingProgramFilterBinding {
    /**
     * This field is private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CircularProgressButton btnApply;
    @NonNull
    public final MaterialCardView cardEndDate;
    @NonNull
    public final MaterialCardView cardStartDate;
    @NonNull
    public final MaterialCardView cardThisMonth;
    @NonNull
    public final MaterialCardView cardThisWeek;
    @NonNull
    public final ImageView imgIconEndDate;
    @NonNull
    public final ImageView imgIconStartDate;
    @NonNull
    public final ImageView imgIconThisMonth;
    @NonNull
    public final ImageView imgIconThisWeek;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final TabLayout tabPrograms;
    @NonNull
    public final TextView txtLblClear;
    @NonNull
    public final TextView txtLblEndDate;
    @NonNull
    public final TextView txtLblStartDate;
    @NonNull
    public final TextView txtLblThisMonth;
    @NonNull
    public final TextView txtLblThisWeek;

    /**
     * The root must be a ConstraintLayout, because bind casts it before calling here. The fields
     * are final and set only in this constructor, so a binding keeps pointing at the same views
     * for its whole life.
     */
    public DialogTrainingProgramFilterBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressButton btnApply,
            @NonNull MaterialCardView cardEndDate, @NonNull MaterialCardView cardStartDate,
            @NonNull MaterialCardView cardThisMonth, @NonNull MaterialCardView cardThisWeek,
            @NonNull ImageView imgIconEndDate, @NonNull ImageView imgIconStartDate, @NonNull ImageView imgIconThisMonth,
            @NonNull ImageView imgIconThisWeek, @NonNull AppCompatImageView ivClose, @NonNull TabLayout tabPrograms,
            @NonNull TextView txtLblClear, @NonNull TextView txtLblEndDate, @NonNull TextView txtLblStartDate,
            @NonNull TextView txtLblThisMonth, @NonNull TextView txtLblThisWeek, @NonNull AppCompatTextView txtLblTitle) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.cardEndDate = cardEndDate;
        this.cardStartDate = cardStartDate;
        this.cardThisMonth = cardThisMonth;
        this.cardThisWeek = cardThisWeek;
        this.imgIconEndDate = imgIconEndDate;
        this.imgIconStartDate = imgIconStartDate;
        this.imgIconThisMonth = imgIconThisMonth;
        this.imgIconThisWeek = imgIconThisWeek;
        this.ivClose = ivClose;
        this.tabPrograms = tabPrograms;
        this.txtLblClear = txtLblClear;
        this.txtLblEndDate = txtLblEndDate;
        this.txtLblStartDate = txtLblStartDate;
        this.txtLblThisMonth = txtLblThisMonth;
        this.txtLblThisWeek = txtLblThisWeek;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrainingProgramFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so the optional parent only contributes layout params.
        // attachToParent then adds the root by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_training_program_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrainingProgramFilterBinding bind(@NonNull View rootView) {
        // id must be assigned before each findChildViewById call, because the code after the
        // labelled block reads it to build the error message.
        int id;
        // break missingId jumps past the return to the throw below. Control leaves the block
        // normally only through the return at its end, so the throw runs only after a miss.
        missingId: {
            id = R.id.btnApply;
            // findChildViewById searches the root's descendants by id and gives null when none
            // matches, which is the only failure this method checks. A match of the wrong class
            // fails with a ClassCastException at this generic assignment instead.
            CircularProgressButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.cardEndDate;
            MaterialCardView cardEndDate = ViewBindings.findChildViewById(rootView, id);
            if (cardEndDate == null) {
                break missingId;
            }
            id = R.id.cardStartDate;
            MaterialCardView cardStartDate = ViewBindings.findChildViewById(rootView, id);
            if (cardStartDate == null) {
                break missingId;
            }
            id = R.id.cardThisMonth;
            MaterialCardView cardThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (cardThisMonth == null) {
                break missingId;
            }
            id = R.id.cardThisWeek;
            MaterialCardView cardThisWeek = ViewBindings.findChildViewById(rootView, id);
            if (cardThisWeek == null) {
                break missingId;
            }
            id = R.id.imgIconEndDate;
            ImageView imgIconEndDate = ViewBindings.findChildViewById(rootView, id);
            if (imgIconEndDate == null) {
                break missingId;
            }
            id = R.id.imgIconStartDate;
            ImageView imgIconStartDate = ViewBindings.findChildViewById(rootView, id);
            if (imgIconStartDate == null) {
                break missingId;
            }
            id = R.id.imgIconThisMonth;
            ImageView imgIconThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (imgIconThisMonth == null) {
                break missingId;
            }
            id = R.id.imgIconThisWeek;
            ImageView imgIconThisWeek = ViewBindings.findChildViewById(rootView, id);
            if (imgIconThisWeek == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tabPrograms;
            TabLayout tabPrograms = ViewBindings.findChildViewById(rootView, id);
            if (tabPrograms == null) {
                break missingId;
            }
            id = R.id.txtLblClear;
            TextView txtLblClear = ViewBindings.findChildViewById(rootView, id);
            if (txtLblClear == null) {
                break missingId;
            }
            id = R.id.txtLblEndDate;
            TextView txtLblEndDate = ViewBindings.findChildViewById(rootView, id);
            if (txtLblEndDate == null) {
                break missingId;
            }
            id = R.id.txtLblStartDate;
            TextView txtLblStartDate = ViewBindings.findChildViewById(rootView, id);
            if (txtLblStartDate == null) {
                break missingId;
            }
            id = R.id.txtLblThisMonth;
            TextView txtLblThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtLblThisMonth == null) {
                break missingId;
            }
            id = R.id.txtLblThisWeek;
            TextView txtLblThisWeek = ViewBindings.findChildViewById(rootView, id);
            if (txtLblThisWeek == null) {
                break missingId;
            }
            // The title is looked up last and only confirms that it exists; its reference goes to
            // the constructor and no further.
            id = R.id.txtLblTitle;
            AppCompatTextView txtLblTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLblTitle == null) {
                break missingId;
            }
            // The argument order must match the constructor's parameters. Neighbours share types
            // (five TextViews, four cards, four icons), so a swap would still compile and bind the
            // wrong view.
            return new DialogTrainingProgramFilterBinding((ConstraintLayout) rootView, btnApply, cardEndDate, cardStartDate, cardThisMonth, cardThisWeek, imgIconEndDate, imgIconStartDate, imgIconThisMonth, imgIconThisWeek, ivClose, tabPrograms, txtLblClear, txtLblEndDate, txtLblStartDate, txtLblThisMonth, txtLblThisWeek, txtLblTitle);
        }
        // getResourceName turns the last assigned id into its full package:type/entry name; for
        // example, a layout lacking tabPrograms reports that id. It throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
