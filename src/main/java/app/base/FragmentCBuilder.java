/*
 * Takes the fragment, checks that it was set, and builds the fragment-level component from the
 * singleton and activity-level components. The fragment is held only for that check.
 */
package app.base;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the fragment-level component (ActivityComponentImpl), handed to Hilt's
 * FragmentComponentManager by the activity-level component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelComponent viewModelComponent;
    public Fragment fragment;

    public FragmentCBuilder(SingletonComponentImpl singletonComponent, ViewModelComponent viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        // Null fragments are rejected here, and the builder is returned for chaining.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // Throws if fragment() was not called first. The fragment itself is not given to the new
        // component.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ActivityComponentImpl(singletonComponent, viewModelComponent);
    }
}
