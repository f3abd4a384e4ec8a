package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * One holder for several small layouts: a root and up to three views, which each caller reads
 * back under the field names below. variant says which layout filled it, and so what each field
 * really is (callers cast):
 * <ul>
 * <li>0 dialog_connected_devices: contentFrame = ivClose, listView = rvConnectedDevices,
 *     loadingView = txtLblTitle;</li>
 * <li>1 item_language_change_dialog ({@link #bind}): listView = the root row, contentFrame = the
 *     flag ivLanguage, loadingView = the name txtLblLanguage;</li>
 * <li>2 dialog_progress: contentFrame = progressBar, listView = tvLoadingDots,
 *     loadingView = tvLoadingMessage;</li>
 * <li>3 fragment_health_data_guide: contentFrame and progressButton = the next / finish button,
 *     listView = the page indicator row, loadingView = the ViewPager;</li>
 * <li>4 fragment_language_settings: contentFrame = glEnd, loadingView = glStart,
 *     listView = rvLanguages;</li>
 * <li>7 language_item_layout: listView = the card cardLanguage, contentFrame = ivLanguage,
 *     loadingView = txtLblLanguage;</li>
 * <li>5 fragment_training_program_items (four-argument constructor): rootView = clBody,
 *     loadingView = the LoadingView, listView = the RecyclerView.</li>
 * </ul>
 * rootView is the layout's root except for variant 5.
 */
public final class ContentBinding {
    public final int variant;
    @NonNull
    public final View root;
    @NonNull
    public final View rootView;
    public final View listView;
    public final View contentFrame;
    public final View loadingView;
    public final View progressButton;

    public ContentBinding(@NonNull View root, View first, View second, View third, int variant) {
        this.variant = variant;
        this.root = root;
        this.rootView = root;
        this.progressButton = first;
        if (variant == 7 || variant == 1) {
            this.listView = first;
            this.contentFrame = second;
            this.loadingView = third;
        } else if (variant == 4) {
            this.contentFrame = first;
            this.loadingView = second;
            this.listView = third;
        } else {
            this.contentFrame = first;
            this.listView = second;
            this.loadingView = third;
        }
    }

    /** Variant 5: a FrameLayout root around clBody, which holds the LoadingView and the list. */
    public ContentBinding(@NonNull View root, @NonNull View clBody, @NonNull View loadingView, @NonNull View listView) {
        this.variant = 5;
        this.root = root;
        this.rootView = clBody;
        this.loadingView = loadingView;
        this.listView = listView;
        this.contentFrame = null;
        this.progressButton = null;
    }

    /** The root, for layouts whose root is a FrameLayout (variants 3, 4, 5). */
    @NonNull
    public FrameLayout getFrameLayout() {
        return (FrameLayout) root;
    }

    /** The root, for layouts whose root is a ConstraintLayout (variants 0, 1, 2). */
    @NonNull
    public ConstraintLayout getConstraintLayout() {
        return (ConstraintLayout) root;
    }

    /**
     * Binds item_language_change_dialog (variant 1): rootView must be its root ConstraintLayout.
     * Throws naming the first missing view.
     */
    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
        int id = R.id.ivLanguage;
        AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
        if (ivLanguage != null) {
            id = R.id.txtLblLanguage;
            AppCompatTextView txtLblLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtLblLanguage != null) {
                ConstraintLayout row = (ConstraintLayout) rootView;
                return new ContentBinding(row, row, ivLanguage, txtLblLanguage, 1);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
