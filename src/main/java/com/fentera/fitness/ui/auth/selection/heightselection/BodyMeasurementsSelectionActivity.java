/*
 * One screen serves the height, weight and age steps. initialize reads the step kind and the
 * request. It then sets the title, unit label and ruler range for that step and the unit
 * preference. showValue keeps the label in step with the ruler. The switch sets tenths before the
 * first showValue, so the first label already uses the right format. Clicks go to
 * MeasurementClickListener and BodyMeasurementsObserver kind 2. The view model's flows go to
 * BodyMeasurementsObserver kinds 0 and 1.
 */
package com.fentera.fitness.ui.auth.selection.heightselection;

import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import app.agerange.ActivityInjector;
import app.databinding.ActivityBodyMeasurementsSelectionBinding;
import app.height.BodyMeasurementsObserver;
import app.height.MeasurementClickListener;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel;
import com.fentera.skandikafitness.R;

import java.util.Locale;

import kotlin.Unit;

/**
 * Create profile, ruler step. measurementType (extra) says what the ruler picks:
 * HEIGHT_SELECTION (cm, or ft with one decimal when MEASURE_UNIT is not "Metric"),
 * WEIGHT_SELECTION (kg or lb) or AGE_SELECTION (years). Continue stores the value and its unit in
 * the request and moves on (MeasurementClickListener 1); Skip clears this step and sends the
 * profile (results in BodyMeasurementsObserver).
 */
public final class BodyMeasurementsSelectionActivity extends ActivityInjector {
    public AnalyticsTracker analyticsTracker;
    /**
     * Points at the same tracker as analyticsTracker once initialize has run, and is null before
     * that.
     */
    public AnalyticsTracker fAConfig;
    public ActivityBodyMeasurementsSelectionBinding binding;
    public String measurementType;
    public ChangeProfileReq changeProfileReq;
    private CreateProfileViewModel viewModelInstance;
    /** Height in feet: the ruler counts tenths of a foot. */
    private boolean tenths;

    public BodyMeasurementsSelectionActivity() {
        super(7);
    }

    /**
     * Both getters return the same binding.
     */
    public final ActivityBodyMeasurementsSelectionBinding getBinding() {
        return this.binding;
    }

    public final ActivityBodyMeasurementsSelectionBinding binding() {
        return this.binding;
    }

    public final CreateProfileViewModel getViewModel() {
        if (this.viewModelInstance == null) {
            this.viewModelInstance = new ViewModelProvider(this).get(CreateProfileViewModel.class);
        }
        return this.viewModelInstance;
    }

    public final CreateProfileViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public View getRootView() {
        return null;
    }

    /** Runs from BaseActivity.onCreate. */
    @Override
    public void initialize() {
        this.binding = ActivityBodyMeasurementsSelectionBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.fAConfig = this.analyticsTracker;
        this.measurementType = getIntent().getStringExtra("measurementType");
        // A missing extra falls back to height, so the switch below never sees null.
        if (this.measurementType == null) {
            this.measurementType = "HEIGHT_SELECTION";
        }
        this.changeProfileReq = getIntent().getParcelableExtra("CREATE_PROFILE_REQ");
        if (this.changeProfileReq == null) {
            // An empty request when none was passed in.
            this.changeProfileReq = new ChangeProfileReq(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
        }
        // A missing preference counts as metric. Any stored value other than exactly "Metric",
        // with that case, selects the imperial units.
        boolean metric = "Metric".equals(PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.MEASURE_UNIT, "Metric"));
        // Every ruler move refreshes the label. Unit.INSTANCE is returned because the listener is
        // a Kotlin function type.
        this.binding.rulerView.setOnValueChangeListener(value -> {
            showValue();
            return Unit.INSTANCE;
        });
        // Any value besides the two cases, including "HEIGHT_SELECTION", takes the height branch.
        switch (this.measurementType) {
            case "WEIGHT_SELECTION":
                this.binding.txtTitle.setText(R.string.weight_title);
                this.binding.txtScale.setText(metric ? R.string.unit_kg : R.string.unit_lb);
                this.binding.rulerView.setRange(metric ? 30 : 60, metric ? 300 : 660, metric ? 70 : 155);
                break;
            case "AGE_SELECTION":
                this.binding.txtTitle.setText(R.string.age_title);
                // Age has no unit, so the label is cleared.
                this.binding.txtScale.setText(null);
                this.binding.rulerView.setRange(12, 100, 25);
                break;
            default:
                // Only imperial height turns this on. Weight and age keep the field's default of
                // false.
                this.tenths = !metric;
                this.binding.txtTitle.setText(R.string.height_title);
                this.binding.txtScale.setText(metric ? R.string.unit_cm : R.string.unit_ft);
                // In feet the ruler counts tenths: 30 to 82 shows 3.0 to 8.2 ft, and 56 shows 5.6
                // ft.
                this.binding.rulerView.setRange(metric ? 90 : 30, metric ? 250 : 82, metric ? 170 : 56);
                break;
        }
        // Fills the label before the ruler has moved.
        showValue();

        this.binding.backButton.setOnClickListener(new MeasurementClickListener(this, 0));
        this.binding.subtitleView.setOnClickListener(new MeasurementClickListener(this, 2));
        BodyMeasurementsObserver clickObserver = new BodyMeasurementsObserver(this, 2);
        // The method reference hands the clicked View to the observer.
        this.binding.continueButton.setOnClickListener(clickObserver::invoke);

        BodyMeasurementsObserver loadingObserver = new BodyMeasurementsObserver(this, 0);
        BodyMeasurementsObserver resultObserver = new BodyMeasurementsObserver(this, 1);
        FlowLiveDataConversions.asLiveData(getViewModel().isEnabled()).observe(this, loadingObserver::invoke);
        // Null results are skipped, so the handler sees only responses.
        FlowLiveDataConversions.asLiveData(getViewModel().getCreateProfileResponse()).observe(this, result -> {
            if (result != null) {
                resultObserver.invoke(result);
            }
        });
    }

    private void showValue() {
        int value = this.binding.rulerView.getValue();
        // Locale.ENGLISH always uses a dot separator: 56 becomes "5.6" instead of "5,6" under a
        // comma locale.
        this.binding.txtLblValue.setText(this.tenths
                ? String.format(Locale.ENGLISH, "%.1f", value / 10.0)
                : String.valueOf(value));
    }

    /** Makes the label show the ruler's value before it is stored. */
    public final void validateSelection() {
        showValue();
    }

    /** Stores this step and moves on. */
    public final void proceed() {
        // Runs the kind-1 listener's onClick with continueButton as the view, with no real tap.
        new MeasurementClickListener(this, 1).onClick(this.binding.continueButton);
    }
}
