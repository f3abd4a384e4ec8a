package z8;

import app.base.ActivityRetainedComponentImpl;
import app.base.SingletonComponentImpl;

import components.ViewModelComponentBuilder;

/**
 * The activity-retained component's switching provider: id 0 hands out a new builder of the
 * view-model component over the two components it was made with. Any other id throws.
 */
public final class SwitchingProvider<T> implements ed.Provider<T> {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
    }

    @Override
    public T get() {
        switch (id) {
            case 0:
                return (T) new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
            default:
                throw new AssertionError(id);
        }
    }
}
