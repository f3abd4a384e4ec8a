/*
 * Shows the favourites list inside a loading view that wraps the body. The view model is created
 * on the first getViewModel call and then reused. Once the view exists, two observers are
 * registered on the view lifecycle, and loadProgramTypes then starts the load. The program types
 * it posts go to FavouritesLoadHandler, and its loading flag switches the screen between the
 * loading and content states.
 */
package com.fentera.fitness.ui.dashboard.profile.myfavourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.tasks.AnalyticsTracker;
import app.databinding.FragmentMyFavouritesBinding;
import app.favourites.BaseHiltFragment;
import app.favourites.FavouritesLoadHandler;
import app.fitness.adapters.TrainingProgramAdapter;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel;

/**
 * My favourites, opened from the Profile tab: the profile's liked training programs (from Room).
 * A tap on the heart unfavourites a program (LikeToggleHandler), a tap on a row opens its details
 * (DetailOpenHandler); an empty list shows no_record_found with a retry.
 */
public final class MyFavouritesFragment extends BaseHiltFragment {
    public AnalyticsTracker fAConfig;
    public TrainingProgramAdapter adapter;
    public FragmentMyFavouritesBinding binding;
    private ZenraRexViewModel viewModelInstance;

    public final FragmentMyFavouritesBinding getBinding() {
        return this.binding;
    }

    public final ZenraRexViewModel getViewModel() {
        // The view model is created once and cached; ViewModelProvider(this) scopes it to this
        // fragment.
        if (this.viewModelInstance == null) {
            this.viewModelInstance = new ViewModelProvider(this).get(ZenraRexViewModel.class);
        }
        return this.viewModelInstance;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentMyFavouritesBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The body must be set before the observers below call showLoading or showSuccess on the
        // loading view.
        this.binding.loadingView.setMainView(this.binding.clBody);
        FavouritesLoadHandler loadHandler = new FavouritesLoadHandler(this);
        // Observers tied to the view lifecycle are removed when the view is destroyed, so they
        // never touch a released binding.
        getViewModel().programTypes.observe(getViewLifecycleOwner(), value -> loadHandler.h(value));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), loading -> {
            // Boolean.TRUE.equals treats a null value as not loading.
            if (Boolean.TRUE.equals(loading)) {
                this.binding.loadingView.showLoading(null);
            } else {
                this.binding.loadingView.showSuccess(false);
            }
        });
        // This runs on every view creation, so returning to the fragment reloads the list.
        getViewModel().loadProgramTypes();
    }
}
