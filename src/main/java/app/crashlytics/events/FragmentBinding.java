package app.crashlytics.events;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;

import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.fitness.utils.LoadingView;

/**
 * A holder the app uses as the view binding of several screens. The variant field records which
 * constructor filled it; a slot the variant does not have is null.
 * <ul>
 * <li>17: fragment_notification_settings (the notifications on/off switch);</li>
 * <li>18: fragment_notifications (the notification list);</li>
 * <li>13: dialog_compatible_devices_filter (BeldeVioFilterDialog: apply, close, list, clear);</li>
 * <li>{@link #inflate}: dialog_end_work_out (EndWorkOutDialog: save, discard, carry on).</li>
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

    // 13: dialog_compatible_devices_filter; button also in dialog_end_work_out
    public final CircularProgressButton button;
    public final AppCompatImageView closeIcon;
    public final RecyclerView categoriesList;
    public final TextView clearLabel;

    // dialog_end_work_out: save (button), discard (card), carry on (text), the message
    public final MaterialCardView card;
    public final TextView text;
    /** dialog_end_work_out's message (DisconnectedDeviceFragment replaces its text). */
    public final TextView message;

    // The image-capture screen (ImageCaptureActivity): the field names are the decompile's, which
    // read one merged slot for the camera view and the capture options.
    /** The camera preview (a PreviewView). */
    public final View viewFinderOrMetadata;
    /** The shutter button (an ImageButton). */
    public final View captureButtonOrResolver;
    /** The front/back switch (an ImageButton). */
    public final View switchButtonOrValues;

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
        this.button = null;
        this.closeIcon = null;
        this.categoriesList = null;
        this.clearLabel = null;
        this.card = null;
        this.text = null;
        this.message = null;
        this.viewFinderOrMetadata = null;
        this.captureButtonOrResolver = null;
        this.switchButtonOrValues = null;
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
        this.button = null;
        this.closeIcon = null;
        this.categoriesList = null;
        this.clearLabel = null;
        this.card = null;
        this.text = null;
        this.message = null;
        this.viewFinderOrMetadata = null;
        this.captureButtonOrResolver = null;
        this.switchButtonOrValues = null;
    }

    /** Variant 13: dialog_compatible_devices_filter. The title is checked but not kept. */
    public FragmentBinding(@NonNull ConstraintLayout root, @NonNull CircularProgressButton btnApply,
            @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvCategories,
            @NonNull TextView txtLblClear, @NonNull AppCompatTextView txtLblTitle, int variant) {
        this(variant, root, btnApply, ivClose, rvCategories, txtLblClear, null, null, null);
    }

    private FragmentBinding(int variant, View root, CircularProgressButton button, AppCompatImageView closeIcon,
            RecyclerView categoriesList, TextView clearLabel, MaterialCardView card, TextView text, TextView message) {
        this.variant = variant;
        this.root = root;
        this.button = button;
        this.closeIcon = closeIcon;
        this.categoriesList = categoriesList;
        this.clearLabel = clearLabel;
        this.card = card;
        this.text = text;
        this.message = message;
        this.viewFinderOrMetadata = null;
        this.captureButtonOrResolver = null;
        this.switchButtonOrValues = null;
        this.clSwitch = null;
        this.flMoveAble = null;
        this.clBody = null;
        this.loadingView = null;
        this.progressBar = null;
        this.rvNotifications = null;
        this.swipeRefresh = null;
    }

    /** The image-capture screen: its root, the camera preview and the two buttons. */
    public FragmentBinding(@NonNull View root, @NonNull View viewFinder, @NonNull View captureButton,
            @NonNull View switchButton, int variant) {
        this.variant = variant;
        this.root = root;
        this.viewFinderOrMetadata = viewFinder;
        this.captureButtonOrResolver = captureButton;
        this.switchButtonOrValues = switchButton;
        this.clSwitch = null;
        this.flMoveAble = null;
        this.clBody = null;
        this.loadingView = null;
        this.progressBar = null;
        this.rvNotifications = null;
        this.swipeRefresh = null;
        this.button = null;
        this.closeIcon = null;
        this.categoriesList = null;
        this.clearLabel = null;
        this.card = null;
        this.text = null;
        this.message = null;
    }

    /** dialog_end_work_out (EndWorkOutDialog): the save button, the discard card, the carry-on label. */
    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_end_work_out, null, false);
        int id = R.id.btnSave;
        CircularProgressButton btnSave = ViewBindings.findChildViewById(root, id);
        if (btnSave != null) {
            id = R.id.cardDiscard;
            MaterialCardView cardDiscard = ViewBindings.findChildViewById(root, id);
            if (cardDiscard != null) {
                id = R.id.txtLblContinue;
                TextView txtLblContinue = ViewBindings.findChildViewById(root, id);
                if (txtLblContinue != null) {
                    id = R.id.txtLblMessage;
                    TextView txtLblMessage = ViewBindings.findChildViewById(root, id);
                    if (txtLblMessage != null) {
                        return new FragmentBinding(0, root, btnSave, null, null, null, cardDiscard, txtLblContinue, txtLblMessage);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
