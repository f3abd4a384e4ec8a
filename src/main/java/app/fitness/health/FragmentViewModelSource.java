/*
 * Supplies lazily requested values tied to one fragment. b() switches on the variant to return the
 * fragment's arguments, the fragment itself, or the host activity's ViewModelStore or default
 * ViewModelProvider.Factory. The store and the factory come from the activity rather than the
 * fragment, so a view model obtained through them is scoped to the activity.
 */
package app.fitness.health;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import util.Strings;

public final class FragmentViewModelSource extends sd.i_2 implements rd.a_2 {
    public final int variant;
    public final Fragment fragment;

    public FragmentViewModelSource(int i, Fragment fragment) {
        super(0);
        this.variant = i;
        this.fragment = fragment;
    }

    /**
     * Both branches return the same factory. requireActivity throws IllegalStateException when the
     * fragment is not attached, so this is only valid while the fragment is attached.
     */
    public final ViewModelProvider.Factory activityViewModelFactory() {
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 11:
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
        }
    }

    @Override
    public final Object b() {
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 7:
                Bundle arguments = fragment.getArguments();
                // Arguments are required for variant 7. A fragment created without a Bundle fails
                // here, with a message naming the fragment, instead of returning null.
                if (arguments == null) {
                    throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            case 8:
            case 9:
                return fragment;
            case 10:
                return activityViewModelStore();
            case 11:
                return activityViewModelFactory();
            case 12:
                return activityViewModelStore();
            case 13:
                return activityViewModelFactory();
            case 14:
                return fragment;
            default:
                return fragment;
        }
    }

    /**
     * Returns the same store for every variant, read from the host activity; it throws if the
     * fragment is detached.
     */
    public final ViewModelStore activityViewModelStore() {
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 10:
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            default:
                ViewModelStore viewModelStore2 = fragment.requireActivity().getViewModelStore();
                return viewModelStore2;
        }
    }
}
