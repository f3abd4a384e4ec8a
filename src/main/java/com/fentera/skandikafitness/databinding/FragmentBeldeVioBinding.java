package com.fentera.skandikafitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

/**
 * View binding of fragment_belde_vio (the compatible-devices list). The fragment names its views
 * by their ids; the Java helpers name the search field searchEditText, the clear icon clearIcon,
 * the filter button filterIcon, the bottom progress progressBar and the refresh layout
 * swipeRefreshLayout: the same views.
 */
public final class FragmentBeldeVioBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout clBody;
    @NonNull public final AppCompatImageView imgSearch;
    @NonNull public final AppCompatEditText edSearch;
    @NonNull public final FrameLayout flClickAble;
    @NonNull public final AppCompatImageView imgClearText;
    @NonNull public final AppCompatImageView btnFilter;
    @NonNull public final FenteraSwipeRefreshLayout swipeRefresh;
    @NonNull public final RecyclerView rvBeldeVio;
    @NonNull public final ProgressBar progressBottom;
    @NonNull public final LoadingView loadingView;
    @NonNull public final AppCompatEditText searchEditText;
    @NonNull public final AppCompatImageView clearIcon;
    @NonNull public final AppCompatImageView filterIcon;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final FenteraSwipeRefreshLayout swipeRefreshLayout;

    private FragmentBeldeVioBinding(ConstraintLayout root) {
        this.root = root;
        this.clBody = require(root, R.id.clBody);
        this.imgSearch = require(root, R.id.imgSearch);
        this.edSearch = require(root, R.id.edSearch);
        this.flClickAble = require(root, R.id.flClickAble);
        this.imgClearText = require(root, R.id.imgClearText);
        this.btnFilter = require(root, R.id.btnFilter);
        this.swipeRefresh = require(root, R.id.swipeRefresh);
        this.rvBeldeVio = require(root, R.id.rvBeldeVio);
        this.progressBottom = require(root, R.id.progressBottom);
        this.loadingView = require(root, R.id.loadingView);
        this.searchEditText = edSearch;
        this.clearIcon = imgClearText;
        this.filterIcon = btnFilter;
        this.progressBar = progressBottom;
        this.swipeRefreshLayout = swipeRefresh;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBeldeVioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_belde_vio, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentBeldeVioBinding((ConstraintLayout) view);
    }

    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
