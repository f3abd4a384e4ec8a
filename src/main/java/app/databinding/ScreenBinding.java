/*
 * Holds the views of one screen layout as public final fields, filled once by the constructor. The
 * class has no lookup or inflate method, so the caller must find every view and pass it in the
 * constructor's order. The nested toolbar arrives as an already built ToolbarBinding.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ScreenBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout panel;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView countLabel;

    public ScreenBinding(@NonNull ConstraintLayout container, @NonNull AppCompatButton actionButton,
                         @NonNull ConstraintLayout container2, @NonNull FrameLayout frame,
                         @NonNull ShapeableImageView avatar, @NonNull ImageView icon,
                         @NonNull ConstraintLayout panel, @NonNull ProgressBar progress,
                         @NonNull ToolbarBinding toolbar, @NonNull TextView titleLabel,
                         @NonNull TextView subtitleLabel, @NonNull TextView valueLabel,
                         @NonNull TextView statusLabel, @NonNull TextView countLabel) {
        this.actionButton = actionButton;
        this.container = container2;
        this.frame = frame;
        this.avatar = avatar;
        this.icon = icon;
        this.panel = panel;
        this.progress = progress;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.statusLabel = statusLabel;
        this.countLabel = countLabel;
    }
}
