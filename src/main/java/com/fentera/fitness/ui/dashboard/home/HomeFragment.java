/*
 * Shows the home feed of training sessions in a RecyclerView inside a swipe-to-refresh layout,
 * backed by a HomeFragmentViewModel that is created lazily. onCreateView builds the DevicePicker
 * binding. onViewCreated attaches the LiveData observers, creates the adapter and starts the first
 * load through reloadSessions. The refresh gesture and connectivity events later lead back into
 * reloadSessions or showNoNetwork. The paging state (currentPage, pageOffset, lastOffset,
 * isLoadingMore, hasMoreData) lives on the fragment and is reset together with the adapter's item
 * list whenever the feed restarts, so the binding and adapter must exist before any reload.
 */
package com.fentera.fitness.ui.dashboard.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import predraw.PreDrawCallback;

import coroutines.e0_2;

import com.fentera.fitness.factory.AnnouncementRoundedRectBalloonFactory;
import com.fentera.fitness.factory.NotificationRoundedRectBalloonFactory;
import com.fentera.fitness.models.events.InternetConnectionEvent;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.skandikafitness.R;

import observers.ObserverAdapter;

import animation.y_2;

import app.fitness.adapters.DeviceListAdapter2;

import app.tasks.AnalyticsTracker;
import app.tasks.LoadingStatus;

import java.util.ArrayList;

import changepassword.ExtrasProvider;
import changepassword.FactoryProvider;
import changepassword.StoreProvider;

import app.fitness.health.FragmentViewModelSource;

import app.ui.home.BaseHiltFragment;
import app.ui.home.HomeResultHandler;
import app.ui.home.HomeStateCallback;
import app.ui.home.LoadHomeDataAction;
import app.ui.home.ResetHomeStateAction;

import app.ui.endicon.EndIconClickListener;

import app.crashlytics.CrashlyticsCallback;

import app.databinding.ToolbarBinding;

import camera.DevicePicker;

import kotlin.Lazy;

import checks.Assertions;

import owner.OwnerLambda;

import sd.v_2;

import settings.SessionSettings;

import coroutines.CoroutineUtils;

import balloons.FactoryLazy;

import resolvers.DeviceTypeResolver;

import app.util.MessageUtils;

import animations.ViewAnimations;

public final class HomeFragment extends BaseHiltFragment {
    /**
     * Resolved on the first getViewModel call, using the store, factory and extras providers built
     * in the constructor.
     */
    public final ViewModelLazy viewModel;
    public DeviceListAdapter2 adapter;
    /**
     * Starts at 1 and is set back to 1 by reloadSessions and onDestroyView; pageOffset and
     * lastOffset return to 0 at the same two points.
     */
    public int currentPage;
    public int pageOffset;
    public int lastOffset;
    /**
     * Both flags are cleared to false on every reset, alongside the paging counters.
     */
    public boolean isLoadingMore;
    public boolean hasMoreData;
    public AnalyticsTracker fAConfig;
    /**
     * Assigned in onCreateView. Its fields are read through casts: items is the swipe-refresh
     * root, callback is the LoadingView, anchor is clBody, and popupWindow is the sessions
     * RecyclerView.
     */
    public DevicePicker binding;
    /**
     * Lazily built balloon factories; only the announcement one has its content configured in
     * onViewCreated.
     */
    public final FactoryLazy notificationBalloonFactory;
    public final FactoryLazy announcementBalloonFactory;
    public static final int DEFAULT_VALUE = 0;
    /** The class-init marker the feed's result handlers read before applying a page (the value is not used). */
    public static final int PAGE_SIZE = 0;

    public HomeFragment() {
        FragmentViewModelSource source = new FragmentViewModelSource(1, this);
        // One ownerLazy is shared by the store, factory and extras providers below, so all three
        // resolve against the same owner.
        Lazy ownerLazy = Assertions.lazy(new OwnerLambda(source, 19));
        this.viewModel = DeviceTypeResolver.createViewModelLazy(this, v_2.a(HomeFragmentViewModel.class), new StoreProvider(ownerLazy, 18), new FactoryProvider(ownerLazy, 18), new ExtrasProvider(this, ownerLazy, 18));
        this.currentPage = 1;
        this.notificationBalloonFactory = new FactoryLazy(this, v_2.a(NotificationRoundedRectBalloonFactory.class));
        this.announcementBalloonFactory = new FactoryLazy(this, v_2.a(AnnouncementRoundedRectBalloonFactory.class));
    }

    public final HomeFragmentViewModel getViewModel() {
        return (HomeFragmentViewModel) this.viewModel.getValue();
    }

    /**
     * Restarts the feed. It asks the view model to reset its state, zeroes the local paging
     * counters, empties the adapter, and then either launches LoadHomeDataAction with argument 1
     * (the value currentPage was just reset to) or shows the offline state. It serves as the
     * swipe-refresh listener and is also called from onViewCreated and onInternetChanged. The
     * adapter must already be assigned, otherwise the throw null below raises a
     * NullPointerException.
     */
    public final void reloadSessions() {
        HomeFragmentViewModel model = this.getViewModel();
        CoroutineUtils.launch(com.bumptech.glide.d_2.E(model), e0_2.b, 0, new ResetHomeStateAction(model, null), 2);
        this.isLoadingMore = false;
        this.hasMoreData = false;
        this.currentPage = 1;
        this.lastOffset = 0;
        this.pageOffset = 0;
        DeviceListAdapter2 sessionAdapter = this.adapter;
        if (sessionAdapter != null) {
            sessionAdapter.items.clear();
            // The items were cleared directly on the list, so notifyDataSetChanged is needed;
            // without it the RecyclerView keeps drawing the old rows.
            RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
                // Connectivity is checked again here, so a reload triggered while offline ends in
                // showNoNetwork and no load is launched.
                if (Assertions.isNetworkAvailable(this.requireActivity())) {
                    HomeFragmentViewModel loadModel = this.getViewModel();
                    CoroutineUtils.launch(com.bumptech.glide.d_2.E(loadModel), e0_2.b, 0, new LoadHomeDataAction(1, loadModel, null), 2);
                } else {
                    this.showNoNetwork();
                }

            } else {
                gd.v_2.S("adapter");
                throw null;
            }
        } else {
            gd.v_2.S("adapter");
            throw null;
        }
    }

    /**
     * Puts the screen into its offline state: the refresh gesture is disabled, the list and the
     * view model's sessions are emptied, and the LoadingView shows the no-network text and
     * drawable. Only onInternetChanged re-enables refresh, when a connected event arrives. Both
     * binding and adapter must be set, or a NullPointerException follows.
     */
    public final void showNoNetwork() {
        DevicePicker viewBinding = this.binding;
        if (viewBinding == null) {
            gd.v_2.S("binding");
            throw null;
        } else {
            ((FenteraSwipeRefreshLayout) viewBinding.items).setEnabled(false);
            DeviceListAdapter2 sessionAdapter = this.adapter;
            if (sessionAdapter != null) {
                sessionAdapter.items.clear();
                RecyclerView.Adapter recyclerAdapter = this.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                    // A new empty list replaces the view model's sessions instead of clearing the
                    // old list in place.
                    this.getViewModel().sessions = new ArrayList<>();
                    DevicePicker currentBinding = this.binding;
                    if (currentBinding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    } else {
                        LoadingView loadingView = (LoadingView) currentBinding.callback;
                        gd.v_2.k("loadingView", loadingView);
                        LoadingView.showErrorWithDefaults(loadingView, this.getString(R.string.no_network_available), R.drawable.no_network_available, null, null, null, ViewAnimations.DEFAULT, 28);
                    }
                } else {
                    gd.v_2.S("adapter");
                    throw null;
                }
            } else {
                gd.v_2.S("adapter");
                throw null;
            }
        }
    }

    /**
     * Inflates fragment_home and builds the binding. The layout root must be a
     * FenteraSwipeRefreshLayout because of the cast below.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gd.v_2.l("inflater", inflater);
        // Inflation uses the fragment's own getLayoutInflater rather than the inflater argument,
        // and the view is not attached to container.
        View root = this.getLayoutInflater().inflate(R.layout.fragment_home, container, false);
        // viewId is updated before each lookup so the exception at the end names the first view
        // that was not found; for example, a layout without glEnd fails with the resource name of
        // R.id.glEnd.
        int viewId = R.id.clBody;
        ConstraintLayout clBody = (ConstraintLayout) MessageUtils.findChildView(root, viewId);
        if (clBody != null) {
            viewId = R.id.glEnd;
            Guideline glEnd = (Guideline) MessageUtils.findChildView(root, viewId);
            if (glEnd != null) {
                viewId = R.id.glStart;
                Guideline glStart = (Guideline) MessageUtils.findChildView(root, viewId);
                if (glStart != null) {
                    viewId = R.id.loadingView;
                    LoadingView loadingView = (LoadingView) MessageUtils.findChildView(root, viewId);
                    if (loadingView != null) {
                        viewId = R.id.progressBottom;
                        ProgressBar progressBottom = (ProgressBar) MessageUtils.findChildView(root, viewId);
                        if (progressBottom != null) {
                            viewId = R.id.rvSessions;
                            RecyclerView rvSessions = (RecyclerView) MessageUtils.findChildView(root, R.id.rvSessions);
                            if (rvSessions != null) {
                                FenteraSwipeRefreshLayout swipeRefresh = (FenteraSwipeRefreshLayout) root;
                                // swipeRefresh is passed twice, once as the binding root and once
                                // as the view later read back through items.
                                this.binding = new DevicePicker(swipeRefresh, clBody, glEnd, glStart, loadingView, progressBottom, rvSessions, swipeRefresh, 8);
                                return swipeRefresh;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Applies the same reset as reloadSessions but launches no load. Items are cleared without
        // a notify call, and super.onDestroyView runs only after the adapter null check passes.
        HomeFragmentViewModel model = this.getViewModel();
        CoroutineUtils.launch(com.bumptech.glide.d_2.E(model), e0_2.b, 0, new ResetHomeStateAction(model, null), 2);
        this.isLoadingMore = false;
        this.hasMoreData = false;
        this.currentPage = 1;
        this.lastOffset = 0;
        this.pageOffset = 0;
        DeviceListAdapter2 sessionAdapter = this.adapter;
        if (sessionAdapter != null) {
            sessionAdapter.items.clear();
            super.onDestroyView();
        } else {
            gd.v_2.S("adapter");
            throw null;
        }
    }

    /**
     * Order matters here. The LoadingView gets clBody as its main view, then the toolbar and
     * navigation are set up and the observers attached. Only after that is the adapter created and
     * set on the RecyclerView, ahead of reloadSessions, which dereferences it. Observers are bound
     * to getViewLifecycleOwner, so they stop with this view and are attached afresh for each new
     * view.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        gd.v_2.l("view", view);
        DevicePicker viewBinding = this.binding;
        if (viewBinding == null) {
            gd.v_2.S("binding");
            throw null;
        } else {
            LoadingView loadingView = (LoadingView) viewBinding.callback;
            ConstraintLayout clBody = (ConstraintLayout) viewBinding.anchor;
            gd.v_2.k("clBody", clBody);
            loadingView.setMainView(clBody);
            this.setupToolbar(new SessionSettings(false, true, "", false, false, true, false, false, false, "", null));
            this.openNavigation();
            LiveData liveData = this.getViewModel().isLoadingLiveData;
            LifecycleOwner owner = this.getViewLifecycleOwner();
            // The integer given to HomeStateCallback differs per source: 0 for isLoadingLiveData,
            // 1 for announcementLiveData, 2 for isLoadingMoreLiveData and 3 for the adapter
            // callback.
            HomeStateCallback loadingCallback = new HomeStateCallback(this, 0);
            liveData.observe(owner, new ObserverAdapter(27, loadingCallback));
            liveData = this.getViewModel().sessionsLiveData;
            owner = this.getViewLifecycleOwner();
            // sessionsLiveData is the one source handled by HomeResultHandler instead of a
            // HomeStateCallback.
            HomeResultHandler resultHandler = new HomeResultHandler(this);
            liveData.observe(owner, new ObserverAdapter(27, resultHandler));
            liveData = this.getViewModel().announcementLiveData;
            owner = this.getViewLifecycleOwner();
            HomeStateCallback announcementCallback = new HomeStateCallback(this, 1);
            liveData.observe(owner, new ObserverAdapter(27, announcementCallback));
            liveData = this.getViewModel().isLoadingMoreLiveData;
            owner = this.getViewLifecycleOwner();
            HomeStateCallback loadingMoreCallback = new HomeStateCallback(this, 2);
            liveData.observe(owner, new ObserverAdapter(27, loadingMoreCallback));
            DeviceListAdapter2 sessionAdapter = new DeviceListAdapter2(this.requireContext(), new HomeStateCallback(this, 3));
            this.adapter = sessionAdapter;
            viewBinding = this.binding;
            if (viewBinding != null) {
                ((RecyclerView) viewBinding.popupWindow).setAdapter(sessionAdapter);
                viewBinding = this.binding;
                if (viewBinding != null) {
                    ((RecyclerView) viewBinding.popupWindow).addOnScrollListener(new l_2(2, this));
                    // First load of the feed; it runs only after the adapter and scroll listener
                    // are in place.
                    this.reloadSessions();
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    } else {
                        ((FenteraSwipeRefreshLayout) viewBinding.items).setOnRefreshListener(this::reloadSessions);
                        // Reading the lazy factory builds the announcement balloon here. Its title
                        // and description are filled, Skip is hidden, and Next is relabelled with
                        // ok_txt and given the only click listener, once per view creation.
                        View contentView = this.announcementBalloonFactory.getValue().getContentView();
                        TextView titleView = (AppCompatTextView) contentView.findViewById(R.id.tvTitle);
                        Context context = this.getContext();
                        // With no attached context the text is set to null instead of failing.
                        titleView.setText(context != null ? context.getString(R.string.wt_announcement) : null);
                        TextView descriptionView = (AppCompatTextView) contentView.findViewById(R.id.tvDescription);
                        context = this.getContext();
                        descriptionView.setText(context != null ? context.getString(R.string.wt_announcement_desc) : null);
                        ((AppCompatTextView) contentView.findViewById(R.id.tvSkip)).setVisibility(View.GONE);
                        ((AppCompatTextView) contentView.findViewById(R.id.tvNext)).setText(this.getString(R.string.ok_txt));
                        ((AppCompatTextView) contentView.findViewById(R.id.tvNext)).setOnClickListener(new EndIconClickListener(6, this));
                        ToolbarBinding toolbar = this.getTopToolbar();
                        if (toolbar != null) {
                            ImageView bellIcon = (ImageView) toolbar.notificationsIcon;
                            if (bellIcon != null) {
                                // This runs only when a toolbar with a bell exists.
                                y_2.a(bellIcon, new PreDrawCallback(bellIcon, this, 2));
                            }

                        }

                        // Called last, once observers, adapter and toolbar hooks are all in place.
                        this.refreshHomeData();
                    }
                } else {
                    gd.v_2.S("binding");
                    throw null;
                }
            } else {
                gd.v_2.S("binding");
                throw null;
            }
        }
    }

    /**
     * On reconnect, re-enables pull-to-refresh, clears an ERROR state on the LoadingView with
     * showSuccess(false), and reloads; on disconnect, shows the offline state.
     * super.onInternetChanged runs after the local handling in both cases. reloadSessions checks
     * connectivity itself, so a connected event can still end in showNoNetwork.
     */
    @Override
    public final void onInternetChanged(InternetConnectionEvent internetConnectionEvent) {
        gd.v_2.l("internetConnectionEvent", internetConnectionEvent);
        if (internetConnectionEvent.isConnected()) {
            DevicePicker viewBinding = this.binding;
            if (viewBinding == null) {
                gd.v_2.S("binding");
                throw null;
            }

            ((FenteraSwipeRefreshLayout) viewBinding.items).setEnabled(true);
            DevicePicker statusBinding = this.binding;
            if (statusBinding == null) {
                gd.v_2.S("binding");
                throw null;
            }

            // Only an ERROR status is replaced; any other status is left for the reload to update.
            if (((LoadingView) statusBinding.callback).getCurrentStatus() == LoadingStatus.ERROR) {
                viewBinding = this.binding;
                if (viewBinding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }

                ((LoadingView) viewBinding.callback).showSuccess(false);
            }

            this.reloadSessions();
        } else {
            this.showNoNetwork();
        }

        super.onInternetChanged(internetConnectionEvent);
    }
}
