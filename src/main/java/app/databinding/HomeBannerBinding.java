package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * View binding of layout_home_bottom_bar, the home screen's bottom tab bar (included as
 * @id/bottomBar in activity_home). A tab is highlighted through its selected state.
 */
public final class HomeBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout llBike;
    @NonNull
    public final LinearLayout llBrowse;
    @NonNull
    public final ConstraintLayout clHome;
    @NonNull
    public final LinearLayout llProfile;
    @NonNull
    public final LinearLayout llMore;
    /** The tab the browse walkthrough moves on to (home) when its last balloon's Next is tapped. */
    @NonNull
    public final View button;
    /** The tab the home walkthrough opens at its end (more). */
    @NonNull
    public final View menuButton;

    // The app walkthrough goes tab by tab (Devices, Browse, Profile, More, then Home, whose step
    // ends it): a screen's Next clicks the tab of the next step under these names. ivAction
    // (Devices' Next) = Browse, nextButton (Profile's Next) = More, closeView (More's last step)
    // = Home, helpView (More's Help, which restarts the walkthrough) = Devices, the first step.
    public final View ivAction;
    public final View nextButton;
    public final View closeView;
    public final View helpView;

    public HomeBannerBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llBike,
            @NonNull LinearLayout llBrowse, @NonNull ConstraintLayout clHome, @NonNull LinearLayout llProfile,
            @NonNull LinearLayout llMore) {
        this.root = root;
        this.llBike = llBike;
        this.llBrowse = llBrowse;
        this.clHome = clHome;
        this.llProfile = llProfile;
        this.llMore = llMore;
        this.button = clHome;
        this.menuButton = llMore;
        this.ivAction = llBrowse;
        this.nextButton = llMore;
        this.closeView = clHome;
        this.helpView = llBike;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static HomeBannerBinding bind(@NonNull View rootView) {
        int id = R.id.llBike;
        LinearLayout llBike = ViewBindings.findChildViewById(rootView, id);
        if (llBike != null) {
            id = R.id.llBrowse;
            LinearLayout llBrowse = ViewBindings.findChildViewById(rootView, id);
            if (llBrowse != null) {
                id = R.id.clHome;
                ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
                if (clHome != null) {
                    id = R.id.llProfile;
                    LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
                    if (llProfile != null) {
                        id = R.id.llMore;
                        LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
                        if (llMore != null) {
                            return new HomeBannerBinding((ConstraintLayout) rootView, llBike, llBrowse, clHome,
                                    llProfile, llMore);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
