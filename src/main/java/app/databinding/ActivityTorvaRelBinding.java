/*
 * Gives the open-goal workout screen typed handles on activity_torva_rel. inflate parses the
 * layout with no parent and hands the root to bind. bind resolves twelve child views through
 * required and passes them, with the root, to the constructor. All fields are final and set once,
 * and getRoot returns the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * View binding of activity_torva_rel (TorvaRelActivity, the open-goal workout).
 */
public final class ActivityTorvaRelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvRpm;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvCalories;
    @NonNull
    public final TextView tvPulse;
    @NonNull
    public final TextView tvWatt;
    @NonNull
    public final ConstraintLayout clSwitch;
    @NonNull
    public final FrameLayout flMoveAble;
    @NonNull
    public final Button btnFinish;

    public ActivityTorvaRelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull ImageView imgInfo, @NonNull TextView tvTime, @NonNull TextView tvSpeed,
            @NonNull TextView tvRpm, @NonNull TextView tvDistance, @NonNull TextView tvCalories,
            @NonNull TextView tvPulse, @NonNull TextView tvWatt, @NonNull ConstraintLayout clSwitch,
            @NonNull FrameLayout flMoveAble, @NonNull Button btnFinish) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgInfo = imgInfo;
        this.tvTime = tvTime;
        this.tvSpeed = tvSpeed;
        this.tvRpm = tvRpm;
        this.tvDistance = tvDistance;
        this.tvCalories = tvCalories;
        this.tvPulse = tvPulse;
        this.tvWatt = tvWatt;
        this.clSwitch = clSwitch;
        this.flMoveAble = flMoveAble;
        this.btnFinish = btnFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTorvaRelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned view is the layout root itself and no parent
        // LayoutParams are applied to it.
        return bind(inflater.inflate(R.layout.activity_torva_rel, null, false));
    }

    @NonNull
    public static ActivityTorvaRelBinding bind(@NonNull View rootView) {
        // Java evaluates the arguments left to right, so the root cast to LinearLayout runs before
        // any lookup. The required calls then run in the listed order, and the first missing id is
        // the one reported.
        return new ActivityTorvaRelBinding((LinearLayout) rootView,
                required(rootView, R.id.imgClose), required(rootView, R.id.imgInfo),
                required(rootView, R.id.tvTime), required(rootView, R.id.tvSpeed),
                required(rootView, R.id.tvRpm), required(rootView, R.id.tvDistance),
                required(rootView, R.id.tvCalories), required(rootView, R.id.tvPulse),
                required(rootView, R.id.tvWatt), required(rootView, R.id.clSwitch),
                required(rootView, R.id.flMoveAble), required(rootView, R.id.btnFinish));
    }

    /**
     * Resolves one id below rootView. T is inferred from the constructor parameter it feeds, so an
     * id bound to a view of another type throws a ClassCastException at the call site. A missing
     * id throws a NullPointerException naming the resource, for example one ending in id/tvWatt.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
