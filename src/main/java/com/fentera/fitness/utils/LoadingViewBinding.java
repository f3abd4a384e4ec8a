package com.fentera.fitness.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * View binding of fragment_my_activity, under the name MyActivityFragment (Kotlin) uses. The
 * fragment's Java helpers read the same object as {@link app.databinding.LoadingViewBinding}
 * (swipeRefreshLayout, imgFilter, loadingView, progressBar), hence the superclass; this class adds
 * the typed views the fragment reads. Its {@link #loadingView} is the same view as the
 * superclass's, typed as a LoadingView.
 */
public final class LoadingViewBinding extends app.databinding.LoadingViewBinding {
    @NonNull
    public final ImageView btnFilter;
    @NonNull
    public final ConstraintLayout clBody;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView rvZenraRex;

    /** The root is passed twice, as the root and as swipeRefresh. */
    public LoadingViewBinding(@NonNull FenteraSwipeRefreshLayout rootView, @NonNull ImageView btnFilter,
            @NonNull ConstraintLayout clBody, @NonNull Guideline glEnd, @NonNull Guideline glStart,
            @NonNull LoadingView loadingView, @NonNull ProgressBar progressBottom,
            @NonNull RecyclerView rvZenraRex, @NonNull FenteraSwipeRefreshLayout swipeRefresh) {
        super(rootView, btnFilter, loadingView, progressBottom, swipeRefresh);
        this.btnFilter = btnFilter;
        this.clBody = clBody;
        this.loadingView = loadingView;
        this.rvZenraRex = rvZenraRex;
    }

    @Override
    @NonNull
    public FenteraSwipeRefreshLayout getRoot() {
        return (FenteraSwipeRefreshLayout) rootView;
    }

    /** Inflates fragment_my_activity. */
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds fragment_my_activity. Throws NullPointerException naming the first looked-up view the
     * layout lacks.
     */
    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        int id = R.id.btnFilter;
        ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
        if (btnFilter == null) return missing(rootView, id);
        id = R.id.clBody;
        ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
        if (clBody == null) return missing(rootView, id);
        id = R.id.glEnd;
        Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
        if (glEnd == null) return missing(rootView, id);
        id = R.id.glStart;
        Guideline glStart = ViewBindings.findChildViewById(rootView, id);
        if (glStart == null) return missing(rootView, id);
        id = R.id.loadingView;
        LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) return missing(rootView, id);
        id = R.id.progressBottom;
        ProgressBar progressBottom = ViewBindings.findChildViewById(rootView, id);
        if (progressBottom == null) return missing(rootView, id);
        id = R.id.rvZenraRex;
        RecyclerView rvZenraRex = ViewBindings.findChildViewById(rootView, id);
        if (rvZenraRex == null) return missing(rootView, id);
        FenteraSwipeRefreshLayout swipeRefresh = (FenteraSwipeRefreshLayout) rootView;
        return new LoadingViewBinding(swipeRefresh, btnFilter, clBody, glEnd, glStart, loadingView, progressBottom,
                rvZenraRex, swipeRefresh);
    }
}
