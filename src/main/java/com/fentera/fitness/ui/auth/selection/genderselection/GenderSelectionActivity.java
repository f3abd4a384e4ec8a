/*
 * Shows the gender step of profile creation. It keeps one ChangeProfileReq, taken from the
 * CREATE_PROFILE_REQ extra or built empty. A card tap writes the gender into it and starts
 * BodyMeasurementsSelectionActivity for height, passing the request on. The view model's isEnabled
 * and createProfileResponse flows become LiveData for GenderSelectionObserver kinds 0 and 1.
 */
package com.fentera.fitness.ui.auth.selection.genderselection;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import app.agerange.ActivityInjector;
import app.databinding.ActivityGenderSelectionBinding;
import app.gender.GenderSelectionObserver;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel;
import com.fentera.fitness.ui.auth.selection.heightselection.BodyMeasurementsSelectionActivity;

/**
 * Create profile, gender step. A card stores the gender ("1" male, "2" female, "3" other) and
 * moves on to the height step; Skip sends the profile as it stands (results in
 * GenderSelectionObserver).
 */
public final class GenderSelectionActivity extends ActivityInjector {
    public AnalyticsTracker analyticsTracker;
    public ActivityGenderSelectionBinding binding;
    /**
     * A later card tap overwrites the gender set by an earlier one.
     */
    public ChangeProfileReq changeProfileReq;
    private CreateProfileViewModel viewModelInstance;

    public GenderSelectionActivity() {
        super(6);
    }

    /**
     * The first call creates the view model; later calls return the cached instance.
     */
    public final CreateProfileViewModel getViewModel() {
        if (this.viewModelInstance == null) {
            this.viewModelInstance = new ViewModelProvider(this).get(CreateProfileViewModel.class);
        }
        return this.viewModelInstance;
    }

    public final CreateProfileViewModel viewModel() {
        return getViewModel();
    }

    public final AnalyticsTracker analytics() {
        return this.analyticsTracker;
    }

    @Override
    public View getRootView() {
        return null;
    }

    /** Runs from BaseActivity.onCreate. */
    @Override
    public void initialize() {
        this.binding = ActivityGenderSelectionBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // null when the extra is missing.
        this.changeProfileReq = getIntent().getParcelableExtra("CREATE_PROFILE_REQ");
        if (this.changeProfileReq == null) {
            // An empty request, so later steps always have an object to fill.
            this.changeProfileReq = new ChangeProfileReq(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
        }
        this.binding.backButton.setOnClickListener(v -> finish());
        this.binding.maleCard.setOnClickListener(v -> selectGender("1"));
        this.binding.femaleCard.setOnClickListener(v -> selectGender("2"));
        this.binding.otherCard.setOnClickListener(v -> selectGender("3"));
        // Sends the request as it stands, so the gender may still be unset.
        this.binding.continueText.setOnClickListener(v -> viewModel().changeProfile(this.changeProfileReq));

        GenderSelectionObserver loadingObserver = new GenderSelectionObserver(this, 0);
        GenderSelectionObserver resultObserver = new GenderSelectionObserver(this, 1);
        // asLiveData collects the flow only while this activity's observer is active.
        FlowLiveDataConversions.asLiveData(viewModel().isEnabled()).observe(this, loadingObserver::invoke);
        FlowLiveDataConversions.asLiveData(viewModel().getCreateProfileResponse()).observe(this, result -> {
            // Null results are dropped, so the handler sees only real responses.
            if (result != null) {
                resultObserver.invoke(result);
            }
        });
    }

    private void selectGender(String gender) {
        this.changeProfileReq.setGender(gender);
        Intent intent = new Intent(this, BodyMeasurementsSelectionActivity.class);
        intent.putExtra("measurementType", "HEIGHT_SELECTION");
        intent.putExtra("CREATE_PROFILE_REQ", this.changeProfileReq);
        // Forwards the add-profile flag to later steps; a missing flag becomes false.
        intent.putExtra("IS_FROM_ADD_PROFILE", getIntent().getBooleanExtra("IS_FROM_ADD_PROFILE", false));
        // This activity stays open, so Back returns to the gender choice.
        startActivity(intent);
    }

    /** While the profile is sent, the progress bar shows. */
    public final void showLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        this.binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
