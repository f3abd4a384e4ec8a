/*
 * Binds either of two swipe-to-refresh layouts to one holder of final view fields, so both screens
 * share one type. For the profile layout, inflate builds the view tree detached, adds it to the
 * parent if asked, and hands it to bind. bind looks up each required id in turn, stops at the
 * first absent one through missing, and passes the views it found to the public constructor. The
 * my-activity layout comes in only through the protected constructor, which a subclass calls with
 * views it has already looked up. Each constructor sets every final field and nulls the fields
 * that belong to the other layout, so a caller must know which screen it holds before reading a
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One holder for two pull-to-refresh screens whose root is a SwipeRefreshLayout:
 * <ul>
 * <li>fragment_profile (the profile tab), built by the public constructor or {@link #bind};</li>
 * <li>fragment_my_activity, built through {@code com.fentera.fitness.utils.LoadingViewBinding},
 * the subclass the Kotlin fragment names, which adds the typed views it reads.</li>
 * </ul>
 * The profile's helpers read several views under a second name (avgDurationText is
 * txtLblTrainingDuration, profileImage is imgUserProfile, ...): each such field holds the same
 * view. A field that the other screen does not have is null.
 */
public class LoadingViewBinding implements ViewBinding {
    /** The layout root; also the pull-to-refresh view. */
    public final SwipeRefreshLayout rootView;
    /**
     * Two names for the refresh view. Both constructors fill them from one argument, and bind
     * passes the root itself there, so in a binding built by bind both equal rootView.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    /** Profile: the chart's loading overlay (chartLoader). My activity: the LoadingView. */
    public final View loadingView;

    // fragment_profile
    public final ConstraintLayout clHealthData;
    public final ImageView imgRightArrow;
    public final ImageView imgRightArrowMyActivity;
    public final BarChart myActivityChart;
    public final TextView txtLblSeeMore;
    public final TextView txtLblSeeMoreFav;
    public final TextView txtLblThisMonth;
    public final TextView txtLblTrainingDuration;
    public final TextView txtLblTrainingDistance;
    public final TextView txtLblKcal;
    /**
     * These three are the same TextViews as txtLblTrainingDuration, txtLblTrainingDistance and
     * txtLblKcal, so text set through either name lands on the same label.
     */
    public final TextView avgDurationText;
    public final TextView avgDistanceText;
    public final TextView avgCaloriesText;
    public final TextView displayNameText;
    public final ShapeableImageView profileImage;
    public final TextView emailText;
    /** The "guest" badge (txtLblGuest), hidden for the main profile. */
    public final TextView mainProfileBadge;
    /** The favourites card (cardFavourites), hidden when there are none. */
    public final CardView favouritesSection;
    /**
     * Holds the rvFav RecyclerView. Its adapter and layout manager are not set here and are left
     * to the caller.
     */
    public final RecyclerView favouritesList;

    // fragment_my_activity
    public final View imgFilter;
    /**
     * Stored only as View, though the constructor receives a ProgressBar; ProgressBar methods need
     * a cast or the subclass's typed field.
     */
    public final View progressBar;

    /**
     * fragment_profile. The argument order is the profile fragment's: the ids in alphabetical
     * order, with the root passed again as swipeRefreshLayout.
     */
    public LoadingViewBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView cardFavourites,
            @NonNull ConstraintLayout chartLoader, @NonNull ConstraintLayout clHealthData,
            @NonNull ImageView imgRightArrow, @NonNull ImageView imgRightArrowMyActivity,
            @NonNull ShapeableImageView imgUserProfile, @NonNull BarChart myActivityChart,
            @NonNull RecyclerView rvFav, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView txtLblEmail, @NonNull TextView txtLblGuest, @NonNull TextView txtLblKcal,
            @NonNull TextView txtLblName, @NonNull TextView txtLblSeeMore, @NonNull TextView txtLblSeeMoreFav,
            @NonNull TextView txtLblThisMonth, @NonNull TextView txtLblTrainingDistance,
            @NonNull TextView txtLblTrainingDuration) {
        // The @NonNull marks are annotations only and are not checked. Every argument is stored as
        // given, and no lookup happens in this constructor.
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefresh = swipeRefreshLayout;
        // On the profile screen the chartLoader overlay fills the shared loadingView slot, so code
        // that shows or hides loadingView works the same way on either screen.
        this.loadingView = chartLoader;
        this.clHealthData = clHealthData;
        this.imgRightArrow = imgRightArrow;
        this.imgRightArrowMyActivity = imgRightArrowMyActivity;
        this.myActivityChart = myActivityChart;
        this.txtLblSeeMore = txtLblSeeMore;
        this.txtLblSeeMoreFav = txtLblSeeMoreFav;
        this.txtLblThisMonth = txtLblThisMonth;
        this.txtLblTrainingDuration = txtLblTrainingDuration;
        this.txtLblTrainingDistance = txtLblTrainingDistance;
        this.txtLblKcal = txtLblKcal;
        // Alias assignments. Each pair ends up pointing at one view object, not two.
        this.avgDurationText = txtLblTrainingDuration;
        this.avgDistanceText = txtLblTrainingDistance;
        this.avgCaloriesText = txtLblKcal;
        this.displayNameText = txtLblName;
        this.profileImage = imgUserProfile;
        this.emailText = txtLblEmail;
        this.mainProfileBadge = txtLblGuest;
        this.favouritesSection = cardFavourites;
        this.favouritesList = rvFav;
        // Explicit nulls for the my-activity-only fields. A caller that may hold a profile binding
        // must check imgFilter and progressBar before using them.
        this.imgFilter = null;
        this.progressBar = null;
    }

    /**
     * fragment_my_activity, for the subclass. The root is passed again as swipeRefresh.
     */
    protected LoadingViewBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView btnFilter,
            @NonNull View loadingView, @NonNull ProgressBar progressBottom,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        // Only the root, the refresh view, the loading view, the filter button and the bottom
        // progress bar are set. Every profile field below is null, so myActivityChart, for
        // example, reads as null on this binding.
        this.rootView = rootView;
        // Taken from swipeRefresh rather than rootView, so both refresh aliases follow that
        // argument even if a caller passes a view other than the root.
        this.swipeRefreshLayout = swipeRefresh;
        this.swipeRefresh = swipeRefresh;
        this.loadingView = loadingView;
        this.imgFilter = btnFilter;
        this.progressBar = progressBottom;
        this.clHealthData = null;
        this.imgRightArrow = null;
        this.imgRightArrowMyActivity = null;
        this.myActivityChart = null;
        this.txtLblSeeMore = null;
        this.txtLblSeeMoreFav = null;
        this.txtLblThisMonth = null;
        this.txtLblTrainingDuration = null;
        this.txtLblTrainingDistance = null;
        this.txtLblKcal = null;
        this.avgDurationText = null;
        this.avgDistanceText = null;
        this.avgCaloriesText = null;
        this.displayNameText = null;
        this.profileImage = null;
        this.emailText = null;
        this.mainProfileBadge = null;
        this.favouritesSection = null;
        this.favouritesList = null;
    }

    /**
     * Returns the SwipeRefreshLayout type instead of a plain View. Callers can refresh through
     * getRoot() without a cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /** Inflates fragment_profile. */
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so that parent only supplies layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups search only below root, so whether root was added to parent first makes no
        // difference to which views are found.
        return bind(root);
    }

    /**
     * Binds fragment_profile. Throws NullPointerException naming the first looked-up view the
     * layout lacks.
     */
    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        // Ids are checked in alphabetical order, which is also the constructor's argument order.
        // If both cardFavourites and rvFav were absent, the error would name cardFavourites, the
        // first one checked.
        int id = R.id.cardFavourites;
        CardView cardFavourites = ViewBindings.findChildViewById(rootView, id);
        if (cardFavourites == null) return missing(rootView, id);
        // cardSpeed, centerLine, clHealthDataTitle, glEnd and glStart must be present, or bind
        // throws, but no field keeps them.
        id = R.id.cardSpeed;
        if (ViewBindings.<CardView>findChildViewById(rootView, id) == null) return missing(rootView, id);
        id = R.id.centerLine;
        if (ViewBindings.findChildViewById(rootView, id) == null) return missing(rootView, id);
        id = R.id.chartLoader;
        // findChildViewById casts to the local variable's type without checking it, so a view of
        // another class under this id fails with ClassCastException at this assignment.
        ConstraintLayout chartLoader = ViewBindings.findChildViewById(rootView, id);
        if (chartLoader == null) return missing(rootView, id);
        id = R.id.clHealthData;
        ConstraintLayout clHealthData = ViewBindings.findChildViewById(rootView, id);
        if (clHealthData == null) return missing(rootView, id);
        id = R.id.clHealthDataTitle;
        if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) return missing(rootView, id);
        id = R.id.glEnd;
        if (ViewBindings.<Guideline>findChildViewById(rootView, id) == null) return missing(rootView, id);
        id = R.id.glStart;
        if (ViewBindings.<Guideline>findChildViewById(rootView, id) == null) return missing(rootView, id);
        id = R.id.imgRightArrow;
        ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
        if (imgRightArrow == null) return missing(rootView, id);
        id = R.id.imgRightArrowMyActivity;
        ImageView imgRightArrowMyActivity = ViewBindings.findChildViewById(rootView, id);
        if (imgRightArrowMyActivity == null) return missing(rootView, id);
        id = R.id.imgUserProfile;
        ShapeableImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
        if (imgUserProfile == null) return missing(rootView, id);
        id = R.id.myActivityChart;
        BarChart myActivityChart = ViewBindings.findChildViewById(rootView, id);
        if (myActivityChart == null) return missing(rootView, id);
        id = R.id.rvFav;
        RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
        if (rvFav == null) return missing(rootView, id);
        // The root is not looked up by id but cast. A root that is not a SwipeRefreshLayout throws
        // ClassCastException here instead of the missing-view error.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
        id = R.id.txtLblEmail;
        TextView txtLblEmail = ViewBindings.findChildViewById(rootView, id);
        if (txtLblEmail == null) return missing(rootView, id);
        id = R.id.txtLblGuest;
        TextView txtLblGuest = ViewBindings.findChildViewById(rootView, id);
        if (txtLblGuest == null) return missing(rootView, id);
        id = R.id.txtLblKcal;
        TextView txtLblKcal = ViewBindings.findChildViewById(rootView, id);
        if (txtLblKcal == null) return missing(rootView, id);
        id = R.id.txtLblName;
        TextView txtLblName = ViewBindings.findChildViewById(rootView, id);
        if (txtLblName == null) return missing(rootView, id);
        id = R.id.txtLblSeeMore;
        TextView txtLblSeeMore = ViewBindings.findChildViewById(rootView, id);
        if (txtLblSeeMore == null) return missing(rootView, id);
        id = R.id.txtLblSeeMoreFav;
        TextView txtLblSeeMoreFav = ViewBindings.findChildViewById(rootView, id);
        if (txtLblSeeMoreFav == null) return missing(rootView, id);
        id = R.id.txtLblThisMonth;
        TextView txtLblThisMonth = ViewBindings.findChildViewById(rootView, id);
        if (txtLblThisMonth == null) return missing(rootView, id);
        id = R.id.txtLblTrainingDistance;
        TextView txtLblTrainingDistance = ViewBindings.findChildViewById(rootView, id);
        if (txtLblTrainingDistance == null) return missing(rootView, id);
        id = R.id.txtLblTrainingDuration;
        TextView txtLblTrainingDuration = ViewBindings.findChildViewById(rootView, id);
        if (txtLblTrainingDuration == null) return missing(rootView, id);
        // swipeRefreshLayout is passed twice, as rootView and as the refresh argument, so
        // rootView, swipeRefreshLayout and swipeRefresh all refer to the root.
        return new LoadingViewBinding(swipeRefreshLayout, cardFavourites, chartLoader, clHealthData, imgRightArrow,
                imgRightArrowMyActivity, imgUserProfile, myActivityChart, rvFav, swipeRefreshLayout, txtLblEmail,
                txtLblGuest, txtLblKcal, txtLblName, txtLblSeeMore, txtLblSeeMoreFav, txtLblThisMonth,
                txtLblTrainingDistance, txtLblTrainingDuration);
    }

    /** Throws the view-binding error for a required view that is not there. */
    protected static <T> T missing(@NonNull View rootView, int id) {
        // Generic so that a call can be written as return missing(...) in a method of any return
        // type; it never returns normally. getResourceName gives the full name in the form
        // package:id/entry, and that becomes the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
