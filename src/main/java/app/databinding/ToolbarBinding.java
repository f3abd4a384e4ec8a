/*
 * Gathers the views of a toolbar layout into one object so screens can reach them by field. bind
 * looks up each required child of an inflated toolbar in a fixed order. It fails with a
 * NullPointerException naming the first id it cannot find, and otherwise calls the
 * ConstraintLayout constructor. The other three constructors serve toolbar-shaped layouts whose
 * slots hold different widget types. Every constructor fills the eighteen final slots and then
 * calls aliasClickTargets, which copies six of them into the click-target fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.fitness.utils.barchart.RoundedBarChart;
import com.fentera.skandikafitness.R;

public final class ToolbarBinding {
    @NonNull
    public final View endIcon;
    @NonNull
    public final ImageView backButton;
    /**
     * A CardView in the first constructor and a ConstraintLayout in the others; bind stores the
     * inflated toolbar root itself.
     */
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final View notificationsButton;
    @NonNull
    public final View endIconButton;
    @NonNull
    public final View userProfilesButton;
    @NonNull
    public final View pencilButton;
    @NonNull
    public final View searchButton;
    @NonNull
    public final View notificationsIcon;
    @NonNull
    public final View topLogo;
    /**
     * In the layout bind reads, this is the same ConstraintLayout as root. The other constructors
     * store a bar chart, a Guideline or an image view, hence the View type.
     */
    @NonNull
    public final View toolbarLayout;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView endButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView notificationsCount;
    /**
     * A TextView in the first two constructors, a Guideline in the third and a TabLayout in the
     * fourth. Because centerButton aliases it, the centre click target has the same type.
     */
    @NonNull
    public final View toolbarTitle;
    @NonNull
    public final View userProfile;
    /**
     * Typed Object rather than View because the third constructor stores a TitleSubtitleBinding
     * here.
     */
    @NonNull
    public final Object notificationCenter;

    // The toolbar's six click targets under the names BaseFragment.setupToolbar wires (its
    // HomeNavigationClickListener 0..5), set from the slots above once a constructor has run:
    // leading button = back, leading icon = top logo, centre = title, trailing = end text button,
    // secondary trailing = edit text button, trailing icon = end icon button.
    public View leadingButton;
    public View leadingIcon;
    public View centerButton;
    public View trailingButton;
    public View secondaryTrailingButton;
    /**
     * Unlike the slots above, these six fields are not final, so other code may reassign them
     * after construction; aliasClickTargets sets them once, as the last step of each constructor.
     */
    public View trailingIcon;

    /**
     * Card-shaped layout: root and endIcon are CardViews and toolbarLayout is a RoundedBarChart,
     * so casting root to ConstraintLayout would throw ClassCastException for bindings built here.
     */
    public ToolbarBinding(CardView endIcon, ImageView backButton, CardView root, View notificationsButton,
            View endIconButton, ImageView userProfilesButton, ImageView pencilButton, ImageView searchButton,
            ImageView notificationsIcon, ImageView topLogo, RoundedBarChart toolbarLayout, TextView editButton,
            TextView endButton, TextView saveButton, TextView notificationsCount, TextView toolbarTitle,
            TextView userProfile, TextView notificationCenter) {
        this.endIcon = endIcon;
        this.backButton = backButton;
        this.root = root;
        this.notificationsButton = notificationsButton;
        this.endIconButton = endIconButton;
        this.userProfilesButton = userProfilesButton;
        this.pencilButton = pencilButton;
        this.searchButton = searchButton;
        this.notificationsIcon = notificationsIcon;
        this.topLogo = topLogo;
        this.toolbarLayout = toolbarLayout;
        this.editButton = editButton;
        this.endButton = endButton;
        this.saveButton = saveButton;
        this.notificationsCount = notificationsCount;
        this.toolbarTitle = toolbarTitle;
        this.userProfile = userProfile;
        this.notificationCenter = notificationCenter;
        aliasClickTargets();
    }

    /**
     * The constructor bind uses. Its parameter order is bind's argument order, and the root is
     * passed both as root and as toolbarLayout.
     */
    public ToolbarBinding(ConstraintLayout root, ImageView backButton, TextView editButton, TextView endButton,
            ImageView endIconButton, ConstraintLayout notificationsButton, ImageView pencilButton,
            TextView saveButton, ImageView searchButton, FrameLayout userProfilesButton, ImageView endIcon,
            ImageView notificationsIcon, ImageView topLogo, ShapeableImageView userProfile,
            ConstraintLayout toolbarLayout, TextView notificationsCount, TextView toolbarTitle,
            View notificationCenter) {
        this.root = root;
        this.backButton = backButton;
        this.editButton = editButton;
        this.endButton = endButton;
        this.endIconButton = endIconButton;
        this.notificationsButton = notificationsButton;
        this.pencilButton = pencilButton;
        this.saveButton = saveButton;
        this.searchButton = searchButton;
        this.userProfilesButton = userProfilesButton;
        this.endIcon = endIcon;
        this.notificationsIcon = notificationsIcon;
        this.topLogo = topLogo;
        this.userProfile = userProfile;
        this.toolbarLayout = toolbarLayout;
        this.notificationsCount = notificationsCount;
        this.toolbarTitle = toolbarTitle;
        this.notificationCenter = notificationCenter;
        aliasClickTargets();
    }

    /**
     * Here endIconButton is a Barrier and searchButton a Space, so trailingIcon ends up a Barrier,
     * while notificationsIcon and topLogo (and so leadingIcon) are text fields rather than images.
     */
    public ToolbarBinding(ConstraintLayout root, Barrier endIconButton, ImageView backButton,
            FrameLayout userProfilesButton, CircularProgressButton pencilButton, Space searchButton, CardView endIcon,
            ConstraintLayout notificationsButton, NoSpaceEdittext notificationsIcon, NoSpaceEdittext topLogo,
            Guideline toolbarLayout, Guideline toolbarTitle, ShapeableImageView userProfile,
            TitleSubtitleBinding notificationCenter, TextView editButton, TextView endButton, TextView saveButton,
            TextView notificationsCount) {
        this.root = root;
        this.endIconButton = endIconButton;
        this.backButton = backButton;
        this.userProfilesButton = userProfilesButton;
        this.pencilButton = pencilButton;
        this.searchButton = searchButton;
        this.endIcon = endIcon;
        this.notificationsButton = notificationsButton;
        this.notificationsIcon = notificationsIcon;
        this.topLogo = topLogo;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
        this.userProfile = userProfile;
        this.notificationCenter = notificationCenter;
        this.editButton = editButton;
        this.endButton = endButton;
        this.saveButton = saveButton;
        this.notificationsCount = notificationsCount;
        aliasClickTargets();
    }

    /**
     * Card-button layout: pencilButton is a progress button, four of the buttons are
     * MaterialCardViews, and centerButton becomes the TabLayout passed as toolbarTitle.
     */
    public ToolbarBinding(ConstraintLayout root, CircularProgressButton pencilButton,
            MaterialCardView notificationsButton, MaterialCardView endIconButton, MaterialCardView userProfilesButton,
            MaterialCardView searchButton, ImageView backButton, ImageView endIcon, ImageView notificationsIcon,
            ImageView topLogo, AppCompatImageView toolbarLayout, TabLayout toolbarTitle, TextView editButton,
            TextView endButton, TextView saveButton, TextView notificationsCount, TextView userProfile,
            AppCompatTextView notificationCenter) {
        this.root = root;
        this.pencilButton = pencilButton;
        this.notificationsButton = notificationsButton;
        this.endIconButton = endIconButton;
        this.userProfilesButton = userProfilesButton;
        this.searchButton = searchButton;
        this.backButton = backButton;
        this.endIcon = endIcon;
        this.notificationsIcon = notificationsIcon;
        this.topLogo = topLogo;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
        this.editButton = editButton;
        this.endButton = endButton;
        this.saveButton = saveButton;
        this.notificationsCount = notificationsCount;
        this.userProfile = userProfile;
        this.notificationCenter = notificationCenter;
        aliasClickTargets();
    }

    /**
     * Must run after every slot is assigned, which is why each constructor calls it last; called
     * earlier, it would copy nulls. It copies references, so each alias points at the same view
     * object as its slot.
     */
    private void aliasClickTargets() {
        this.leadingButton = this.backButton;
        this.leadingIcon = this.topLogo;
        this.centerButton = this.toolbarTitle;
        this.trailingButton = this.endButton;
        this.secondaryTrailingButton = this.editButton;
        this.trailingIcon = this.endIconButton;
    }

    /**
     * Each step sets id before its lookup, so when a lookup returns null the nested ifs fall
     * through with id naming that view, and the throw below reports it. Example: if btnBack,
     * btnEdit and btnEnd are found but btnEndIcon is not, id is R.id.btnEndIcon and the message
     * ends with its resource name. Lookups run in the fixed order shown, so only the first missing
     * view is reported even when several are absent.
     */
    public static ToolbarBinding bind(View rootView) {

        int id = R.id.btnBack;
        // The cast runs before the null check. A child with this id but another widget type throws
        // ClassCastException instead of the missing-view error, and the same holds for every typed
        // lookup below.
        ImageView btnBack = (ImageView) app.util.MessageUtils.findChildViewById(rootView, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.btnEdit;
            TextView btnEdit = (TextView) app.util.MessageUtils.findChildViewById(rootView, R.id.btnEdit);
            if (btnEdit != null) {
                id = R.id.btnEnd;
                TextView btnEnd = (TextView) app.util.MessageUtils.findChildViewById(rootView, R.id.btnEnd);
                if (btnEnd != null) {
                    id = R.id.btnEndIcon;
                    ImageView btnEndIcon = (ImageView) app.util.MessageUtils.findChildViewById(rootView, R.id.btnEndIcon);
                    if (btnEndIcon != null) {
                        id = R.id.btnNotifications;
                        ConstraintLayout btnNotifications = (ConstraintLayout) app.util.MessageUtils.findChildViewById(rootView, R.id.btnNotifications);
                        if (btnNotifications != null) {
                            id = R.id.btnPencil;
                            ImageView btnPencil = (ImageView) app.util.MessageUtils.findChildViewById(rootView, R.id.btnPencil);
                            if (btnPencil != null) {
                                id = R.id.btnSave;
                                TextView btnSave = (TextView) app.util.MessageUtils.findChildViewById(rootView, R.id.btnSave);
                                if (btnSave != null) {
                                    id = R.id.btnSearch;
                                    ImageView btnSearch = (ImageView) app.util.MessageUtils.findChildViewById(rootView, R.id.btnSearch);
                                    if (btnSearch != null) {
                                        id = R.id.btnUserProfiles;
                                        FrameLayout btnUserProfiles = (FrameLayout) app.util.MessageUtils.findChildViewById(rootView, R.id.btnUserProfiles);
                                        if (btnUserProfiles != null) {
                                            id = R.id.imgEndIcon;
                                            ImageView imgEndIcon = (ImageView) app.util.MessageUtils.findChildViewById(rootView, R.id.imgEndIcon);
                                            if (imgEndIcon != null) {
                                                id = R.id.imgNotifications;
                                                ImageView imgNotifications = (ImageView) app.util.MessageUtils.findChildViewById(rootView, R.id.imgNotifications);
                                                if (imgNotifications != null) {
                                                    id = R.id.imgTopLogo;
                                                    ImageView imgTopLogo = (ImageView) app.util.MessageUtils.findChildViewById(rootView, R.id.imgTopLogo);
                                                    if (imgTopLogo != null) {
                                                        id = R.id.ivUserProfile;
                                                        ShapeableImageView ivUserProfile = (ShapeableImageView) app.util.MessageUtils.findChildViewById(rootView, R.id.ivUserProfile);
                                                        if (ivUserProfile != null) {
                                                            // rootView itself must be a ConstraintLayout, as it
                                                            // is cast without a check. No lookup happens for it,
                                                            // so id is not changed before this cast.
                                                            ConstraintLayout toolbarRoot = (ConstraintLayout) rootView;
                                                            id = R.id.txtLblNotificationsCount;
                                                            TextView txtLblNotificationsCount = (TextView) app.util.MessageUtils.findChildViewById(rootView, R.id.txtLblNotificationsCount);
                                                            if (txtLblNotificationsCount != null) {
                                                                id = R.id.txtLblToolbarTitle;
                                                                TextView txtLblToolbarTitle = (TextView) app.util.MessageUtils.findChildViewById(rootView, R.id.txtLblToolbarTitle);
                                                                if (txtLblToolbarTitle != null) {
                                                                    id = R.id.vCenterOfNotification;
                                                                    // The only lookup that keeps the plain View type, so
                                                                    // any widget with this id is accepted.
                                                                    View vCenterOfNotification = app.util.MessageUtils.findChildViewById(rootView, R.id.vCenterOfNotification);
                                                                    if (vCenterOfNotification != null) {
                                                                        // Arguments follow the ConstraintLayout
                                                                        // constructor's parameter order exactly. Swapping
                                                                        // two of the same type, such as btnEdit and btnEnd,
                                                                        // would still compile but wire the wrong views to
                                                                        // the fields and click targets.
                                                                        return new ToolbarBinding(
                                                                                toolbarRoot, btnBack, btnEdit, btnEnd, btnEndIcon, btnNotifications,
                                                                                btnPencil, btnSave, btnSearch, btnUserProfiles,
                                                                                imgEndIcon, imgNotifications, imgTopLogo, ivUserProfile,
                                                                                toolbarRoot, txtLblNotificationsCount, txtLblToolbarTitle, vCenterOfNotification
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the id into its full
        // package:type/entry name, and would itself throw Resources.NotFoundException for an id
        // the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
