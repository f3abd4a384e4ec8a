package app.base;

import ed.Provider;

public final class ActivityRetainedComponentImpl implements wc.ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, bd.GeneratedComponent {
    public final ActivityRetainedComponentImpl selfComponent = this;
    public final SingletonComponentImpl singletonComponent;
    public Provider activityRetainedProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck caches the first CloseableRegistry, so every user of this component shares
        // one instance.
        activityRetainedProvider = cd.DoubleCheck.provider(new ActivityRetainedProvider());
    }
}
