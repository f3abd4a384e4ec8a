package app.fragment.base;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.devicecategories.DeviceCategoriesFragment;

/**
 * Hilt entry point of the device categories screen, implemented by the fragment-level component
 * (app.base.ActivityComponentImpl). The screen has no injected fields, so its base only checks
 * the component type.
 */
public interface DeviceCategoriesFragment_GeneratedInjector {
    void injectDeviceCategoriesFragment(DeviceCategoriesFragment fragment);
}
