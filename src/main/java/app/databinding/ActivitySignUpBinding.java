package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.fitness.utils.LoadingView;

/**
 * One holder for two layouts, as the callers use it: fragment_browse (BrowseFragment) and
 * fragment_devices (DevicesFragment). Which constructor ran decides which fields are set; the
 * others stay null, and callers cast each field to the view it holds.
 * <ul>
 * <li>fragment_browse: d is the my-devices programs card, e the Kinomap card, h and cardView the
 * open-goal (TorvaRel) card.</li>
 * <li>fragment_devices: clBody, clDeviceList, clEmptyState (clNoDevice), ivAddDevice,
 * ivAddDevice2, ivScanRefresh (also as ivRefresh), loadingView, rvDeviceList,
 * swipeRefreshLayout.</li>
 * </ul>
 */
public final class ActivitySignUpBinding {
    @NonNull
    private final ViewGroup root;

    @Nullable
    public final View d;
    @Nullable
    public final View e;
    @Nullable
    public final View h;
    @Nullable
    public final View cardView;

    @Nullable
    public final View clBody;
    @Nullable
    public final View clDeviceList;
    @Nullable
    public final View clEmptyState;
    @Nullable
    public final View ivAddDevice;
    @Nullable
    public final View ivAddDevice2;
    @Nullable
    public final View ivScanRefresh;
    @Nullable
    public final View ivRefresh;
    @Nullable
    public final View loadingView;
    @Nullable
    public final View rvDeviceList;
    @Nullable
    public final View swipeRefreshLayout;

    /**
     * fragment_browse. The half-circle images, the card icons and the card titles are passed in but
     * not kept.
     */
    public ActivitySignUpBinding(@NonNull FrameLayout root, @NonNull CardView cardKinomapTraining,
            @NonNull CardView cardMyDevicesPrograms, @NonNull CardView cardTorvaRelTraining,
            @NonNull ImageView ivDevicesHalfCircle, @NonNull ImageView ivKinomapHalfCircle,
            @NonNull ImageView ivTorvaRelPrograms, @NonNull ImageView kinomapHalfCircle,
            @NonNull ImageView myDevicesHalfCircle, @NonNull ImageView torvaRelHalfCircle,
            @NonNull TextView txtLblKinomapTraining, @NonNull TextView txtLblTorvaRelPrograms) {
        this.root = root;
        this.d = cardMyDevicesPrograms;
        this.e = cardKinomapTraining;
        this.h = cardTorvaRelTraining;
        this.cardView = cardTorvaRelTraining;
        this.clBody = null;
        this.clDeviceList = null;
        this.clEmptyState = null;
        this.ivAddDevice = null;
        this.ivAddDevice2 = null;
        this.ivScanRefresh = null;
        this.ivRefresh = null;
        this.loadingView = null;
        this.rvDeviceList = null;
        this.swipeRefreshLayout = null;
    }

    /**
     * fragment_devices. The title and the empty-state message are passed in but not kept.
     */
    public ActivitySignUpBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout clBody,
            @NonNull ConstraintLayout clDeviceList, @NonNull ConstraintLayout clNoDevice,
            @NonNull AppCompatImageView ivAddDevice, @NonNull AppCompatImageView ivAddDevice2,
            @NonNull AppCompatImageView ivScanRefresh, @NonNull LoadingView loadingView,
            @NonNull RecyclerView rvDeviceList, @NonNull FenteraSwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppCompatTextView tvLbTitle, @NonNull AppCompatTextView tvNoDeviceMessage) {
        this.root = root;
        this.d = null;
        this.e = null;
        this.h = null;
        this.cardView = null;
        this.clBody = clBody;
        this.clDeviceList = clDeviceList;
        this.clEmptyState = clNoDevice;
        this.ivAddDevice = ivAddDevice;
        this.ivAddDevice2 = ivAddDevice2;
        this.ivScanRefresh = ivScanRefresh;
        this.ivRefresh = ivScanRefresh;
        this.loadingView = loadingView;
        this.rvDeviceList = rvDeviceList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The root of fragment_devices. fragment_browse has a FrameLayout root, which this cast
     * rejects; BrowseFragment keeps its root itself and does not call this.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) root;
    }
}
