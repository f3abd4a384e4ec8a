package app.base;

import app.browse.BrowseComponent;
import app.startworkout.StartWorkoutComponent;
import app.startworkout.WorkoutSessionComponent;
import app.profile.ProfileComponent;
import bd.GeneratedComponent;
import app.connecteddevices.ConnectedDevicesComponent;
import app.favourites.FavouritesComponent;
import app.ui.DialogComponent;
import app.ui.PermissionsComponent;
import app.ui.SessionUploadComponent;
import app.ui.UiComponent;
import app.zenrarex.coroutines.TrainingProgramDetailsComponent;
import app.zenrarex.coroutines.ZenraRexComponent;
import app.fragment.base.BaseFragmentComponent;
import zenrarex.ProgramsComponent;
import app.devices.DevicesComponent;
import adddevice.AddDeviceComponent;
import app.beldevio.BeldeVioComponent;
import changepassword.ChangePasswordComponent;
import app.devicedetails.DeviceDetailsComponent;
import app.support.refresh.RefreshComponent;
import app.editprofile.EditProfileComponent;
import firmware.FirmwareComponent;
import app.fitness.health.HealthComponent;
import app.fitness.health.HealthDataComponent;
import bluetooth.permissions.ViewModelHiltComponent;
import app.ui.home.HomeComponent;
import dashboard.myactivity.MyActivityComponent;
import app.notifications.NotificationListComponent;
import app.notifications.NotificationsComponent;
import ub.SectionComponent;
import app.more.ui.MoreComponent;
import ui.profilephoto.ProfilePhotoComponent;
import ui.about.AboutComponent;
import app.invite.InviteComponent;
import app.accountsettings.AccountSettingsComponent;
import app.raltanor.RaltaNorComponent;
import app.unitsettings.UnitSettingsComponent;
import app.notifications2.NotificationCenterComponent;
import viewmodel.hilt.ViewModelFactoryComponent;

/**
 * Activity-level component: implements each screen's injector interface and keeps the singleton
 * and view-model components it was created with. It declares no providers of its own, so every
 * binding comes through those two references. Neither reference is checked for null, and both are
 * stored as given.
 */
public final class ActivityComponentImpl implements ChangePasswordComponent, EditProfileComponent, ProfilePhotoComponent, AccountSettingsComponent, UnitSettingsComponent, BrowseComponent, StartWorkoutComponent, WorkoutSessionComponent, ConnectedDevicesComponent, ZenraRexComponent, TrainingProgramDetailsComponent, BaseFragmentComponent, ProgramsComponent, DevicesComponent, AddDeviceComponent, BeldeVioComponent, DeviceDetailsComponent, RefreshComponent, FirmwareComponent, HealthComponent, HealthDataComponent, HomeComponent, MyActivityComponent, NotificationsComponent, NotificationListComponent, SectionComponent, MoreComponent, AboutComponent, InviteComponent, RaltaNorComponent, NotificationCenterComponent, ProfileComponent, FavouritesComponent, UiComponent, SessionUploadComponent, DialogComponent, PermissionsComponent, ViewModelHiltComponent, ViewModelFactoryComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    /**
     * This is the ViewModelComponent itself; the activity-retained component is reached only
     * through it.
     */
    public final ViewModelComponent viewModelComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ViewModelComponent viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
