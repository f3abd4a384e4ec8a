package com.fentera.fitness.ui.auth.birthdate;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import app.agerange.ActivityInjector;
import app.birthdate.BirthdateClickListener;
import app.birthdate.BirthdateResultHandlerKt;
import app.databinding.ActivityBirthdateSelectionBinding;
import app.interceptor.ApiResult;
import app.listeners.ClickDispatcher;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel;
import com.fentera.skandikafitness.R;

import kotlin.jvm.internal.Ref;

/**
 * Create profile, birth date step. The card opens a date picker limited to days at least twelve
 * years back; Next carries the request and the picked date on to the age-range step; Skip sends
 * the profile as it stands (results in BirthdateResultHandler).
 */
public final class BirthdateSelectionActivity extends ActivityInjector {
    public static final int REQUEST_CODE = 1001;

    public AnalyticsTracker analyticsTracker;
    public AnalyticsTracker fAConfig;
    public ActivityBirthdateSelectionBinding binding;
    public ChangeProfileReq changeProfileReq;
    /** The picked day (UTC millis), null while none is picked. */
    public Long birthDate;
    /** The day the picker opens on once one was picked. */
    public Long birthDateMillis;
    private CreateProfileViewModel viewModelInstance;

    public BirthdateSelectionActivity() {
        super(1);
    }

    public final ActivityBirthdateSelectionBinding getBinding() {
        return this.binding;
    }

    public final CreateProfileViewModel getViewModel() {
        if (this.viewModelInstance == null) {
            this.viewModelInstance = new ViewModelProvider(this).get(CreateProfileViewModel.class);
        }
        return this.viewModelInstance;
    }

    @Override
    public View getRootView() {
        return null;
    }

    /** Runs from BaseActivity.onCreate. */
    @Override
    public void initialize() {
        this.binding = ActivityBirthdateSelectionBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.fAConfig = this.analyticsTracker;
        this.changeProfileReq = getIntent().getParcelableExtra("CREATE_PROFILE_REQ");
        if (this.changeProfileReq == null) {
            this.changeProfileReq = new ChangeProfileReq(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
        }
        this.binding.imageView.setOnClickListener(new BirthdateClickListener(this, 0));
        this.binding.btnNext.setOnClickListener(new BirthdateClickListener(this, 1));
        this.binding.textView.setOnClickListener(new BirthdateClickListener(this, 3));
        this.binding.cardBirthday.setOnClickListener(new ClickDispatcher(new Ref.LongRef(), 5, this));
        setNextEnabled(false);

        FlowLiveDataConversions.asLiveData(getViewModel().isEnabled()).observe(this,
                loading -> BirthdateResultHandlerKt.handleOnLoadingAction((Boolean) loading, this));
        FlowLiveDataConversions.asLiveData(getViewModel().getCreateProfileResponse()).observe(this, result -> {
            if (result != null) {
                BirthdateResultHandlerKt.handleOnResult((ApiResult) result, this);
            }
        });
    }

    /** Next is usable only with a birth date picked. */
    public final void setNextEnabled(boolean enabled) {
        this.binding.btnNext.setEnabled(enabled);
        this.binding.btnNext.setBackground(ContextCompat.getDrawable(this,
                enabled ? R.drawable.bg_gradient_primary_button : R.drawable.bg_primary_button));
    }

    /** After the picker closes: Next follows whether a date is picked. */
    public final void refreshState() {
        setNextEnabled(this.birthDate != null);
    }
}
