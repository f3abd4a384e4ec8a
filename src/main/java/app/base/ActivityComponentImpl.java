/*
 * Fragment-level dependency component. One object satisfies every fragment injector and
 * entry-point interface it lists. It reaches the app-wide graph through singletonComponent and the
 * activity-level graph through viewModelComponent. When Hilt asks for the fragment's view-model
 * factory, it passes the request to viewModelComponent, so fragments use the same view-model key
 * set as their activity. Both screen injectors shown here have empty bodies, so
 * DeviceCategoriesFragment and FirmwareUpdateFragment get no fields from this component.
 */
package app.base;

import adddevice.AddDeviceFragmentInjector;
import app.accountsettings.AccountSettingsFragmentInjector;
import app.beldevio.BeldeVioFragmentInjector;
import app.browse.BrowseFragmentInjector;
import app.connecteddevices.ConnectedDevicesFragmentInjector;
import app.devices.DevicesFragmentInjector;
import app.favourites.FavouritesInjector;
import app.fitness.health.HealthDataFragmentEntryPoint;
import app.fitness.health.HealthDataGuideFragmentEntryPoint;
import app.invite.InviteUserFragmentInjector;
import app.notifications.AnnouncementFragmentComponent;
import app.notifications.NotificationsFragmentComponent;
import app.notifications2.NotificationSettingsFragmentInjector;
import app.profile.ProfileFragmentInjector;
import app.raltanor.RaltaNorFragmentInjector;
import app.ui.CameraComponent;
import app.ui.ItemComponent;
import app.ui.ProfileComponent;
import app.ui.SessionUploadCoroutine;
import app.unitsettings.UnitSettingsFragmentInjector;
import app.zenrarex.coroutines.TrainingProgramItemsFragmentInjector;
import app.zenrarex.coroutines.ZenraRexFragmentInjector;
import bluetooth.permissions.BluetoothPermissionFragmentInjector;
import changepassword.ChangePasswordFragmentInjector;
import dashboard.myactivity.MyActivityFragmentInjector;
import ui.about.AboutAppInjector;
import ui.profilephoto.ProfilePhotoInjector;
import bd.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The class is final and concrete, so every abstract method of each listed interface has to exist
 * here; giving a new screen an injector means adding its interface to this list and its method to
 * this class.
 */
public final class ActivityComponentImpl implements AddDeviceFragmentInjector, AccountSettingsFragmentInjector, BeldeVioFragmentInjector, BrowseFragmentInjector, ConnectedDevicesFragmentInjector, DevicesFragmentInjector, FavouritesInjector, HealthDataFragmentEntryPoint, HealthDataGuideFragmentEntryPoint, InviteUserFragmentInjector, AnnouncementFragmentComponent, NotificationsFragmentComponent, NotificationSettingsFragmentInjector, ProfileFragmentInjector, RaltaNorFragmentInjector, CameraComponent, ItemComponent, ProfileComponent, SessionUploadCoroutine, UnitSettingsFragmentInjector, TrainingProgramItemsFragmentInjector, ZenraRexFragmentInjector, BluetoothPermissionFragmentInjector, ChangePasswordFragmentInjector, app.editprofile.EditProfileFragment_GeneratedInjector, MyActivityFragmentInjector, AboutAppInjector, ProfilePhotoInjector, app.devicedetails.FragmentEntryPoint, app.more.ui.FragmentEntryPoint, app.startworkout.GeneratedInjector, app.support.refresh.GeneratedInjector, app.ui.home.FragmentComponent, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, app.fragment.base.DeviceCategoriesFragment_GeneratedInjector, firmware.FirmwareUpdateFragment_GeneratedInjector {
    /**
     * Application-wide parent component, stored as given when this component is built.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Activity-level parent. Its getHiltInternalFactoryFactory builds the factory from its own
     * view-model keys and builder.
     */
    public final ViewModelComponent viewModelComponent;

    /**
     * Neither parent is checked for null; a null viewModelComponent only fails later, when
     * getHiltInternalFactoryFactory is called.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ViewModelComponent viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
    }

    // Hilt's fragment view-model factory comes from the activity-level component, as in
    // Hilt's generated fragment component.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached. Each call makes ViewModelComponent rebuild its key set and
        // SwitchingProvider and create a new InternalFactoryFactory.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }

    /** The device categories screen injects nothing. */
    @Override
    public void injectDeviceCategoriesFragment(com.fentera.fitness.ui.dashboard.browse.zenrarex.devicecategories.DeviceCategoriesFragment fragment) {
    }

    /** The firmware update screen injects nothing (its base only checks the component type). */
    @Override
    public void injectFirmwareUpdateFragment(com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateFragment fragment) {
    }
}
