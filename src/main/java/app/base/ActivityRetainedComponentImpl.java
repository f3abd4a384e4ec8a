/*
 * Activity-retained dependency component, which Hilt keeps for one activity across configuration
 * changes. It holds one RetainedLifecycleImpl and a double-checked provider of a
 * CloseableRegistry. Each activityComponentBuilder call gets a new ActivityCBuilder that carries
 * the singleton component and this component.
 */
package app.base;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import ed.Provider;

public final class ActivityRetainedComponentImpl implements wc.ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, bd.GeneratedComponent {
    public final ActivityRetainedComponentImpl selfComponent = this;
    public final SingletonComponentImpl singletonComponent;
    public Provider activityRetainedProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck builds the CloseableRegistry on the first get() and returns that same
        // instance afterwards, giving one registry per retained component.
        activityRetainedProvider = cd.DoubleCheck.provider(new ActivityRetainedProvider());
    }

    /**
     * The retained lifecycle Hilt clears when the activity is finished for good; one per retained
     * component, like the registry above.
     */
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(singletonComponent, selfComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }
}
