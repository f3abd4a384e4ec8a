/*
 * Shows training program types as tabs above a ViewPager2, backed by a ZenraRexViewModel.
 * onViewCreated links the loading view to the body layout, builds the toolbar settings from the
 * training_programs string, makes the tab strip scrollable, subscribes three observers, and starts
 * LoadTrainingProgramTypesContinuation for the view model. populateTabs takes a list of program
 * types, appends one tab per type, and gives the pager a ProgramsPagerAdapter built from the same
 * list together with a page change callback and a tab selected listener. The bottom bar is hidden
 * while the fragment is started and shown again when it stops.
 */
package com.fentera.fitness.ui.dashboard.browse.zenrarex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import coroutines.e0_2;

import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;
import com.fentera.fitness.models.events.InternetConnectionEvent;
import com.fentera.fitness.models.response.TrainingProgramTypeRes;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

import observers.FunctionObserver;

import settings.SessionSettings;

import app.zenrarex.coroutines.ExtrasProvider;
import app.zenrarex.coroutines.LoadTrainingProgramTypesContinuation;
import app.zenrarex.coroutines.ProgramsPagerAdapter;
import app.zenrarex.coroutines.ZenraRexFragmentBase;
import app.zenrarex.coroutines.TypesLocalHandler;
import app.zenrarex.coroutines.TypesResponseHandler;
import app.data.migration.CallbackLambda;

import bindings.TrainingProgramsBinding;

import java.util.Iterator;
import java.util.List;

import sd.v_2;

import t.c_2;

import w.q_2;

import x.g_2;

import z6.j_2;

public final class ZenraRexFragment extends ZenraRexFragmentBase {
    public static final int REQUEST_CODE = 0;
    public TrainingProgramsBinding binding;
    public final ViewModelLazy viewModel;

    public final ZenraRexViewModel getViewModel() {
        return (ZenraRexViewModel) viewModel.getValue();
    }

    public ZenraRexFragment() {
        this.viewModel =q_2.i( this,v_2.a(ZenraRexViewModel.class),new m1_2( 14,this),new ExtrasProvider(this,  0),new m1_2( 15,this));
    }

    /**
     * Tabs are appended to any already present, while setAdapter replaces the pager adapter, so a
     * second call with the same list doubles the tabs but not the adapter.
     */
    public static final void populateTabs(ZenraRexFragment zenraRexFragment, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be a TrainingProgramTypeRes.TrainingProgramType, or the cast
            // throws ClassCastException before any later tab is added.
            String name = ((TrainingProgramTypeRes.TrainingProgramType) it.next()).getName();
            TrainingProgramsBinding binding = zenraRexFragment.binding;
            if (binding == null) {
                gd.v_2.S("binding");
                throw null;
            }
            TabLayout tabPrograms = (TabLayout) binding.tabPrograms;

            TabLayout.Tab tab = tabPrograms.newTab();
            tab.setText(name);
            // Only a tab added to an empty strip is selected: for three types on a fresh strip the
            // calls are addTab(t0, true), addTab(t1, false), addTab(t2, false); if tabs already
            // exist, none of the new ones is selected.
            boolean isEmpty = tabPrograms.getTabCount() == 0;
            tabPrograms.addTab(tab, isEmpty);
        }
        FragmentManager childFragmentManager = zenraRexFragment.getChildFragmentManager();
        gd.v_2.k("getChildFragmentManager(...)", childFragmentManager);

        Lifecycle lifecycle = zenraRexFragment.getLifecycle();
        gd.v_2.k("<get-lifecycle>(...)", lifecycle);

        // The child fragment manager and this fragment's lifecycle make the pages children of this
        // fragment, and the same list that produced the tabs is passed to the adapter.
        ProgramsPagerAdapter adapter=new ProgramsPagerAdapter(childFragmentManager, lifecycle, list);

        TrainingProgramsBinding binding2 = zenraRexFragment.binding;
        if (binding2 == null) {
            gd.v_2.S("binding");
            throw null;
        }
        ((ViewPager2) binding2.viewPager).setAdapter(adapter);

        TrainingProgramsBinding binding3 = zenraRexFragment.binding;
        if (binding3 == null) {
            gd.v_2.S("binding");
            throw null;
        }
        ((ViewPager2) binding3.viewPager).setOffscreenPageLimit(1);

        TrainingProgramsBinding binding4 = zenraRexFragment.binding;
        if (binding4 == null) {
            gd.v_2.S("binding");
            throw null;
        }

        // registers the page change callback in the pager's callback list
        ((ViewPager2) binding4.viewPager).registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(2, zenraRexFragment));

        // Both this listener and the callback above are added on every call rather than set, so
        // calling populateTabs more than once stacks them.
        TrainingProgramsBinding binding5 = zenraRexFragment.binding;
        if (binding5 != null) {
            TabLayout tabPrograms2 = (TabLayout) binding5.tabPrograms;
            tabPrograms2.addOnTabSelectedListener(new j_2( 1,zenraRexFragment));
        } else {
            gd.v_2.S("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        gd.v_2.l("inflater", layoutInflater);
        View inflate = getLayoutInflater().inflate(R.layout.fragment_training_programs, null, false);

        // As in the other fragment, n tracks the id being looked up, so the exception below names
        // the first view the layout lacks.
        int n = R.id.clBody;
        ConstraintLayout constraintLayout = (ConstraintLayout) g_2.t(inflate, n);
        if (constraintLayout != null) {
            n = R.id.loadingView;
            LoadingView loadingView = (LoadingView) g_2.t(inflate, n);
            if (loadingView != null) {
                n = R.id.tabPrograms;
                TabLayout tabLayout = (TabLayout) g_2.t(inflate, n);
                if (tabLayout != null) {
                    n = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) g_2.t(inflate, n);
                    if (viewPager2 != null) {
                        this.binding = new TrainingProgramsBinding((FrameLayout) inflate, constraintLayout, loadingView, tabLayout,viewPager2,13);
                        return (FrameLayout) this.binding.root;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Pairing onStart with onStop means the bar comes back whenever this fragment stops,
        // including when another screen covers it.
        hideBottomBar();
    }

    @Override
    public final void onStop() {
        super.onStop();
        showBottomBar();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        gd.v_2.l("view", view);

        TrainingProgramsBinding binding = this.binding;
        if (binding == null) {
            gd.v_2.S("binding");
            throw null;
        }
        LoadingView loadingView = (LoadingView) binding.loadingView;

        ConstraintLayout clBody = (ConstraintLayout) binding.body;

        gd.v_2.k("clBody", clBody);
        loadingView.setMainView(clBody);

        c_2.d0(d_2.c(new fd.g_2("KEY_CONNECT_DEVICE", null)), this, "REQUEST_CONNECT_DEVICE");
        String string2 = this.getString(R.string.training_programs);
        gd.v_2.k("getString(...)", string2);
        this.setupToolbar(new SessionSettings(true, false, string2, false, false, false, false, false, false, "", null));

        TrainingProgramsBinding binding2 = this.binding;
        if (binding2 == null) {
            gd.v_2.S("binding");
            throw null;
        }
        ((TabLayout) binding2.tabPrograms).setTabMode(0);
        // Registered against the view lifecycle owner, so each recreated view gets its own
        // observers and the old ones are dropped.
        this.getViewModel().zenraRex.observe(getViewLifecycleOwner(),new FunctionObserver( 19,new TypesLocalHandler(this)));
        this.getViewModel().isLoading.observe(getViewLifecycleOwner(),new FunctionObserver( 19,new CallbackLambda( 9,this)));
        this.getViewModel().programItems.observe(getViewLifecycleOwner(),new FunctionObserver( 19,new TypesResponseHandler(this)));
        ZenraRexViewModel model = this.getViewModel();
        // This call sits in onViewCreated, so the types are requested again every time the view is
        // recreated, for example on return from the back stack.
        c_2.O(d_2.E(model), e0_2.b, 0, new LoadTrainingProgramTypesContinuation(model, null), 2);
    }

    @Override
    public final void onInternetChanged(InternetConnectionEvent internetConnectionEvent) {
        gd.v_2.l("internetConnectionEvent", internetConnectionEvent);
        super.onInternetChanged(internetConnectionEvent);
    }
}
