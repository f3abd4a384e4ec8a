package app.crashlytics.events;

import androidx.cardview.widget.CardView;

import android.widget.LinearLayout;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import app.notifications.NotificationListProvider;
import app.tasks.LocaleManager;
import app.ui.NamedItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A holder the app uses as the view binding of several screens. The variant field records which
 * constructor filled it; a slot the variant does not have is null.
 * <ul>
 * <li>13: dialog_compatible_devices_filter (BeldeVioFilterDialog: apply, close, list, clear);</li>
 * <li>{@link #inflate}: dialog_end_work_out (EndWorkOutDialog: save, discard, carry on).</li>
 * <li>17: fragment_notification_settings (the notifications on/off switch);</li>
 * <li>18: fragment_notifications (the notification list);</li>
 * <li>19: the sign-in screen's language picker: a tap on the anchor opens a menu of the app's
 * languages, and the chosen one goes to the listener as a {@link NamedItem};</li>
 * <li>20: activity_image_capture (the in-app camera: view finder, capture and switch buttons);</li>
 * <li>21: the camera's output-file options being built (file, content resolver, save Uri,
 * content values, output stream, metadata), read by the capture click.</li>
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

    // 20: activity_image_capture (PreviewView, ImageButton, ImageButton); 21: the output-file
    // options (metadata, content resolver, content values). Shared slots, so typed Object.
    public Object viewFinderOrMetadata;
    public Object captureButtonOrResolver;
    public Object switchButtonOrValues;
    // 21 only.
    public Object file;
    public Object saveUri;
    public Object outputStream;

    // 13: dialog_compatible_devices_filter; button also in dialog_end_work_out. Not final: the
    // variants 19 to 21 leave them null.
    public CircularProgressButton button;
    public AppCompatImageView closeIcon;
    public RecyclerView categoriesList;
    public TextView clearLabel;

    // dialog_end_work_out: save (button), discard (card), carry on (text), the message
    public MaterialCardView card;
    public TextView text;
    /** dialog_end_work_out's message (DisconnectedDeviceFragment replaces its text). */
    public TextView message;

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

    /**
     * Variant 19: the language picker on the sign-in screen. The anchor (clChangeLanguage) opens a
     * popup menu with one row per language of {@link LocaleManager#languages}, the current one
     * checked; the chosen row is handed to the listener.
     */
    public FragmentBinding(@NonNull Activity activity, @NonNull View anchor,
            @NonNull Function1<Object, Object> listener) {
        this.variant = 19;
        this.root = anchor;
        this.clSwitch = null;
        this.flMoveAble = null;
        this.clBody = null;
        this.loadingView = null;
        this.progressBar = null;
        this.rvNotifications = null;
        this.swipeRefresh = null;
        anchor.setOnClickListener(view -> {
            @SuppressWarnings("unchecked")
            List<NamedItem> items = (List<NamedItem>) NotificationListProvider.LANGUAGES.b();
            PopupMenu menu = new PopupMenu(activity, anchor);
            for (int i = 0; i < items.size(); i++) {
                NamedItem item = items.get(i);
                menu.getMenu().add(0, i, i, item.longName).setCheckable(true).setChecked(item.selected);
            }
            menu.setOnMenuItemClickListener(menuItem -> {
                listener.invoke(items.get(menuItem.getItemId()));
                return true;
            });
            menu.show();
        });
    }

    /** Variant 20: activity_image_capture. */
    public FragmentBinding(@NonNull ConstraintLayout root, @NonNull View viewFinder,
            @NonNull ImageButton captureButton, @NonNull ImageButton switchButton) {
        this.variant = 20;
        this.root = root;
        this.clSwitch = null;
        this.flMoveAble = null;
        this.clBody = null;
        this.loadingView = null;
        this.progressBar = null;
        this.rvNotifications = null;
        this.swipeRefresh = null;
        this.viewFinderOrMetadata = viewFinder;
        this.captureButtonOrResolver = captureButton;
        this.switchButtonOrValues = switchButton;
    }

    /** Variant 21: the camera's output-file options for a file; the other slots start empty. */
    public FragmentBinding(@NonNull java.io.File file) {
        this.variant = 21;
        this.root = null;
        this.clSwitch = null;
        this.flMoveAble = null;
        this.clBody = null;
        this.loadingView = null;
        this.progressBar = null;
        this.rvNotifications = null;
        this.swipeRefresh = null;
        this.file = file;
    }

    // item_compatible_devices (set only by its constructor; DeviceListAdapter records variant 20,
    // the number activity_image_capture also records)
    public LinearLayout rootLayout;
    public View bottomLine;
    public CardView cvDeviceImage;
    public AppCompatImageView ivDevice;
    public TextView txtLblDeviceType;
    public TextView txtLblTitle;

    /** item_compatible_devices, a row of the compatible-devices list (variant as the caller passes it). */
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
