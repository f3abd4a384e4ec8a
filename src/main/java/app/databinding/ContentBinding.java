package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * One holder for several small layouts that keep a root and up to three views. The variant field
 * records which constructor filled it, and so what each slot really is; callers cast the slots.
 *
 * <table>
 * <tr><th>variant</th><th>layout</th><th>rootView</th><th>listView</th><th>contentFrame</th><th>loadingView</th></tr>
 * <tr><td>0</td><td>dialog_connected_devices</td><td>root</td><td>rvConnectedDevices</td><td>ivClose</td><td>txtLblTitle</td></tr>
 * <tr><td>1</td><td>fragment_training_program_items</td><td>clBody</td><td>rvZenraRex</td><td>-</td><td>loadingView</td></tr>
 * <tr><td>2</td><td>dialog_progress</td><td>root</td><td>tvLoadingDots</td><td>progressBar</td><td>tvLoadingMessage</td></tr>
 * <tr><td>3</td><td>fragment_health_data_guide</td><td>root</td><td>llPagerIndicator</td><td>btnHealthDataGuide (also progressButton)</td><td>viewPager</td></tr>
 * <tr><td>4</td><td>fragment_language_settings</td><td>root</td><td>rvLanguages</td><td>glEnd</td><td>glStart</td></tr>
 * <tr><td>5</td><td>item_language_change_dialog ({@link #bind})</td><td>root</td><td>root</td><td>ivLanguage</td><td>txtLblLanguage</td></tr>
 * <tr><td>7</td><td>language_item_layout</td><td>root card</td><td>root card</td><td>ivLanguage</td><td>txtLblLanguage</td></tr>
 * </table>
 */
public final class ContentBinding {
    public final int variant;
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final View rootView;
    @NonNull
    public final View listView;
    public final View contentFrame;
    @NonNull
    public final View loadingView;
    /** The health-data guide's button; null in the other variants. */
    public final View progressButton;

    /** Variant 0: the connected-devices dialog. */
    public ContentBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rvConnectedDevices, @NonNull AppCompatTextView txtLblTitle, int variant) {
        this(variant, root, root, rvConnectedDevices, ivClose, txtLblTitle, null);
    }

    /** Variant 1: fragment_training_program_items, the program list of one program type. */
    public ContentBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout clBody,
            @NonNull LoadingView loadingView, @NonNull RecyclerView rvZenraRex) {
        this(1, root, clBody, rvZenraRex, null, loadingView, null);
    }

    /** Variant 2: the progress dialog. */
    public ContentBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView tvLoadingDots, @NonNull AppCompatTextView tvLoadingMessage, int variant) {
        this(variant, root, root, tvLoadingDots, progressBar, tvLoadingMessage, null);
    }

    /** Variant 3: the health-data guide; its button is both contentFrame and progressButton. */
    public ContentBinding(@NonNull FrameLayout root, @NonNull CircularProgressButton btnHealthDataGuide,
            @NonNull LinearLayoutCompat llPagerIndicator, @NonNull ViewPager viewPager, int variant) {
        this(variant, root, root, llPagerIndicator, btnHealthDataGuide, viewPager, btnHealthDataGuide);
    }

    /** Variant 4: fragment_language_settings. */
    public ContentBinding(@NonNull FrameLayout root, @NonNull Guideline glEnd, @NonNull Guideline glStart,
            @NonNull RecyclerView rvLanguages, int variant) {
        this(variant, root, root, rvLanguages, glEnd, glStart, null);
    }

    /** Variant 7: a language row whose root card is also the clickable card. */
    public ContentBinding(@NonNull CardView root, @NonNull CardView cardLanguage,
            @NonNull AppCompatImageView ivLanguage, @NonNull TextView txtLblLanguage, int variant) {
        this(variant, root, root, cardLanguage, ivLanguage, txtLblLanguage, null);
    }

    private ContentBinding(int variant, ViewGroup root, View rootView, View listView, View contentFrame,
            View loadingView, View progressButton) {
        this.variant = variant;
        this.root = root;
        this.rootView = rootView;
        this.listView = listView;
        this.contentFrame = contentFrame;
        this.loadingView = loadingView;
        this.progressButton = progressButton;
    }

    /** The root, for the variants whose root is a FrameLayout (1, 3, 4). */
    @NonNull
    public FrameLayout getFrameLayout() {
        return (FrameLayout) root;
    }

    /** The root, for the variants whose root is a ConstraintLayout (0, 2, 5). */
    @NonNull
    public ConstraintLayout getConstraintLayout() {
        return (ConstraintLayout) root;
    }

    @NonNull
    public ViewGroup getRoot() {
        return root;
    }

    /**
     * Variant 5: binds a row of item_language_change_dialog, whose ConstraintLayout root is the
     * clickable row (listView). Throws NullPointerException naming the first view it lacks.
     */
    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
        int id = R.id.ivLanguage;
        AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
        if (ivLanguage != null) {
            id = R.id.txtLblLanguage;
            AppCompatTextView txtLblLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtLblLanguage != null) {
                ConstraintLayout root = (ConstraintLayout) rootView;
                return new ContentBinding(5, root, root, root, ivLanguage, txtLblLanguage, null);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
