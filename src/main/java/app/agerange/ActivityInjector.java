/*
 * Base class for a set of activities that get their dependencies by field injection, with the
 * concrete activity chosen by injectorId. The constructor registers a ContextAvailableCallback
 * whose id is derived from injectorId. injectOnce then fills that activity's fields from providers
 * held by the singleton component, reached through generatedComponent(). The injected flag makes
 * every branch run its assignments at most once per instance, so later calls do nothing. Each
 * branch casts both this and the generated component to fixed types, so injectorId must match the
 * concrete activity class or a ClassCastException is thrown.
 */
package app.agerange;

import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.InCompatibleDeviceDao;
import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao;
import com.fentera.fitness.ui.auth.agerange.AgeRangeSelectionActivity;
import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity;
import com.fentera.fitness.ui.auth.createprofile.CreateProfileActivity;
import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity;
import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordActivity;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.fitness.ui.auth.selection.genderselection.GenderSelectionActivity;
import com.fentera.fitness.ui.auth.selection.heightselection.BodyMeasurementsSelectionActivity;
import com.fentera.fitness.ui.auth.setpassword.SetPasswordActivity;
import com.fentera.fitness.ui.auth.signup.SignUpActivity;
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.UnderMaintenanceActivity;
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity;
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity;

import app.base.BaseActivity;
import app.base.ViewModelComponent;
import app.birthdate.BirthdateComponent;
import app.createprofile.CreateProfileComponent;
import app.auth.deactivate.DeActiveUserComponent;
import app.auth.signin.SignInComponent;
import app.gender.GenderSelectionComponent;
import app.height.BodyMeasurementsComponent;
import app.coroutines.auth.SetPasswordComponent;
import app.auth.verifyemail.VerifyEmailComponent;
import app.dashboard2.HomeComponent;
import app.dashboard2.UnderMaintenanceComponent;
import app.notifications.AnnouncementDetailsComponent;
import app.tasks.AnalyticsTracker;
import forgotpassword.ForgotPasswordComponent;
import signup.SignUpComponent;
import tordenix.TordeNixComponent;

import activity.ContextAvailableCallback;

public abstract class ActivityInjector extends BaseActivity {

    /**
     * Drives both the callback id registered in the constructor and the branch taken in
     * injectOnce. It is final, so one instance never switches between them.
     */
    public final int injectorId;
    /**
     * Starts false and is set true as the first step of injectOnce, before any provider is read.
     * If a later assignment throws, a repeated call will therefore not retry it.
     */
    public boolean injected;

    /**
     * The listener is added while the object is still being constructed, so it is in place before
     * any lifecycle callback can run on this activity.
     */
    public ActivityInjector(int injectorId) {
        this.injectorId = injectorId;
        this.injected = false;
        // For ids 1 to 13 the callback id is injectorId + 4, so 3 gives 7 and 13 gives 17. Id 14
        // gives 19 rather than 18. Id 0, negative ids and ids above 14 fall to the default and
        // give 4.
        switch (injectorId) {
            case 1: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 5));
                break;
            }
            case 2: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 6));
                break;
            }
            case 3: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 7));
                break;
            }
            case 4: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 8));
                break;
            }
            case 5: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 9));
                break;
            }
            case 6: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 10));
                break;
            }
            case 7: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 11));
                break;
            }
            case 8: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 12));
                break;
            }
            case 9: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 13));
                break;
            }
            case 10: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 14));
                break;
            }
            case 11: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 15));
                break;
            }
            case 12: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 16));
                break;
            }
            case 13: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 17));
                break;
            }
            case 14: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 19));
                break;
            }
            // Reached by injectorId 0, which injectOnce treats as the age-range activity, and by
            // any id outside 1 to 14, including those that injectOnce's default sends to the
            // announcement screen.
            default: {
                this.addOnContextAvailableListener(new ContextAvailableCallback(this, 4));
                break;
            }
        }
    }

    @Override
    public final void injectOnce() {
        // Each case pairs one component type with one activity type. Casting the component to
        // ViewModelComponent is what reaches singletonComponent and its providers. Every field is
        // filled by its own get() call at injection time, so a field keeps the value its provider
        // returned then; the flag stops any later refresh.
        switch (injectorId) {
            case 0: {
                if (!injected) {
                    injected = true;
                    AgeRangeComponent component = (AgeRangeComponent) this.generatedComponent();
                    AgeRangeSelectionActivity injectionTarget = (AgeRangeSelectionActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            }
            // Ids 1, 2, 6, 7, 8, 9, 10, 13 and the default follow the same two-field pattern as
            // case 0: the user profile DAO and the analytics tracker.
            case 1: {
                if (!injected) {
                    injected = true;
                    BirthdateComponent component = (BirthdateComponent) this.generatedComponent();
                    BirthdateSelectionActivity injectionTarget = (BirthdateSelectionActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            }
            case 2: {
                if (!injected) {
                    injected = true;
                    CreateProfileComponent component = (CreateProfileComponent) this.generatedComponent();
                    CreateProfileActivity injectionTarget = (CreateProfileActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            }
            case 3: {
                if (!injected) {
                    injected = true;
                    DeActiveUserComponent component = (DeActiveUserComponent) this.generatedComponent();
                    DeActiveUserActivity injectionTarget = (DeActiveUserActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                    // profileDao is filled from the same userProfileDaoProvider as userProfileDao,
                    // through a second get() call. Whether both fields end up holding one object
                    // depends on that provider.
                    injectionTarget.profileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                }
                break;
            }
            case 4: {
                if (!injected) {
                    injected = true;
                    ForgotPasswordComponent component = (ForgotPasswordComponent) this.generatedComponent();
                    ForgotPasswordActivity injectionTarget = (ForgotPasswordActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    // Only userProfileDao is set in this branch, so ForgotPasswordActivity gets no
                    // analytics tracker from here.
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                }
                break;
            }
            case 5: {
                if (!injected) {
                    injected = true;
                    SignInComponent component = (SignInComponent) this.generatedComponent();
                    SignInActivity injectionTarget = (SignInActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                    // Like case 3, the sign-in screen also fills profileDao from the user profile
                    // DAO provider, in addition to the two fields every branch sets.
                    injectionTarget.profileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                }
                break;
            }
            case 6: {
                if (!injected) {
                    injected = true;
                    GenderSelectionComponent component = (GenderSelectionComponent) this.generatedComponent();
                    GenderSelectionActivity injectionTarget = (GenderSelectionActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            }
            case 7: {
                if (!injected) {
                    injected = true;
                    BodyMeasurementsComponent component = (BodyMeasurementsComponent) this.generatedComponent();
                    BodyMeasurementsSelectionActivity injectionTarget = (BodyMeasurementsSelectionActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            }
            case 8: {
                if (!injected) {
                    injected = true;
                    SetPasswordComponent component = (SetPasswordComponent) this.generatedComponent();
                    SetPasswordActivity injectionTarget = (SetPasswordActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            }
            case 9: {
                if (!injected) {
                    injected = true;
                    SignUpComponent component = (SignUpComponent) this.generatedComponent();
                    SignUpActivity injectionTarget = (SignUpActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            }
            case 10: {
                if (!injected) {
                    injected = true;
                    VerifyEmailComponent component = (VerifyEmailComponent) this.generatedComponent();
                    VerifyEmailActivity injectionTarget = (VerifyEmailActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            }
            case 11: {
                if (!injected) {
                    injected = true;
                    HomeComponent component = (HomeComponent) this.generatedComponent();
                    HomeActivity injectionTarget = (HomeActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    // The home activity takes the most fields of any branch, five in all: the two
                    // profile DAO fields, the analytics tracker, the device-settings DAO and the
                    // incompatible-device DAO.
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.userDeviceSettingsDao = (UserDeviceSettingsDao) viewModelComponent.singletonComponent.userDeviceSettingsDaoProvider.get();
                    injectionTarget.profileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                    injectionTarget.inCompatibleDeviceDao = (InCompatibleDeviceDao) viewModelComponent.singletonComponent.inCompatibleDeviceDaoProvider.get();
                }
                break;
            }
            case 12: {
                if (!injected) {
                    injected = true;
                    UnderMaintenanceComponent component = (UnderMaintenanceComponent) this.generatedComponent();
                    UnderMaintenanceActivity injectionTarget = (UnderMaintenanceActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    // Only the two profile DAO fields are set here; this activity receives no
                    // analytics tracker from injection.
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.profileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                }
                break;
            }
            case 13: {
                if (!injected) {
                    injected = true;
                    TordeNixComponent component = (TordeNixComponent) this.generatedComponent();
                    TordeNixActivity injectionTarget = (TordeNixActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            }
            // Handles injectorId 14 and every id not listed above, including negatives. All of
            // them must therefore belong to AnnouncementDetailsActivity for the casts to succeed,
            // and id 14 is the one whose constructor registers callback 19.
            default: {
                if (!injected) {
                    injected = true;
                    AnnouncementDetailsComponent component = (AnnouncementDetailsComponent) this.generatedComponent();
                    AnnouncementDetailsActivity injectionTarget = (AnnouncementDetailsActivity) this;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) component;
                    injectionTarget.userProfileDao = (UserProfileDao) viewModelComponent.singletonComponent.userProfileDaoProvider.get();
                    injectionTarget.analyticsTracker = (AnalyticsTracker) viewModelComponent.singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            }
        }
    }
}
