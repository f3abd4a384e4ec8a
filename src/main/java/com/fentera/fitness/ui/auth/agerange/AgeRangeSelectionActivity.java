/*
 * Lets the user pick one age range and passes the choice to the screen's CreateProfileViewModel.
 * initialize inflates the layout and reads the request and birth date from the intent. It then
 * fills the list from buildAgeRanges, wires the three buttons and hands the screen to
 * handleViewState. A tap in the list writes the range into the view model's selectedAgeRange.
 * getViewModel creates the view model on first use and returns that same instance on later calls.
 */
package com.fentera.fitness.ui.auth.agerange;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.agerange.ActivityInjector;
import app.agerange.AgeRangeClickListener;
import app.agerange.AgeRangeStateHandlerKt;
import app.databinding.ActivityAgeRangeSelectionBinding;
import app.fitness.adapters.AgeRangeAdapter;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.models.user.AgeRange;
import com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel;
import com.fentera.skandikafitness.R;

import java.util.ArrayList;

import kotlin.Unit;
import ranges.RangeSource;

/**
 * Create profile, last step: pick the age range (12-20, 21-30 ... 91-100). Next checks the range
 * against the birth date given on the previous step (extra USERBIRTHDATE) and sends the profile;
 * Skip sends it without a range. The results are handled in AgeRangeStateHandler.
 */
public final class AgeRangeSelectionActivity extends ActivityInjector {
    public AnalyticsTracker analyticsTracker;
    public AnalyticsTracker fAConfig;
    public ActivityAgeRangeSelectionBinding binding;
    public AgeRange selectedAgeRange;
    public ChangeProfileReq profileRequest;
    public String birthDate;
    private CreateProfileViewModel viewModelInstance;

    public AgeRangeSelectionActivity() {
        super(0);
    }

    public final ActivityAgeRangeSelectionBinding getBinding() {
        return this.binding;
    }

    /**
     * Creates the view model on the first call, so the adapter callback and the state handler
     * share one instance.
     */
    public final CreateProfileViewModel getViewModel() {
        if (this.viewModelInstance == null) {
            this.viewModelInstance = new ViewModelProvider(this).get(CreateProfileViewModel.class);
        }
        return this.viewModelInstance;
    }

    /** The age ranges offered: 12-20, then ten-year ranges up to 91-100. */
    public static ArrayList<AgeRange> buildAgeRanges(AgeRangeSelectionActivity activity, RangeSource source) {
        ArrayList<AgeRange> ranges = new ArrayList<>();
        ranges.add(new AgeRange(12, 20, false));
        for (int start = 21; start <= 91; start += 10) {
            ranges.add(new AgeRange(start, start + 9, false));
        }
        return ranges;
    }

    @Override
    public View getRootView() {
        return null;
    }

    /** Runs from BaseActivity.onCreate. */
    @Override
    public void initialize() {
        this.binding = ActivityAgeRangeSelectionBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Both tracker fields point to the same object, so a handler that reads either name gets
        // the same tracker.
        this.fAConfig = this.analyticsTracker;
        this.profileRequest = getIntent().getParcelableExtra("CREATE_PROFILE_REQ");
        // When the extra is missing, an empty request with every field null is used, so later
        // steps always have a request to fill.
        if (this.profileRequest == null) {
            this.profileRequest = new ChangeProfileReq(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
        }
        // This is null when the previous step did not pass USERBIRTHDATE.
        this.birthDate = getIntent().getStringExtra("USERBIRTHDATE");

        // The tap only updates the view model; the function passes the same value to
        // updateNextButton to enable Next. It returns Unit.INSTANCE because the Kotlin callback
        // expects a Unit result.
        AgeRangeAdapter adapter = new AgeRangeAdapter(buildAgeRanges(this, RangeSource.DEFAULT), range -> {
            getViewModel().getSelectedAgeRange().setValue(range);
            return Unit.INSTANCE;
        });
        this.binding.rvAgeRanges.setAdapter(adapter);
        // The second argument chooses the action: 0 back, 1 Next, 2 Skip.
        this.binding.backIcon.setOnClickListener(new AgeRangeClickListener(this, 0));
        this.binding.nextButton.setOnClickListener(new AgeRangeClickListener(this, 1));
        this.binding.skipText.setOnClickListener(new AgeRangeClickListener(this, 2));
        // Next starts disabled until a range is chosen.
        updateNextButton(false);
        AgeRangeStateHandlerKt.handleViewState(this);
    }

    /** Next is usable only with a range chosen. */
    public final void updateNextButton(boolean enabled) {
        this.binding.nextButton.setEnabled(enabled);
        this.binding.nextButton.setBackground(ContextCompat.getDrawable(this,
                enabled ? R.drawable.bg_gradient_primary_button : R.drawable.bg_primary_button));
    }
}
