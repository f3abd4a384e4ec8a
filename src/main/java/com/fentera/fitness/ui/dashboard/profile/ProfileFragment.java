/*
 * Drives the profile screen: it inflates and checks the profile layout into a LoadingViewBinding,
 * then connects a ProfileViewModel's streams and the screen's click and pull-to-refresh handlers
 * to it. onCreateView must run first, because every later step reaches views through getBinding,
 * which refuses an unset binding. onViewCreated then registers all observers before it asks the
 * view model to load the local profile, fetch the remote profile and fetch monthly sessions.
 * resetStats puts the month label, totals and chart into a zeroed state, and bindChartData turns a
 * list of monthly session entries into labelled bars on the activity chart. The lazily resolved
 * view model and two balloon holders are fields shared by these paths, and dismissBalloons closes
 * both balloons.
 */
package com.fentera.fitness.ui.dashboard.profile;

import androidx.core.content.ContextCompat;
import text.util.IterableSizes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.crashlytics.CrashlyticsCallback;
import app.coroutines.CoroutineLauncher;
import app.events.DeviceDisconnectEvent;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.profile.BaseHiltFragment;
import app.profile.DelayedProfileRefresh;
import app.profile.LoadLocalProfileTask;
import app.profile.ProfileClickListener;
import app.profile.ProfileStateObserver;
import app.profile.ZenraRexListHandler;
import settings.SessionSettings;
import app.units.DistanceUnitHelper;
import app.util.MessageUtils;
import viewmodel.DeviceTypeResolver;

import coroutines.e0_2;

import com.bumptech.glide.c_2;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.factory.HealthDataBalloonFactory;
import com.fentera.fitness.factory.ProfileWalkthroughBalloonFactory;
import com.fentera.fitness.models.response.MonthlySessionEntry;
import com.fentera.fitness.models.response.MonthlySessionReportRes;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.skandikafitness.R;
import com.skydoves.balloon.Balloon;

import app.zenrarex.coroutines.ExtrasProvider;

import app.tasks.AnalyticsTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.fitness.health.FragmentViewModelSource;

import sd.v_2;

import app.notifications.ObservableWrapper;

import app.interceptor.ApiResult;


import app.databinding.LoadingViewBinding;

/**
 * Extends BaseHiltFragment. setupToolbar, openNavigation and refreshHomeData are called here
 * without being defined in this class, so they come from a supertype, and dismissBalloons
 * overrides a supertype method.
 */
public final class ProfileFragment extends BaseHiltFragment {
    public static final int STABILITY = 0;
    /** The class-init marker the profile listeners and observers read (same value as STABILITY). */
    public static final int initialValue = 0;
    /**
     * Resolved on the first getViewModel call and cached by ViewModelLazy after that, so every
     * observer registration and fetch in onViewCreated works on the same ProfileViewModel
     * instance.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Assigned only at the end of onCreateView, once every required child view has been found.
     * Until then getBinding refuses to return it, so no view may be touched before onCreateView
     * has run.
     */
    public LoadingViewBinding binding;
    /**
     * This class never assigns it, so it has to be set from outside before getFAConfig is called;
     * the getter does not hand back null.
     */
    public AnalyticsTracker fAConfig;
    /**
     * Holds the walkthrough Balloon, keyed by the ProfileWalkthroughBalloonFactory class;
     * getWalkthroughBalloon reads the balloon through this holder's getValue.
     */
    public final DeviceDisconnectEvent walkthroughBalloonFactory;
    /**
     * Holds the health-data Balloon, keyed by the HealthDataBalloonFactory class; dismissBalloons
     * reads it directly through getValue rather than through a getter.
     */
    public final DeviceDisconnectEvent healthDataBalloonFactory;

    /**
     * Only builds the holders. ViewModelLazy defers creating the view model until its first
     * getValue, which onViewCreated triggers after the fragment is attached, so the constructor
     * can run before any host or context exists.
     */
    public ProfileFragment() {
        ViewModelLazy lazy = DeviceTypeResolver.createViewModelLazy(this, v_2.a(ProfileViewModel.class), new FragmentViewModelSource(10, this), new ExtrasProvider(this, 2), new FragmentViewModelSource(11, this));
        this.viewModelLazy = lazy;
        this.walkthroughBalloonFactory = new DeviceDisconnectEvent(this, v_2.a(ProfileWalkthroughBalloonFactory.class));
        this.healthDataBalloonFactory = new DeviceDisconnectEvent(this, v_2.a(HealthDataBalloonFactory.class));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Uses the fragment's own inflater with no parent and attachToRoot false, and leaves the
        // inflater and container parameters unused; the fragment framework adds the returned view
        // to its container itself.
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_profile, (ViewGroup) null, false);
        // i always holds the id being looked up at that moment. When a lookup returns null,
        // control falls out of the nested ifs to the throw at the end, which names exactly that
        // view. For example, if txtLblKcal is absent, i equals R.id.txtLblKcal when the throw
        // runs.
        int i = R.id.cardFavourites;
        CardView cardView = (CardView) MessageUtils.findChildViewById(viewInflate, R.id.cardFavourites);
        if (cardView != null) {
            i = R.id.cardSpeed;
            // Views such as cardSpeed, centerLine, the two guidelines, the divider and several
            // icons are only checked for presence and are not kept. The layout must still contain
            // each of them, or onCreateView throws.
            if (((CardView) MessageUtils.findChildViewById(viewInflate, R.id.cardSpeed)) != null) {
                i = R.id.centerLine;
                if (MessageUtils.findChildViewById(viewInflate, R.id.centerLine) != null) {
                    i = R.id.chartLoader;
                    ConstraintLayout constraintLayout = (ConstraintLayout) MessageUtils.findChildViewById(viewInflate, R.id.chartLoader);
                    if (constraintLayout != null) {
                        i = R.id.clHealthData;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) MessageUtils.findChildViewById(viewInflate, R.id.clHealthData);
                        if (constraintLayout2 != null) {
                            i = R.id.clHealthDataTitle;
                            if (((ConstraintLayout) MessageUtils.findChildViewById(viewInflate, R.id.clHealthDataTitle)) != null) {
                                i = R.id.glEnd;
                                if (((Guideline) MessageUtils.findChildViewById(viewInflate, R.id.glEnd)) != null) {
                                    i = R.id.glStart;
                                    if (((Guideline) MessageUtils.findChildViewById(viewInflate, R.id.glStart)) != null) {
                                        i = R.id.horizontalDivider;
                                        if (((MaterialDivider) MessageUtils.findChildViewById(viewInflate, R.id.horizontalDivider)) != null) {
                                            i = R.id.imgClock;
                                            if (((ImageView) MessageUtils.findChildViewById(viewInflate, R.id.imgClock)) != null) {
                                                i = R.id.imgDistance;
                                                if (((ImageView) MessageUtils.findChildViewById(viewInflate, R.id.imgDistance)) != null) {
                                                    i = R.id.imgKcal;
                                                    if (((ImageView) MessageUtils.findChildViewById(viewInflate, R.id.imgKcal)) != null) {
                                                        i = R.id.imgRightArrow;
                                                        ImageView imageView = (ImageView) MessageUtils.findChildViewById(viewInflate, R.id.imgRightArrow);
                                                        if (imageView != null) {
                                                            i = R.id.imgRightArrowMyActivity;
                                                            ImageView imageView2 = (ImageView) MessageUtils.findChildViewById(viewInflate, R.id.imgRightArrowMyActivity);
                                                            if (imageView2 != null) {
                                                                i = R.id.imgRightArrowMyFav;
                                                                if (((ImageView) MessageUtils.findChildViewById(viewInflate, R.id.imgRightArrowMyFav)) != null) {
                                                                    i = R.id.imgSubRightArrow;
                                                                    if (((AppCompatImageView) MessageUtils.findChildViewById(viewInflate, R.id.imgSubRightArrow)) != null) {
                                                                        i = R.id.imgUserProfile;
                                                                        ShapeableImageView shapeableImageView = (ShapeableImageView) MessageUtils.findChildViewById(viewInflate, R.id.imgUserProfile);
                                                                        if (shapeableImageView != null) {
                                                                            i = R.id.ivHeathIcon;
                                                                            if (((AppCompatImageView) MessageUtils.findChildViewById(viewInflate, R.id.ivHeathIcon)) != null) {
                                                                                i = R.id.myActivityChart;
                                                                                BarChart barChart = (BarChart) MessageUtils.findChildViewById(viewInflate, R.id.myActivityChart);
                                                                                if (barChart != null) {
                                                                                    i = R.id.profileContainer;
                                                                                    if (((ConstraintLayout) MessageUtils.findChildViewById(viewInflate, R.id.profileContainer)) != null) {
                                                                                        i = R.id.rvFav;
                                                                                        RecyclerView recyclerView = (RecyclerView) MessageUtils.findChildViewById(viewInflate, R.id.rvFav);
                                                                                        if (recyclerView != null) {
                                                                                            // The root is cast to SwipeRefreshLayout without an
                                                                                            // instanceof check, so the layout's root element has
                                                                                            // to be one or a ClassCastException follows. This
                                                                                            // same object appears twice in the binding's
                                                                                            // arguments, and onViewCreated later gives it the
                                                                                            // refresh listener.
                                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) viewInflate;
                                                                                            i = R.id.txtHealthData;
                                                                                            if (((AppCompatTextView) MessageUtils.findChildViewById(viewInflate, R.id.txtHealthData)) != null) {
                                                                                                i = R.id.txtHealthDataTitle;
                                                                                                if (((AppCompatTextView) MessageUtils.findChildViewById(viewInflate, R.id.txtHealthDataTitle)) != null) {
                                                                                                    i = R.id.txtLblEmail;
                                                                                                    TextView textView = (TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblEmail);
                                                                                                    if (textView != null) {
                                                                                                        i = R.id.txtLblGuest;
                                                                                                        TextView textView2 = (TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblGuest);
                                                                                                        if (textView2 != null) {
                                                                                                            i = R.id.txtLblKcal;
                                                                                                            TextView textView3 = (TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblKcal);
                                                                                                            if (textView3 != null) {
                                                                                                                i = R.id.txtLblMyActivities;
                                                                                                                if (((TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblMyActivities)) != null) {
                                                                                                                    i = R.id.txtLblMyFavourites;
                                                                                                                    if (((TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblMyFavourites)) != null) {
                                                                                                                        i = R.id.txtLblName;
                                                                                                                        TextView textView4 = (TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblName);
                                                                                                                        if (textView4 != null) {
                                                                                                                            i = R.id.txtLblSeeMore;
                                                                                                                            TextView textView5 = (TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblSeeMore);
                                                                                                                            if (textView5 != null) {
                                                                                                                                i = R.id.txtLblSeeMoreFav;
                                                                                                                                TextView textView6 = (TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblSeeMoreFav);
                                                                                                                                if (textView6 != null) {
                                                                                                                                    i = R.id.txtLblThisMonth;
                                                                                                                                    TextView textView7 = (TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblThisMonth);
                                                                                                                                    if (textView7 != null) {
                                                                                                                                        i = R.id.txtLblTrainingDistance;
                                                                                                                                        TextView textView8 = (TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblTrainingDistance);
                                                                                                                                        if (textView8 != null) {
                                                                                                                                            i = R.id.txtLblTrainingDuration;
                                                                                                                                            TextView textView9 = (TextView) MessageUtils.findChildViewById(viewInflate, R.id.txtLblTrainingDuration);
                                                                                                                                            if (textView9 != null) {
                                                                                                                                                // The nineteen arguments are the views kept from the
                                                                                                                                                // lookups above. The binding is assigned only after
                                                                                                                                                // the last lookup succeeds, so a partly filled
                                                                                                                                                // binding is never stored in the field.
                                                                                                                                                this.binding = new LoadingViewBinding(swipeRefreshLayout, cardView, constraintLayout, constraintLayout2, imageView, imageView2, shapeableImageView, barChart, recyclerView, swipeRefreshLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                                                                                return getBinding().rootView;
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
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id held in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes both balloons, the walkthrough one through getWalkthroughBalloon and the health-data
     * one directly through its holder. Both are fetched through getValue first, so each holder is
     * asked for its balloon even if that balloon was never shown.
     */
    @Override
    public final void dismissBalloons() {
        getWalkthroughBalloon().dismiss();
        this.healthDataBalloonFactory.getValue().dismiss();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        setupToolbar(new SessionSettings(false, true, "", true, false, true, false, false, false, "", null));
        FragmentActivity fragmentActivity = requireActivity();
        // Only a HomeActivity host can request a deferred refresh; any other host gives null here
        // and the launch below is skipped.
        HomeActivity homeActivity = fragmentActivity instanceof HomeActivity ? (HomeActivity) fragmentActivity : null;
        if (homeActivity != null && homeActivity.pendingProfileRefresh) {
            // DelayedProfileRefresh receives both the host activity and this fragment and is
            // launched through CoroutineLauncher with c_2.i(this) as the scope argument.
            // onViewCreated does not wait for it.
            CoroutineLauncher.launch(c_2.i(this), null, 0, new DelayedProfileRefresh(fragmentActivity, this, null), 3);
        }
        // Observers are registered before any of the fetches further down. Each one is tied to the
        // view lifecycle owner rather than to the fragment, so delivery follows the view's
        // lifetime, which can be shorter than the fragment's.
        ProfileViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ZenraRexListHandler zenraRexListHandler = new ZenraRexListHandler(this);
        viewModel.zenraRex.observe(viewLifecycleOwner, new ObservableWrapper(4, zenraRexListHandler));
        ProfileViewModel viewModel2 = getViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // The four ProfileStateObserver instances differ only in their index, 0 to 3. Each is
        // paired with one stream: profileDetails, favourites, monthlySessionReport and
        // sessionStats, in that order. Changing an index without changing the stream it is
        // attached to mismatches the handler and its data.
        ProfileStateObserver profileStateObserver = new ProfileStateObserver(this, 0);
        viewModel2.profileDetails.observe(viewLifecycleOwner2, new ObservableWrapper(4, profileStateObserver));
        ProfileViewModel viewModel3 = getViewModel();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        ProfileStateObserver profileStateObserver2 = new ProfileStateObserver(this, 1);
        viewModel3.favourites.observe(viewLifecycleOwner3, new ObservableWrapper(4, profileStateObserver2));
        ProfileViewModel viewModel4 = getViewModel();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        ProfileStateObserver profileStateObserver3 = new ProfileStateObserver(this, 2);
        viewModel4.monthlySessionReport.observe(viewLifecycleOwner4, new ObservableWrapper(4, profileStateObserver3));
        ProfileViewModel viewModel5 = getViewModel();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        ProfileStateObserver profileStateObserver4 = new ProfileStateObserver(this, 3);
        viewModel5.sessionStats.observe(viewLifecycleOwner5, new ObservableWrapper(4, profileStateObserver4));
        LoadingViewBinding binding = getBinding();
        // The five ProfileClickListener instances use indexes 0 to 4 and go, in order, to the
        // health-data card, the right arrow, See more, the My Activity arrow and the favourites
        // See more. The index decides which action a tap runs, so it must stay paired with its
        // view.
        ProfileClickListener profileClickListener = new ProfileClickListener(this, 0);
        binding.clHealthData.setOnClickListener(profileClickListener);
        LoadingViewBinding binding2 = getBinding();
        ProfileClickListener profileClickListener2 = new ProfileClickListener(this, 1);
        binding2.imgRightArrow.setOnClickListener(profileClickListener2);
        LoadingViewBinding binding3 = getBinding();
        ProfileClickListener profileClickListener3 = new ProfileClickListener(this, 2);
        binding3.txtLblSeeMore.setOnClickListener(profileClickListener3);
        LoadingViewBinding binding4 = getBinding();
        ProfileClickListener profileClickListener4 = new ProfileClickListener(this, 3);
        binding4.imgRightArrowMyActivity.setOnClickListener(profileClickListener4);
        LoadingViewBinding binding5 = getBinding();
        ProfileClickListener profileClickListener5 = new ProfileClickListener(this, 4);
        binding5.txtLblSeeMoreFav.setOnClickListener(profileClickListener5);
        LoadingViewBinding binding6 = getBinding();
        CrashlyticsCallback crashlyticsCallback = new CrashlyticsCallback(16, this);
        // The refresh listener goes on the same root SwipeRefreshLayout that onCreateView
        // returned, so a pull anywhere on the screen triggers it.
        binding6.swipeRefreshLayout.setOnRefreshListener(crashlyticsCallback);
        ProfileViewModel model = getViewModel();
        // LoadLocalProfileTask gets the view model and is launched with e0_2.b as the second
        // argument. fetchProfile is called on the next line without awaiting anything from that
        // launch.
        CoroutineLauncher.launch(com.bumptech.glide.d_2.E(model), e0_2.b, 0, new LoadLocalProfileTask(model, null), 2);
        getViewModel().fetchProfile();
        // resetStats first zeroes the labels and clears the chart. If the view model already holds
        // a monthly report, for example because it outlived an earlier view, the chart is then
        // redrawn from that report at once instead of staying empty until the fresh fetch returns.
        resetStats();
        ApiResult apiResult = (ApiResult) getViewModel().monthlySessionReport.getValue();
        // A result whose data is null still calls bindChartData(null), which sets up the chart
        // styling, gives the x axis no labels and installs an empty data set.
        if (apiResult != null) {
            MonthlySessionReportRes monthlySessionReportRes = (MonthlySessionReportRes) apiResult.data;
            bindChartData(monthlySessionReportRes != null ? monthlySessionReportRes.getData() : null);
        }
        openNavigation();
        // Requested only after the cached report has been drawn, so any new monthly data arrives
        // through the monthlySessionReport observer registered above.
        getViewModel().fetchMonthlySessions();
        // Writes FIRST_TIME_OPEN as true to the default preferences every time the view is
        // created, not just once.
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.FIRST_TIME_OPEN, true);
        refreshHomeData();
    }

    /**
     * Makes two passes over the list: one builds x-axis labels and one builds bars. Both passes
     * index by list position, so label n sits under the bar at x = n. A null list gives a null
     * label list and an empty data set.
     */
    public final void bindChartData(List<MonthlySessionEntry> list) {
        ArrayList arrayList;
        ArrayList arrayList2;
        if (list != null) {
            // Sized from the list when it is a collection. One label is added for every entry,
            // null day included, so label positions never drift from list positions.
            ArrayList arrayList4 = new ArrayList(IterableSizes.collectionSizeOrDefault(list));
            Iterator<MonthlySessionEntry> it = list.iterator();
            while (it.hasNext()) {
                String day = it.next().getDay();
                if (day != null) {
                    try {
                        // A day in yyyy-MM-dd form is reformatted as the day of the month without
                        // zero padding, followed by the short English month name. The English
                        // locale is fixed for both parsing and output, so month names do not
                        // follow the device language.
                        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(day);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM", Locale.ENGLISH);
                        String strFormat = simpleDateFormat.format(date);
                        day = strFormat;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    day = null;
                }
                arrayList4.add(day);
            }
            arrayList = arrayList4;
        } else {
            arrayList = null;
        }
        // All chart styling is applied again on every call, not once. Each call therefore also
        // installs a fresh IndexAxisValueFormatter built from this call's labels.
        BarChart barChart = getBinding().myActivityChart;
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.getAxisRight().setDrawLabels(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setDrawLabels(true);
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(arrayList));
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setTextColor(ContextCompat.getColor(requireContext(), R.color.barchart_x_axis_color));
        // Granularity is enabled on the x axis, and on the left axis it is also set to 1.0, so
        // ticks fall on whole steps. On the x axis this keeps one label per list position. The
        // left axis, which shows whole session counts, never shows fractional ticks.
        barChart.getXAxis().setGranularityEnabled(true);
        // Extends the x range by 1.0 on each side, so the first and last bars do not sit against
        // the chart edges.
        barChart.getXAxis().setSpaceMax(1.0f);
        barChart.getXAxis().setSpaceMin(1.0f);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisLeft().setGranularityEnabled(true);
        barChart.getAxisLeft().setGranularity(1.0f);
        barChart.getAxisLeft().setTextColor(ContextCompat.getColor(requireContext(), R.color.barchart_x_axis_color));
        barChart.getLegend().setEnabled(false);
        barChart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.title_text_color_dark));
        barChart.setNoDataText(getString(R.string.no_chart_data));
        // x is the entry's position in the list, not the number of bars added so far. i advances
        // for every entry, so an entry with null sessions leaves a gap. For example, sessions of
        // 3, null and 5 give bars at x=0 with height 3 and x=2 with height 5, while label 1 has no
        // bar above it.
        if (list != null) {
            ArrayList arrayList5 = new ArrayList();
            Iterator<MonthlySessionEntry> it2 = list.iterator();
            int i = 0;
            while (it2.hasNext()) {
                int i2 = i + 1;
                MonthlySessionEntry next = it2.next();
                int iIntValue = i;
                if (next.getSessions() != null) {
                    arrayList5.add(new BarEntry(iIntValue, next.getSessions().intValue()));
                }
                i = i2;
            }
            arrayList2 = arrayList5;
        } else {
            // A fresh empty list is used instead of null so that BarDataSet always receives a
            // list, even when there is nothing to draw.
            arrayList2 = new ArrayList();
        }
        // The set label is never displayed, because the legend was disabled above. Value text and
        // tap highlighting are also turned off, so the bars show only their height in the bar
        // colour.
        BarDataSet barDataSet = new BarDataSet(arrayList2, "Title");
        barDataSet.setDrawValues(false);
        barDataSet.setColor(ContextCompat.getColor(requireContext(), R.color.bg_top_header_color));
        barDataSet.setHighlightEnabled(false);
        BarData barData = new BarData(barDataSet);
        // setData replaces whatever data the chart held before, and invalidate forces a redraw so
        // the new bars appear at once.
        getBinding().myActivityChart.setData(barData);
        getBinding().myActivityChart.invalidate();
    }

    /**
     * Returns the binding set in onCreateView. If it is unset, gd.v_2.S is called with the field
     * name, and throw null then ends the method if that call returns, so callers never receive
     * null.
     */
    public final LoadingViewBinding getBinding() {
        LoadingViewBinding loadingViewBinding = this.binding;
        if (loadingViewBinding != null) {
            return loadingViewBinding;
        }
        gd.v_2.S("binding");
        throw null;
    }

    /**
     * Same pattern as getBinding: an unset field never comes back as null, because gd.v_2.S is
     * called with "fAConfig" and throw null follows.
     */
    public final AnalyticsTracker getFAConfig() {
        AnalyticsTracker analyticsTracker = this.fAConfig;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        gd.v_2.S("fAConfig");
        throw null;
    }

    /**
     * Each call goes through the ViewModelLazy, which creates the view model on first access and
     * returns the cached one after that.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Reads the balloon from its holder on every call; dismissBalloons relies on this getter for
     * the walkthrough balloon.
     */
    public final Balloon getWalkthroughBalloon() {
        return this.walkthroughBalloonFactory.getValue();
    }

    /**
     * Puts the stats area into its zero state for the current month: the month label is set, the
     * chart is emptied, and duration, distance and calories all show 0.00. onViewCreated calls it
     * before the cached report is redrawn, so stale totals from an earlier view never stay
     * visible.
     */
    public final void resetStats() {
        LoadingViewBinding binding = getBinding();
        System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance gives the current time in the default time zone. The label shows
        // the full English month name and a four-digit year, whatever the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        String strFormat = simpleDateFormat.format(calendar.getTime());
        binding.txtLblThisMonth.setText(strFormat);
        BarChart barChart = getBinding().myActivityChart;
        Context context = requireContext();
        int color = ContextCompat.getColor(context, R.color.title_text_color_dark);
        // The no-data text and its colour are set here as well as in bindChartData, because clear
        // below leaves the chart without data, and this text is what the chart then shows.
        barChart.setNoDataTextColor(color);
        BarChart barChart2 = getBinding().myActivityChart;
        String string = getString(R.string.no_chart_data);
        barChart2.setNoDataText(string);
        getBinding().myActivityChart.clear();
        LoadingViewBinding binding2 = getBinding();
        // The string 0.00 is passed as a format argument, so each resource placeholder receives
        // text rather than a number. The same holds for the distance and calorie labels below.
        String string2 = getString(R.string.mins, "0.00");
        binding2.txtLblTrainingDuration.setText(string2);
        // The ordinal of the configured distance unit picks the string: 0 gives the km text and 1
        // the mile text. Any other ordinal leaves the distance label as it was.
        int iOrdinal = DistanceUnitHelper.getDistanceUnit(requireContext()).ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                LoadingViewBinding binding3 = getBinding();
                String string3 = getString(R.string.mile_with_value, "0.00");
                binding3.txtLblTrainingDistance.setText(string3);
            }
        } else {
            LoadingViewBinding binding4 = getBinding();
            String string4 = getString(R.string.km, "0.00");
            binding4.txtLblTrainingDistance.setText(string4);
        }
        LoadingViewBinding binding5 = getBinding();
        // Calories are reset for every unit setting, after the unit-dependent distance branch.
        String string5 = getString(R.string.kcal_with_value, "0.00");
        binding5.txtLblKcal.setText(string5);
    }
}
