/*
 * Shows the training programs for one program name in a RecyclerView, backed by a
 * ZenraRexViewModel. onCreate reads the name from the fragment arguments, onCreateView inflates
 * the layout into a ContentBinding, and onViewCreated links the loading view, subscribes three
 * observers on the view lifecycle and then calls loadProgramItems with that name. showPrograms
 * builds a new TrainingProgramAdapter from a list and attaches it to the list view, replacing
 * whatever adapter was there.
 */
package com.fentera.fitness.ui.dashboard.browse.zenrarex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentBinding;
import app.fitness.adapters.TrainingProgramAdapter;
import app.zenrarex.coroutines.FavouriteToggleHandler;
import app.zenrarex.coroutines.LocalProgramsHandler;
import app.zenrarex.coroutines.ProgramClickHandler;
import app.zenrarex.coroutines.ProgramsResponseHandler;
import app.zenrarex.coroutines.TrainingProgramItemsFragmentBase;
import app.data.migration.CallbackLambda;

import changepassword.ViewModelExtrasProducer;
import changepassword.ViewModelFactoryProducer;
import changepassword.ViewModelStoreProducer;

import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

import kotlin.Lazy;

import gd.l_2;

import app.tasks.AnalyticsTracker;

import observers.FunctionObserver;

import producers.OwnerProducer;

import sd.v_2;

import w.q_2;

import x.g_2;

import java.util.ArrayList;
import java.util.List;

public final class TrainingProgramItemsFragment extends TrainingProgramItemsFragmentBase {
    public static final int REQUEST_CODE = 0;
    public ContentBinding binding;
    public String programName;
    public TrainingProgramAdapter programsAdapter;
    public AnalyticsTracker fAConfig;
    /**
     * Resolved on the first getViewModel call, not in the constructor, since ViewModelLazy only
     * records how to obtain the instance.
     */
    public final ViewModelLazy viewModel;

    public final ZenraRexViewModel getViewModel() {
        return (ZenraRexViewModel) viewModel.getValue();
    }

    public TrainingProgramItemsFragment() {
        // The store, extras and factory producers below all take the same ownerProducer Lazy, so
        // all three resolve the same owner.
        m1_2 owner = new m1_2(13, this);
        Lazy ownerProducer = qd.a_2.z(new OwnerProducer(owner,10));
        this.viewModel = q_2.i(this,v_2.a(ZenraRexViewModel.class), new ViewModelStoreProducer(ownerProducer,9), new ViewModelExtrasProducer(ownerProducer,9), new ViewModelFactoryProducer(this,ownerProducer,9));
    }

    /**
     * Each call creates a fresh adapter from the given list and replaces the previous one, so
     * earlier adapter state is not carried over.
     */
    public static final void showPrograms(TrainingProgramItemsFragment trainingProgramItemsFragment, List list) {

        // requireContext throws if the fragment is not attached, and the result of l_2.u0 must be
        // an ArrayList or the cast throws ClassCastException.
        trainingProgramItemsFragment.programsAdapter=new TrainingProgramAdapter(trainingProgramItemsFragment.requireContext(), (ArrayList) l_2.u0(list),new FavouriteToggleHandler(trainingProgramItemsFragment),new ProgramClickHandler(trainingProgramItemsFragment));

        // binding is null until onCreateView has run; in that case the code reaches throw null,
        // which raises NullPointerException.
        ContentBinding binding = trainingProgramItemsFragment.binding;
        if (binding == null) {
            gd.v_2.S("binding");
            throw null;
        }
        ((RecyclerView) binding.listView).setItemAnimator(null);

        ContentBinding binding2 = trainingProgramItemsFragment.binding;
        if (binding2 == null) {
            gd.v_2.S("binding");
            throw null;
        }
        ((RecyclerView) binding2.listView).setAdapter(trainingProgramItemsFragment.programsAdapter);
    }

    @Override
    public final void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("TRAINING_PROGRAM_TYPE_ID");
            // programName stays null when there are no arguments or the key is absent, and
            // onViewCreated then starts no load.
            this.programName = bundle.getString("TRAINING_PROGRAM_NAME");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        gd.v_2.l("inflater", layoutInflater);
        // Inflated with no parent and attachToRoot false; the view is returned to the fragment
        // framework rather than attached here.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_training_program_items, null, false);
        // n always holds the id of the lookup in progress, so when one returns null, control falls
        // through and the exception below names that first missing view.
        int n = R.id.clBody;
        ConstraintLayout constraintLayout = (ConstraintLayout) g_2.t(inflate, n);
        if (constraintLayout != null) {
            n= R.id.loadingView;
            LoadingView loadingView = (LoadingView) g_2.t(inflate, n);
            if (loadingView != null) {
                n= R.id.rvZenraRex;
                RecyclerView recyclerView = (RecyclerView) g_2.t(inflate, n);
                if (recyclerView != null) {
                    this.binding = new ContentBinding((FrameLayout) inflate, constraintLayout, loadingView, recyclerView);
                    return this.binding.getFrameLayout();
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        gd.v_2.l("view", view);
        ContentBinding binding = this.binding;
        if (binding == null) {
            gd.v_2.S("binding");
            throw null;
        }
        LoadingView loadingView = (LoadingView) binding.loadingView;
        ConstraintLayout clBody = (ConstraintLayout) binding.rootView;
        gd.v_2.k("clBody", clBody);
        loadingView.setMainView(clBody);

        // Observing with getViewLifecycleOwner ties each observer to this view, so they are
        // dropped when the view is destroyed and not duplicated when onViewCreated runs again.
        this.getViewModel().programTypes .observe(getViewLifecycleOwner(),new FunctionObserver( 18,new LocalProgramsHandler(this)));

        this.getViewModel().isLoading .observe(getViewLifecycleOwner(),new FunctionObserver( 18,new CallbackLambda( 8,this)));

        this.getViewModel().programName.observe(getViewLifecycleOwner(),new FunctionObserver( 18,new ProgramsResponseHandler(this)));

        // The load runs only when a name came from the arguments; otherwise the list shows only
        // what the observers deliver.
        if (this.programName != null) {
            this.getViewModel().loadProgramItems(this.programName);
        }
    }
}
