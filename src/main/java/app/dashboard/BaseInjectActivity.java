/*
 * Base for activities that get a user profile DAO and an analytics tracker from the singleton
 * component the first time they are injected. The constructor keeps a variant number and passes a
 * new ContextAvailableListener to p. injectOnce later uses the same variant to choose which
 * concrete activity and injector interface to cast to, and fills the two fields once.
 */
package app.dashboard;

import app.base.BluetoothActivity;
import app.base.SingletonComponentImpl;
import app.base.ViewModelComponent;
import app.lifecycle.ContextAvailableListener;
import app.torvarel.TorvaRelActivity_GeneratedInjector;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity;

public abstract class BaseInjectActivity extends BluetoothActivity {
    /**
     * Fixed at construction. 0 selects the TrainingProgramActivity path in injectOnce, and any
     * other value selects the TorvaRelActivity path.
     */
    public final int variant;
    /**
     * Guards injectOnce so that the providers are read at most once per instance.
     */
    public boolean injected = false;

    public BaseInjectActivity(int variant) {
        this.variant = variant;
        // Variant 1 builds the listener with 20, and every other variant builds it with 18.
        if (variant != 1) {
            injected = false;
            p(new ContextAvailableListener(this, 18));
            return;
        }
        p(new ContextAvailableListener(this, 20));
    }

    @Override
    public final void injectOnce() {
        // Variant 0 requires this object to be a TrainingProgramActivity. Any other variant
        // requires an TorvaRelActivity, or the cast throws.
        switch (this.variant) {
            case 0:
                if (!injected) {
                    // The flag is set before the providers are read, so a call that throws part
                    // way is not repeated by later calls.
                    injected = true;
                    TrainingProgramActivity_GeneratedInjector injector = (TrainingProgramActivity_GeneratedInjector) generatedComponent();
                    TrainingProgramActivity activity = (TrainingProgramActivity) this;
                    SingletonComponentImpl componentImpl = ((ViewModelComponent) injector).singletonComponent;
                    activity.userProfileDao = (UserProfileDao) componentImpl.userProfileDaoProvider.get();
                    activity.analyticsTracker = (AnalyticsTracker) componentImpl.analyticsTrackerProvider.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    TorvaRelActivity_GeneratedInjector injector = (TorvaRelActivity_GeneratedInjector) generatedComponent();
                    TorvaRelActivity activity = (TorvaRelActivity) this;
                    SingletonComponentImpl componentImpl = ((ViewModelComponent) injector).singletonComponent;
                    activity.userProfileDao = (UserProfileDao) componentImpl.userProfileDaoProvider.get();
                    activity.analyticsTracker = (AnalyticsTracker) componentImpl.analyticsTrackerProvider.get();
                }
                return;
        }
    }
}
