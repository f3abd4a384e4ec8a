package app.crashlytics.events;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.cardview.widget.CardView;

import android.widget.LinearLayout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.fitness.utils.LoadingView;

/**
 * A holder the app uses as the view binding of several screens. The variant field records which
 * constructor filled it; a slot the variant does not have is null.
 * <ul>
 * <li>17: fragment_notification_settings (the notifications on/off switch);</li>
 * <li>18: fragment_notifications (the notification list).</li>
 * </ul>
 */
public final class FragmentBinding {
    public final int variant;
    /** The layout root. */
    @NonNull
    public final View root;

    // 17: fragment_notification_settings
    /** The switch's track; its thumb is flMoveAble. */
    public final ConstraintLayout clSwitch;
    public final FrameLayout flMoveAble;

    // 18: fragment_notifications
    public final ConstraintLayout clBody;
    public final LoadingView loadingView;
    /** The "loading more" progress under the list (progressBottom). */
    public final ProgressBar progressBar;
    public final RecyclerView rvNotifications;
    public final SwipeRefreshLayout swipeRefresh;

    /** Variant 17: fragment_notification_settings. The guidelines and the label are not kept. */
    public FragmentBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout clSwitch,
            @NonNull FrameLayout flMoveAble, @NonNull Guideline glEnd, @NonNull Guideline glStart,
            @NonNull TextView txtLblAnnouncementNotification, int variant) {
        this.variant = variant;
        this.root = root;
        this.clSwitch = clSwitch;
        this.flMoveAble = flMoveAble;
        this.clBody = null;
        this.loadingView = null;
        this.progressBar = null;
        this.rvNotifications = null;
        this.swipeRefresh = null;
    }

    /** Variant 18: fragment_notifications. The root is passed again as swipeRefresh. */
    public FragmentBinding(@NonNull FenteraSwipeRefreshLayout root, @NonNull ConstraintLayout clBody,
            @NonNull LoadingView loadingView, @NonNull ProgressBar progressBottom,
            @NonNull RecyclerView rvNotifications, @NonNull FenteraSwipeRefreshLayout swipeRefresh, int variant) {
        this.variant = variant;
        this.root = root;
        this.clBody = clBody;
        this.loadingView = loadingView;
        this.progressBar = progressBottom;
        this.rvNotifications = rvNotifications;
        this.swipeRefresh = swipeRefresh;
        this.clSwitch = null;
        this.flMoveAble = null;
    }

    // 20: item_compatible_devices (set only by variant 20)
    public LinearLayout rootLayout;
    public View bottomLine;
    public CardView cvDeviceImage;
    public AppCompatImageView ivDevice;
    public TextView txtLblDeviceType;
    public TextView txtLblTitle;

    /** Variant 20: item_compatible_devices, a row of the compatible-devices list. */
    public FragmentBinding(@NonNull LinearLayout root, @NonNull View bottomLine, @NonNull CardView cvDeviceImage,
            @NonNull AppCompatImageView ivDevice, @NonNull TextView txtLblDeviceType, @NonNull TextView txtLblTitle,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.rootLayout = root;
        this.bottomLine = bottomLine;
        this.cvDeviceImage = cvDeviceImage;
        this.ivDevice = ivDevice;
        this.txtLblDeviceType = txtLblDeviceType;
        this.txtLblTitle = txtLblTitle;
        this.clSwitch = null;
        this.flMoveAble = null;
        this.clBody = null;
        this.loadingView = null;
        this.progressBar = null;
        this.rvNotifications = null;
        this.swipeRefresh = null;
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
