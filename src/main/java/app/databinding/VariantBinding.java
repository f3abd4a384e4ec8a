/*
 * Holds the views of four different layouts in one class, told apart by variant (0 to 3). Each
 * constructor stores its layout's widgets in the shared generic slots by position. For variants 1,
 * 2 and 3 it also copies them into named fields that screen code reads; named fields of the other
 * variants stay null. inflate builds variant 1 from the home layout, homeSession builds variant 3,
 * and getRoot uses variant to decide whether to cast the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.utils.ruler.RulerView;
import com.fentera.skandikafitness.R;

public final class VariantBinding {
    /**
     * Fixed by the constructor: 3 for the CardView one, 0 for the RulerView one, 2 for the
     * all-buttons one and 1 for the home one.
     */
    public final int variant;
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final View container;
    /**
     * Typed Object because variant 1 stores a DevicePicker here, not a view.
     */
    @NonNull
    public final Object headerItem;
    /**
     * Variant 1 stores the bottom bar's HomeBannerBinding here; the other variants store an image
     * view or a button.
     */
    @NonNull
    public final Object iconItem;
    @NonNull
    public final View sideView;
    @NonNull
    public final View actionView;
    @NonNull
    public final View frame;
    @NonNull
    public final View leftView;
    @NonNull
    public final View rightView;
    @NonNull
    public final View contentView;
    /**
     * Variant 1 stores a TitleSubtitleBinding here; the other variants store a view.
     */
    @NonNull
    public final Object bottomItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View upperView;
    @NonNull
    public final View lowerView;
    @NonNull
    public final View toggleView;
    @NonNull
    public final Object extraItem;
    /**
     * Variant 1 stores the top ToolbarBinding here and variant 3 its last text view, so the type
     * depends on the variant.
     */
    @NonNull
    public final Object footerItem;

    // Names the home screen's code reads (activity_home, variant 1 only; null in the others).
    /** The announcement pager holder: a DevicePicker whose selectedKey is the ViewPager and anchor the indicator. */
    public Object firstField;
    /** The bottom tab bar (HomeBannerBinding), also read as bottomBar. */
    public Object secondField;
    public Object bottomBar;
    /** The announcement card (CardView cvAnnouncement). */
    public Object thirdField;
    /**
     * The same CardView as thirdField, typed View.
     */
    public View advertisementLayout;
    /** The top toolbar (ToolbarBinding), also read as topToolbar and toolbar. */
    /** The bottom tab bar again, as the walkthrough reads it (mainContent.menuButton). */
    public HomeBannerBinding mainContent;
    /**
     * Set by two variants: variant 1 stores the ToolbarBinding and variant 3 its footerItem text
     * view, so readers must know which variant they hold.
     */
    public Object thirteenthField;
    /** Variant 3's views under the names TrainingProgramViewHolder reads (set only by variant 3). */
    public Object rootCard;
    public Object fifthField;
    public Object sixthField;
    /**
     * Typed TextView, but in variant 3 it is the titleText slot, which homeSession fills from its
     * dateText argument.
     */
    public TextView emailField;
    public Object eighthField;
    public Object ninthField;
    public Object tenthField;
    public Object eleventhField;
    public Object topToolbar;
    /**
     * In variant 1 this holds the same ToolbarBinding as topToolbar and thirteenthField.
     */
    public ToolbarBinding toolbar;
    /** The overlay shown while the health data syncs (FrameLayout flOverlay). */
    public Object overlayLayout;
    /** The offline-upload banner (FrameLayout flSyncStatus) and its text holder. */
    public View syncStatusLayout;
    public TitleSubtitleBinding syncStatus;

    // Names the Torva Rel screen's code reads (fragment_open_goal, variant 2 only; null in the others).
    public AppCompatButton btHandleMemorizeCurrentPos;
    public AppCompatButton btSeatMemorizeCurrentposition;
    public AppCompatButton btnGetMachineData;
    public AppCompatButton btnMinusHandleCurrentPos;
    public AppCompatButton btnMinusResistance;
    public AppCompatButton btnMinusSeatCurrentPos;
    public AppCompatButton btnPlusHandleCurrentPos;
    public AppCompatButton btnPlusResistance;
    public AppCompatButton btnPlusSeatCurrentPos;
    /**
     * The three editable values and two switches; the nine button fields above are copies of the
     * constructor's nine AppCompatButton slots.
     */
    public AppCompatEditText edtHandleCurrentPos;
    public AppCompatEditText edtResistance;
    public AppCompatEditText edtSeatCurrentPos;
    public SwitchCompat switchHandleAutoAdjustment;
    public SwitchCompat switchSeatAutoAdjustment;
    public AppCompatTextView tvHandleMemorizeCurrentPos;
    public AppCompatTextView tvSeatMemorizeCurrentPosition;

    /**
     * Variant 3, the card layout. Parameters go to the slots of the same name, and the named
     * fields below copy nine of them. The other eight are not copied: container, headerItem,
     * iconItem, sideView, actionView, frame, contentView and bottomItem.
     */
    public VariantBinding(CardView root, CardView container, View headerItem, AppCompatImageView iconItem,
            AppCompatImageView sideView, AppCompatImageView actionView, AppCompatImageView frame,
            AppCompatImageView leftView, AppCompatImageView rightView, LinearLayoutCompat contentView,
            CardView bottomItem, TextView titleText, TextView upperView, TextView lowerView, TextView toggleView,
            TextView extraItem, TextView footerItem) {
        this.variant = 3;
        this.root = root;
        this.container = container;
        this.headerItem = headerItem;
        this.iconItem = iconItem;
        this.sideView = sideView;
        this.actionView = actionView;
        this.frame = frame;
        this.leftView = leftView;
        this.rightView = rightView;
        this.contentView = contentView;
        this.bottomItem = bottomItem;
        this.titleText = titleText;
        this.upperView = upperView;
        this.lowerView = lowerView;
        this.toggleView = toggleView;
        this.extraItem = extraItem;
        this.footerItem = footerItem;
        // The names TrainingProgramViewHolder reads this variant's views under.
        this.rootCard = root;
        this.fifthField = leftView;
        this.sixthField = rightView;
        this.emailField = titleText;
        this.eighthField = upperView;
        this.ninthField = lowerView;
        this.tenthField = toggleView;
        this.eleventhField = extraItem;
        this.thirteenthField = footerItem;
    }

    /**
     * Variant 3 for item_home_session_layout, as DeviceListAdapter2 builds it (through the Kotlin
     * factory of the same name in this package, which takes its arguments by name).
     */
    public static VariantBinding homeSession(CardView root, CardView cardRoot, View centerLine,
            AppCompatImageView calendarIcon, AppCompatImageView clockIcon, AppCompatImageView distanceIcon,
            AppCompatImageView imgKcal, AppCompatImageView imageView, AppCompatImageView healthIcon,
            LinearLayoutCompat dateLayout, CardView trainingProgramCard, TextView dateText, TextView timeText,
            TextView kcalLabel, TextView distanceLabel, TextView durationLabel, TextView titleText) {
        // Arguments map to slots by position, not by name. For example, dateText lands in
        // titleText and so in emailField, and kcalLabel in lowerView and ninthField. The factory's
        // own titleText ends up in footerItem and thirteenthField. imageView and healthIcon become
        // fifthField and sixthField.
        return new VariantBinding(root, cardRoot, centerLine, calendarIcon, clockIcon, distanceIcon, imgKcal,
                imageView, healthIcon, dateLayout, trainingProgramCard, dateText, timeText, kcalLabel,
                distanceLabel, durationLabel, titleText);
    }

    /**
     * Variant 0 sets no named fields, so every field below the slots stays null; actionView is the
     * progress button and contentView the RulerView.
     */
    public VariantBinding(ConstraintLayout root, ImageView headerItem, CircularProgressButton actionView,
            ConstraintLayout container, FrameLayout frame, Guideline leftView, Guideline rightView,
            ImageView iconItem, ImageView sideView, RulerView contentView, TextView titleText, TextView upperView,
            TextView lowerView, TextView toggleView, TextView extraItem, AppCompatTextView bottomItem,
            AppCompatTextView footerItem) {
        this.variant = 0;
        this.root = root;
        this.headerItem = headerItem;
        this.actionView = actionView;
        this.container = container;
        this.frame = frame;
        this.leftView = leftView;
        this.rightView = rightView;
        this.iconItem = iconItem;
        this.sideView = sideView;
        this.contentView = contentView;
        this.titleText = titleText;
        this.upperView = upperView;
        this.lowerView = lowerView;
        this.toggleView = toggleView;
        this.extraItem = extraItem;
        this.bottomItem = bottomItem;
        this.footerItem = footerItem;
    }

    /**
     * Variant 2: the nine slots from container to contentView are all AppCompatButtons, and the
     * named fields below copy them one for one, in declaration order.
     */
    public VariantBinding(ConstraintLayout root, AppCompatButton container, AppCompatButton headerItem,
            AppCompatButton iconItem, AppCompatButton sideView, AppCompatButton actionView, AppCompatButton frame,
            AppCompatButton leftView, AppCompatButton rightView, AppCompatButton contentView,
            AppCompatEditText titleText, AppCompatEditText upperView, AppCompatEditText lowerView,
            SwitchCompat toggleView, SwitchCompat extraItem, AppCompatTextView bottomItem,
            AppCompatTextView footerItem) {
        this.variant = 2;
        this.root = root;
        this.container = container;
        this.headerItem = headerItem;
        this.iconItem = iconItem;
        this.sideView = sideView;
        this.actionView = actionView;
        this.frame = frame;
        this.leftView = leftView;
        this.rightView = rightView;
        this.contentView = contentView;
        this.titleText = titleText;
        this.upperView = upperView;
        this.lowerView = lowerView;
        this.toggleView = toggleView;
        this.extraItem = extraItem;
        this.bottomItem = bottomItem;
        this.footerItem = footerItem;
        // Example: the second argument (container) becomes btHandleMemorizeCurrentPos and the
        // tenth (contentView) btnPlusSeatCurrentPos. Because all nine share one type, reordering
        // these parameters would wire the wrong buttons with no compile error.
        this.btHandleMemorizeCurrentPos = container;
        this.btSeatMemorizeCurrentposition = headerItem;
        this.btnGetMachineData = iconItem;
        this.btnMinusHandleCurrentPos = sideView;
        this.btnMinusResistance = actionView;
        this.btnMinusSeatCurrentPos = frame;
        this.btnPlusHandleCurrentPos = leftView;
        this.btnPlusResistance = rightView;
        this.btnPlusSeatCurrentPos = contentView;
        this.edtHandleCurrentPos = titleText;
        this.edtResistance = upperView;
        this.edtSeatCurrentPos = lowerView;
        this.switchHandleAutoAdjustment = toggleView;
        this.switchSeatAutoAdjustment = extraItem;
        this.tvHandleMemorizeCurrentPos = bottomItem;
        this.tvSeatMemorizeCurrentPosition = footerItem;
    }

    /**
     * Variant 1, the home layout: several slots hold bindings or a pager holder rather than views,
     * which is why headerItem, iconItem, extraItem, bottomItem and footerItem are typed Object.
     */
    public VariantBinding(ConstraintLayout root, camera.DevicePicker headerItem, HomeBannerBinding iconItem,
            CardView sideView, ConstraintLayout container, FrameLayout frame, FrameLayout actionView,
            FrameLayout leftView, FrameLayout rightView, ConstraintLayout contentView,
            AppCompatImageView upperView, AppCompatImageView lowerView, View toggleView,
            Object extraItem, TitleSubtitleBinding bottomItem, ToolbarBinding footerItem,
            TextView titleText) {
        this.variant = 1;
        this.root = root;
        this.headerItem = headerItem;
        this.iconItem = iconItem;
        this.sideView = sideView;
        this.container = container;
        this.frame = frame;
        this.actionView = actionView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.contentView = contentView;
        this.upperView = upperView;
        this.lowerView = lowerView;
        this.toggleView = toggleView;
        this.extraItem = extraItem;
        this.bottomItem = bottomItem;
        this.footerItem = footerItem;
        this.titleText = titleText;
        // One slot can feed several names. iconItem becomes secondField, bottomBar and
        // mainContent; footerItem becomes thirteenthField, topToolbar and toolbar; sideView
        // becomes thirdField and advertisementLayout.
        this.firstField = headerItem;
        this.secondField = iconItem;
        this.bottomBar = iconItem;
        this.mainContent = iconItem;
        this.thirdField = sideView;
        this.advertisementLayout = sideView;
        this.thirteenthField = footerItem;
        this.topToolbar = footerItem;
        this.toolbar = footerItem;
        this.overlayLayout = frame;
        this.syncStatusLayout = actionView;
        this.syncStatus = bottomItem;
    }

    /**
     * Inflates activity_home (variant 1). The nav host (fragmentContainerView) is found by id
     * through the fragment manager, not held here.
     */
    public static VariantBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root,
        // unattached, and the layout_ attributes of that root are not applied until the caller
        // adds it to a parent.
        View rootView = inflater.inflate(R.layout.activity_home, null, false);
        ConstraintLayout pagerRoot = rootView.findViewById(R.id.clAnnouncementPager);
        // The pager holder is built before the binding from three views of the announcement pager;
        // its remaining five arguments are null and the trailing 8 is passed as given.
        camera.DevicePicker pager = new camera.DevicePicker(pagerRoot, rootView.findViewById(R.id.pagerIndicator),
                rootView.findViewById(R.id.vpAnnouncement), null, null, null, null, null, 8);
        // Each findViewById result goes to a typed parameter, so a view of the wrong type throws
        // ClassCastException, while a missing id passes null into its slot. ToolbarBinding.bind
        // instead throws NullPointerException naming the first missing toolbar child. The inflated
        // root must be a ConstraintLayout.
        return new VariantBinding((ConstraintLayout) rootView, pager,
                HomeBannerBinding.bind(rootView.findViewById(R.id.bottomBar)),
                rootView.findViewById(R.id.cvAnnouncement), rootView.findViewById(R.id.clMainContent),
                rootView.findViewById(R.id.flOverlay), rootView.findViewById(R.id.flSyncStatus),
                rootView.findViewById(R.id.flAnnouncementClose), rootView.findViewById(R.id.flAnnouncementSwipe),
                rootView.findViewById(R.id.clAnnouncementFloating), rootView.findViewById(R.id.ivAnnouncementFloating),
                rootView.findViewById(R.id.ivAnnouncementClose), rootView.findViewById(R.id.vAnnouncementHandle), null,
                TitleSubtitleBinding.bind(rootView.findViewById(R.id.syncStatus)),
                ToolbarBinding.bind(rootView.findViewById(R.id.topToolbar)),
                rootView.findViewById(R.id.txtAnnouncementFloating));
    }

    /**
     * Variants 0 to 2 have a ConstraintLayout root; variant 3's CardView root is returned as it is.
     */
    public final ViewGroup getRoot() {
        int variant = this.variant;
        ViewGroup root = this.root;
        // Example: variant 1 returns its root cast to ConstraintLayout, while variant 2 reaches
        // default and gets its root uncast; in both cases it is the same object. The casts cannot
        // fail, since the variant 0 and 1 constructors take a ConstraintLayout root.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return root;
        }
    }
}
