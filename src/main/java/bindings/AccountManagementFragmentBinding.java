/*
 * Holds the root of the announcement details layout and the four views code uses. The inflate
 * overloads create the layout and pass the root to bind. bind looks up the banner image, the two
 * texts and the redirect button by id, then builds the holder through the short constructor,
 * throwing if any of them is absent. The long constructor accepts extra layout views and a number,
 * and forwards only the five kept views to the short one.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fentera.skandikafitness.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for fragment_announcement_details (banner image, header and description texts and the
 * redirect button). The constructor also takes the guidelines, the text column and a layout kind
 * (6 here), which nothing reads.
 */
public final class AccountManagementFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnRedirect;

    @NonNull
    public final ShapeableImageView ivAnnouncementBanner;

    @NonNull
    public final TextView txtAnnouncementDesc;

    @NonNull
    public final TextView txtAnnouncementHeader;

    public AccountManagementFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnRedirect,
            @NonNull ShapeableImageView ivAnnouncementBanner,
            @NonNull TextView txtAnnouncementDesc,
            @NonNull TextView txtAnnouncementHeader) {
        this.rootView = rootView;
        this.btnRedirect = btnRedirect;
        this.ivAnnouncementBanner = ivAnnouncementBanner;
        this.txtAnnouncementDesc = txtAnnouncementDesc;
        this.txtAnnouncementHeader = txtAnnouncementHeader;
    }

    /**
     * The shape AnnouncementDetailsFragment builds it in: the guidelines and the text column are
     * only checked for by the fragment, and kind (6) is the layout's number in the merged holder.
     */
    public AccountManagementFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnRedirect,
            @NonNull Guideline glEnd,
            @NonNull Guideline glStart,
            @NonNull ShapeableImageView ivAnnouncementBanner,
            @NonNull LinearLayoutCompat llTextView,
            @NonNull TextView txtAnnouncementDesc,
            @NonNull TextView txtAnnouncementHeader,
            int kind) {
        // glEnd, glStart, llTextView and kind are dropped, so two bindings built from the same
        // root and kept views hold identical fields whatever was passed for them.
        this(rootView, btnRedirect, ivAnnouncementBanner, txtAnnouncementDesc, txtAnnouncementHeader);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root takes no layout parameters from one and is not
        // attached. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountManagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflating rather than passed to inflate, so bind
        // receives the layout's own root and never the parent. Attaching requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_announcement_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view; a missing one throws with its resource name, as generated
     * view bindings do.
     */
    @NonNull
    public static AccountManagementFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btnRedirect, ivAnnouncementBanner, txtAnnouncementDesc,
        // txtAnnouncementHeader. id is updated before each one, so a break leaves id at the first
        // view found missing. The guidelines and llTextView are not looked up here, so a layout
        // lacking them still binds.
        missingId: {
            id = R.id.btnRedirect;
            AppCompatButton btnRedirect = ViewBindings.findChildViewById(rootView, id);
            if (btnRedirect == null) {
                break missingId;
            }

            id = R.id.ivAnnouncementBanner;
            ShapeableImageView ivAnnouncementBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivAnnouncementBanner == null) {
                break missingId;
            }

            id = R.id.txtAnnouncementDesc;
            TextView txtAnnouncementDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtAnnouncementDesc == null) {
                break missingId;
            }

            id = R.id.txtAnnouncementHeader;
            TextView txtAnnouncementHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtAnnouncementHeader == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // before any view is stored.
            return new AccountManagementFragmentBinding((ConstraintLayout) rootView, btnRedirect, ivAnnouncementBanner, txtAnnouncementDesc, txtAnnouncementHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
