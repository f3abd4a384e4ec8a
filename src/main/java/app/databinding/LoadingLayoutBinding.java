/*
 * Holds the views of one of several loading-screen layouts in a single shape. Each constructor
 * takes its layout's widgets in its own parameter order, stores them in the shared generic slots
 * and records which layout it is in variant. Code that reads a slot must know the variant, since
 * one slot holds different widget types per layout. For example, contentView is a MaterialCardView
 * in variant 5, a LoadingView in variant 3, and a CardView in variants 2 and 4. getRoot uses
 * variant to decide whether to cast the root.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;

public final class LoadingLayoutBinding {
    /**
     * Set to 5, 3, 2 or 4 by the typed constructors, or to whatever value the caller passes to the
     * generic one; getRoot switches on it.
     */
    public final int variant;
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final View headerView;
    @NonNull
    public final View contentView;
    @NonNull
    public final View mainView;
    @NonNull
    public final View actionView;
    @NonNull
    public final View startView;
    @NonNull
    public final View endView;
    @NonNull
    public final View footerView;
    /**
     * Typed Object because variant 3 stores its ToolbarBinding here rather than a view; variants 2
     * and 4 store a text view and variant 5 a LinearLayout.
     */
    @NonNull
    public final Object dataHolder;
    @NonNull
    public final TextView titleView;
    /** Variant 3's loading view, list and swipe layout, as the add-device screen reads them (set only by variant 3). */
    public View firstView;
    public View secondView;
    public View thirdView;

    /**
     * Variant 5 is the only constructor with a FrameLayout root, which is why getRoot must return
     * that root without a ConstraintLayout cast.
     */
    public LoadingLayoutBinding(FrameLayout root, ImageView headerView, MaterialCardView contentView, View mainView,
            View actionView, ShapeableImageView startView, ListView endView, LinearLayout footerView,
            LinearLayout dataHolder, TextView titleView) {
        this.variant = 5;
        this.root = root;
        this.headerView = headerView;
        this.contentView = contentView;
        this.mainView = mainView;
        this.actionView = actionView;
        this.startView = startView;
        this.endView = endView;
        this.footerView = footerView;
        this.dataHolder = dataHolder;
        this.titleView = titleView;
    }

    /**
     * Generic constructor: the caller supplies variant, and titleView comes before footerView and
     * dataHolder here, unlike in the typed constructors. Passing 3 leaves firstView, secondView
     * and thirdView null, because only the typed variant 3 constructor sets them.
     */
    public LoadingLayoutBinding(ConstraintLayout root, View headerView, View contentView, View mainView,
            View actionView, View startView, View endView, TextView titleView, TextView footerView, View dataHolder,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.headerView = headerView;
        this.contentView = contentView;
        this.mainView = mainView;
        this.actionView = actionView;
        this.startView = startView;
        this.endView = endView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.dataHolder = dataHolder;
    }

    public LoadingLayoutBinding(ConstraintLayout root, FrameLayout headerView, Guideline startView, Guideline endView,
            LoadingView contentView, RecyclerView mainView, FenteraSwipeRefreshLayout actionView,
            ToolbarBinding dataHolder, TextView titleView, TextView footerView) {
        this.variant = 3;
        this.root = root;
        this.headerView = headerView;
        this.startView = startView;
        this.endView = endView;
        this.contentView = contentView;
        this.mainView = mainView;
        this.actionView = actionView;
        this.dataHolder = dataHolder;
        this.titleView = titleView;
        this.footerView = footerView;
        // The loading view, list and swipe layout stay in their generic slots as well; these
        // aliases point at the same objects.
        this.firstView = contentView;
        this.secondView = mainView;
        this.thirdView = actionView;
    }

    public LoadingLayoutBinding(ConstraintLayout root, Space headerView, CardView contentView,
            ConstraintLayout mainView, Guideline startView, Guideline endView, TextView titleView,
            TextView footerView, TextView dataHolder, AppCompatImageView actionView) {
        this.variant = 2;
        this.root = root;
        this.headerView = headerView;
        this.contentView = contentView;
        this.mainView = mainView;
        this.startView = startView;
        this.endView = endView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.dataHolder = dataHolder;
        this.actionView = actionView;
    }

    /**
     * Variant 4 takes the animation view second, as mainView, and the progress button as
     * actionView; getRoot returns this root uncast through its default branch.
     */
    public LoadingLayoutBinding(ConstraintLayout root, LottieAnimationView mainView, ImageView headerView,
            CircularProgressButton actionView, CardView contentView, Guideline startView, Guideline endView,
            AppCompatTextView titleView, AppCompatTextView footerView, AppCompatTextView dataHolder) {
        this.variant = 4;
        this.root = root;
        this.mainView = mainView;
        this.headerView = headerView;
        this.actionView = actionView;
        this.contentView = contentView;
        this.startView = startView;
        this.endView = endView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.dataHolder = dataHolder;
    }

    /**
     * Variants 0 to 4 have a ConstraintLayout root; variant 5's FrameLayout root is returned as it is.
     */
    public final ViewGroup getRoot() {
        int variant = this.variant;
        ViewGroup root = this.root;
        // Example: variant 2 gets its root cast to ConstraintLayout, while variants 4 and 5 and
        // any other value reach default and get the stored root as it is. None of the casts can
        // fail, since every constructor that can set a variant from 0 to 3 takes a
        // ConstraintLayout root.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            default:
                return root;
        }
    }
}
