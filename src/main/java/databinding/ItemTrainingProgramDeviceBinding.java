/*
 * Holds the nine views of one device row, so code that fills the row can reach each view without
 * looking it up again. The class has no inflate or bind step. Whoever creates it finds the views
 * and passes them to the constructor, and getRoot hands back the root card.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_training_program_device (DeviceListAdapter, kind 1). The layout's root card is
 * both root and cardView, the row's click target.
 */
public final class ItemTrainingProgramDeviceBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FrameLayout flDisable;
    @NonNull
    public final ImageView imgSelectedIcon;
    @NonNull
    public final AppCompatImageView ivConnected;
    @NonNull
    public final AppCompatImageView ivDevice;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Space space;
    @NonNull
    public final AppCompatTextView tvLbItemTitle;

    public ItemTrainingProgramDeviceBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView cardView,
            @NonNull FrameLayout flDisable, @NonNull ImageView imgSelectedIcon,
            @NonNull AppCompatImageView ivConnected, @NonNull AppCompatImageView ivDevice,
            @NonNull ProgressBar progressBar, @NonNull Space space, @NonNull AppCompatTextView tvLbItemTitle) {
        this.root = root;
        this.cardView = cardView;
        this.flDisable = flDisable;
        this.imgSelectedIcon = imgSelectedIcon;
        this.ivConnected = ivConnected;
        this.ivDevice = ivDevice;
        this.progressBar = progressBar;
        this.space = space;
        this.tvLbItemTitle = tvLbItemTitle;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }
}
