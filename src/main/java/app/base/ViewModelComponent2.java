/*
 * Holds one SwitchingProvider per view model class and exposes them to Hilt, keyed by fully
 * qualified class name. The constructor creates all 35 providers with ids 0 to 34, and each shares
 * this component and the singleton component. When SwitchingProvider.get() runs, it calls back
 * into this class's static helpers and its singletonCImpl field for dependencies. Adding a view
 * model therefore needs a field, an id here, a matching case in SwitchingProvider and a map entry,
 * all naming the same class.
 */
package app.base;

import app.auth2.AuthRepository;
import app.interceptor.ApiService;

import com.fentera.fitness.ui.auth.changepassword.ChangePasswordViewModel;
import com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel;
import com.fentera.fitness.ui.auth.editprofile.EditProfileViewModel;
import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordViewModel;
import com.fentera.fitness.ui.auth.login.SignInViewModel;
import com.fentera.fitness.ui.auth.setpassword.SetPasswordViewModel;
import com.fentera.fitness.ui.auth.signup.SignUpViewModel;
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailViewModel;
import com.fentera.fitness.ui.dashboard.HomeViewModel;
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel;
import com.fentera.fitness.ui.dashboard.accountsettings.unitsettings.UnitSettingsViewModel;
import com.fentera.fitness.ui.dashboard.browse.BrowseViewModel;
import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelViewModel;
import com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesViewModel;
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixViewModel;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel;
import com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel;
import com.fentera.fitness.ui.dashboard.devices.DevicesViewModel;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel;
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.minedex.MinedexTabViewModel;
import com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateViewModel;
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel;
import com.fentera.fitness.ui.dashboard.home.HomeFragmentViewModel;
import com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityViewModel;
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsViewModel;
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel;
import com.fentera.fitness.ui.dashboard.language.LanguageSettingViewModel;
import com.fentera.fitness.ui.dashboard.more.MoreFragmentViewModel;
import com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserViewModel;
import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorViewModel;
import com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsViewModel;
import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel;

import viewmodel.hilt.ViewModelMapEntryPoint;

public final class ViewModelComponent2 implements ViewModelMapEntryPoint, dagger.hilt.android.components.ViewModelComponent, bd.GeneratedComponent {
    /**
     * Set once in the constructor. SwitchingProvider reads it through
     * viewModelComponent.singletonCImpl, and the static helpers below use it to reach
     * apiServiceProvider.
     */
    public final SingletonComponentImpl singletonCImpl;

    /**
     * Each provider field is assigned in the constructor with its own id. A field's type argument
     * must match the class its id builds, because SwitchingProvider casts without checking.
     */
    public SwitchingProvider<AccountSettingsViewModel> accountSettingsProvider;
    public SwitchingProvider<AddDeviceViewModel> addDeviceProvider;
    public SwitchingProvider<AnnouncementDetailsViewModel> announcementDetailsProvider;
    public SwitchingProvider<BrowseViewModel> browseProvider;
    public SwitchingProvider<ChangePasswordViewModel> changePasswordProvider;
    public SwitchingProvider<BeldeVioViewModel> beldeVioProvider;
    public SwitchingProvider<ConnectedDevicesViewModel> connectedDevicesProvider;
    public SwitchingProvider<CreateProfileViewModel> createProfileProvider;
    public SwitchingProvider<DeviceDataViewModel> deviceDataProvider;
    public SwitchingProvider<DeviceDetailsViewModel> deviceDetailsProvider;
    public SwitchingProvider<DevicesViewModel> devicesProvider;
    public SwitchingProvider<EditProfileViewModel> editProfileProvider;
    public SwitchingProvider<FirmwareUpdateViewModel> firmwareUpdateProvider;
    public SwitchingProvider<ForgotPasswordViewModel> forgotPasswordProvider;
    public SwitchingProvider<HealthDataViewModel> healthDataProvider;
    public SwitchingProvider<HomeFragmentViewModel> homeFragmentProvider;
    public SwitchingProvider<HomeViewModel> homeProvider;
    public SwitchingProvider<InviteUserViewModel> inviteUserProvider;
    public SwitchingProvider<LanguageSettingViewModel> languageSettingProvider;
    public SwitchingProvider<MoreFragmentViewModel> moreFragmentProvider;
    public SwitchingProvider<MyActivityViewModel> myActivityProvider;

    public SwitchingProvider<NotificationSettingsViewModel> notificationSettingsProvider;
    public SwitchingProvider<NotificationsViewModel> notificationsProvider;
    /**
     * Two fields hold types with the simple name TorvaRelViewModel. torvaRelProvider is the
     * imported browse.torvarel class (id 23); dashboardTorvaRelProvider is the dashboard.torvarel
     * class (id 24).
     */
    public SwitchingProvider<TorvaRelViewModel> torvaRelProvider;
    public SwitchingProvider<com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel> dashboardTorvaRelProvider;
    public SwitchingProvider<ProfileViewModel> profileProvider;
    public SwitchingProvider<RaltaNorViewModel> raltaNorProvider;
    public SwitchingProvider<SetPasswordViewModel> setPasswordProvider;
    public SwitchingProvider<SignInViewModel> signInProvider;
    public SwitchingProvider<SignUpViewModel> signUpProvider;
    public SwitchingProvider<MinedexTabViewModel> minedexTabProvider;
    public SwitchingProvider<ZenraRexViewModel> zenraRexProvider;
    public SwitchingProvider<UnitSettingsViewModel> unitSettingsProvider;
    public SwitchingProvider<VerifyEmailViewModel> verifyEmailProvider;
    public SwitchingProvider<TordeNixViewModel> tordeNixProvider;

    /**
     * Ids run in field order, from 0 for accountSettingsProvider to 34 for tordeNixProvider, and
     * must equal the case numbers in SwitchingProvider.get(). For example, id 12 here builds
     * FirmwareUpdateViewModel there. Every provider receives the same two components.
     */
    public ViewModelComponent2(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonCImpl = singletonComponentImpl;

        // SwitchingProvider's constructor only stores the this reference, so passing it while
        // later fields are still unassigned reads nothing early. Dependencies are looked up only
        // when get() runs.
        this.accountSettingsProvider = new SwitchingProvider<>(singletonComponentImpl, this, 0);
        this.addDeviceProvider = new SwitchingProvider<>(singletonComponentImpl, this, 1);
        this.announcementDetailsProvider = new SwitchingProvider<>(singletonComponentImpl, this, 2);
        this.browseProvider = new SwitchingProvider<>(singletonComponentImpl, this, 3);
        this.changePasswordProvider = new SwitchingProvider<>(singletonComponentImpl, this, 4);
        this.beldeVioProvider = new SwitchingProvider<>(singletonComponentImpl, this, 5);
        this.connectedDevicesProvider = new SwitchingProvider<>(singletonComponentImpl, this, 6);
        this.createProfileProvider = new SwitchingProvider<>(singletonComponentImpl, this, 7);
        this.deviceDataProvider = new SwitchingProvider<>(singletonComponentImpl, this, 8);
        this.deviceDetailsProvider = new SwitchingProvider<>(singletonComponentImpl, this, 9);
        this.devicesProvider = new SwitchingProvider<>(singletonComponentImpl, this, 10);
        this.editProfileProvider = new SwitchingProvider<>(singletonComponentImpl, this, 11);
        this.firmwareUpdateProvider = new SwitchingProvider<>(singletonComponentImpl, this, 12);
        this.forgotPasswordProvider = new SwitchingProvider<>(singletonComponentImpl, this, 13);
        this.healthDataProvider = new SwitchingProvider<>(singletonComponentImpl, this, 14);
        this.homeFragmentProvider = new SwitchingProvider<>(singletonComponentImpl, this, 15);
        this.homeProvider = new SwitchingProvider<>(singletonComponentImpl, this, 16);
        this.inviteUserProvider = new SwitchingProvider<>(singletonComponentImpl, this, 17);
        this.languageSettingProvider = new SwitchingProvider<>(singletonComponentImpl, this, 18);
        this.moreFragmentProvider = new SwitchingProvider<>(singletonComponentImpl, this, 19);
        this.myActivityProvider = new SwitchingProvider<>(singletonComponentImpl, this, 20);
        this.notificationSettingsProvider = new SwitchingProvider<>(singletonComponentImpl, this, 21);
        this.notificationsProvider = new SwitchingProvider<>(singletonComponentImpl, this, 22);
        // These two adjacent ids, 23 and 24, build the two different TorvaRelViewModel classes.
        // Swapping them still compiles through the diamond, but each class-name key would then
        // return the other class's instance.
        this.torvaRelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 23);
        this.dashboardTorvaRelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 24);
        this.profileProvider = new SwitchingProvider<>(singletonComponentImpl, this, 25);
        this.raltaNorProvider = new SwitchingProvider<>(singletonComponentImpl, this, 26);
        this.setPasswordProvider = new SwitchingProvider<>(singletonComponentImpl, this, 27);
        this.signInProvider = new SwitchingProvider<>(singletonComponentImpl, this, 28);
        this.signUpProvider = new SwitchingProvider<>(singletonComponentImpl, this, 29);
        this.minedexTabProvider = new SwitchingProvider<>(singletonComponentImpl, this, 30);
        this.zenraRexProvider = new SwitchingProvider<>(singletonComponentImpl, this, 31);
        this.unitSettingsProvider = new SwitchingProvider<>(singletonComponentImpl, this, 32);
        this.verifyEmailProvider = new SwitchingProvider<>(singletonComponentImpl, this, 33);
        this.tordeNixProvider = new SwitchingProvider<>(singletonComponentImpl, this, 34);

    }

    /**
     * Each helper returns a new AuthRepository on the ApiService from apiServiceProvider, with a
     * fixed tag, so two calls give two objects. SwitchingProvider.get() never writes these tags
     * (3, 7, 13, 16, 24, 27) as literals, so changing one here changes every case that calls that
     * helper.
     */
    public static AuthRepository sessionProvider(ViewModelComponent2 viewModelComponent) {
        return new AuthRepository((ApiService)viewModelComponent.singletonCImpl.apiServiceProvider.get(), 3);
    }

    /**
     * Called by cases 16, 25 and 32 of SwitchingProvider.get().
     */
    public static AuthRepository userProvider(ViewModelComponent2 viewModelComponent) {
        return new AuthRepository((ApiService)viewModelComponent.singletonCImpl.apiServiceProvider.get(), 7);
    }

    /**
     * Called by the same three cases as authProvider: 16, 28 and 29.
     */
    public static AuthRepository networkProvider(ViewModelComponent2 viewModelComponent) {
        return new AuthRepository((ApiService)viewModelComponent.singletonCImpl.apiServiceProvider.get(), 13);
    }

    /**
     * Called by cases 2, 16 and 22.
     */
    public static AuthRepository deviceProvider(ViewModelComponent2 viewModelComponent) {
        return new AuthRepository((ApiService)viewModelComponent.singletonCImpl.apiServiceProvider.get(), 16);
    }

    /**
     * Called by cases 16, 25 and 31.
     */
    public static AuthRepository trainingProvider(ViewModelComponent2 viewModelComponent) {
        return new AuthRepository((ApiService)viewModelComponent.singletonCImpl.apiServiceProvider.get(), 24);
    }

    /**
     * In cases 28 and 29, this result is passed after networkProvider's; in case 16 it is passed
     * before it. Both are AuthRepository, so only argument position keeps them apart.
     */
    public static AuthRepository authProvider(ViewModelComponent2 viewModelComponent) {
        return new AuthRepository((ApiService)viewModelComponent.singletonCImpl.apiServiceProvider.get(), 27);
    }

    /**
     * Hilt's view-model factory looks the requested class up here by its name, as in
     * viewmodel.hilt.HiltViewModelFactory.
     */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The map is raw and keyed by String, although the method returns Class keys.
        // LazyClassKeyMap.of converts it so that a lookup by Class is matched against these names.
        // A new LinkedHashMap is built on every call, but its values are the same provider fields
        // each time.
        java.util.Map providers = new java.util.LinkedHashMap<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>();
        // Each key must be the exact fully qualified name of its class. A misspelt or moved
        // package makes the lookup miss rather than fail here. A repeated key would overwrite the
        // earlier provider, because put replaces existing entries.
        providers.put("com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel", accountSettingsProvider);
        providers.put("com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel", addDeviceProvider);
        providers.put("com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsViewModel", announcementDetailsProvider);
        providers.put("com.fentera.fitness.ui.dashboard.browse.BrowseViewModel", browseProvider);
        providers.put("com.fentera.fitness.ui.auth.changepassword.ChangePasswordViewModel", changePasswordProvider);
        providers.put("com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel", beldeVioProvider);
        providers.put("com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesViewModel", connectedDevicesProvider);
        providers.put("com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel", createProfileProvider);
        providers.put("com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel", deviceDataProvider);
        providers.put("com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel", deviceDetailsProvider);
        providers.put("com.fentera.fitness.ui.dashboard.devices.DevicesViewModel", devicesProvider);
        providers.put("com.fentera.fitness.ui.auth.editprofile.EditProfileViewModel", editProfileProvider);
        providers.put("com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateViewModel", firmwareUpdateProvider);
        providers.put("com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordViewModel", forgotPasswordProvider);
        providers.put("com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel", healthDataProvider);
        providers.put("com.fentera.fitness.ui.dashboard.home.HomeFragmentViewModel", homeFragmentProvider);
        providers.put("com.fentera.fitness.ui.dashboard.HomeViewModel", homeProvider);
        providers.put("com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserViewModel", inviteUserProvider);
        providers.put("com.fentera.fitness.ui.dashboard.language.LanguageSettingViewModel", languageSettingProvider);
        providers.put("com.fentera.fitness.ui.dashboard.more.MoreFragmentViewModel", moreFragmentProvider);
        providers.put("com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityViewModel", myActivityProvider);
        providers.put("com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsViewModel", notificationSettingsProvider);
        providers.put("com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel", notificationsProvider);
        // Only the package part tells these two keys apart. With simple names, the second put
        // would replace the first, and the browse.torvarel class could no longer be found.
        providers.put("com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelViewModel", torvaRelProvider);
        providers.put("com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel", dashboardTorvaRelProvider);
        providers.put("com.fentera.fitness.ui.dashboard.profile.ProfileViewModel", profileProvider);
        providers.put("com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorViewModel", raltaNorProvider);
        providers.put("com.fentera.fitness.ui.auth.setpassword.SetPasswordViewModel", setPasswordProvider);
        providers.put("com.fentera.fitness.ui.auth.login.SignInViewModel", signInProvider);
        providers.put("com.fentera.fitness.ui.auth.signup.SignUpViewModel", signUpProvider);
        providers.put("com.fentera.fitness.ui.dashboard.devices.devicedetails.minedex.MinedexTabViewModel", minedexTabProvider);
        providers.put("com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel", zenraRexProvider);
        providers.put("com.fentera.fitness.ui.dashboard.accountsettings.unitsettings.UnitSettingsViewModel", unitSettingsProvider);
        providers.put("com.fentera.fitness.ui.auth.verifyemail.VerifyEmailViewModel", verifyEmailProvider);
        providers.put("com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixViewModel", tordeNixProvider);
        // Nothing is built here. A view model exists only once the factory calls get() on the
        // provider it looked up.
        return dagger.internal.LazyClassKeyMap.of(providers);
    }

    // No view model is built with assisted injection.
    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so every lookup returns null and any put throws
        // UnsupportedOperationException.
        return java.util.Collections.emptyMap();
    }
}
