/*
 * Creates view models through a dependency component built for each request. d fills the shared
 * component builder with the SavedStateHandle and a new CloseableRegistry. It builds a
 * ViewModelComponent2 from the builder's singleton and activity-retained components, then maps
 * each supported view model's full class name to its provider. It looks up the requested class by
 * name, takes an instance from that provider, and attaches a closeable that calls the registry's
 * closeAll. That ties the registry to the view model's lifetime, since a ViewModel closes its
 * added closeables when cleared.
 */
package viewmodel.hilt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.z_2;

import app.base.ActivityRetainedComponentImpl;
import app.base.SingletonComponentImpl;
import app.base.ViewModelComponent2;

import components.ViewModelComponentBuilder;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

public final class HiltViewModelFactory extends androidx.lifecycle.a_2 {
    /**
     * Shared by all calls to d, which overwrite its savedStateHandle and closeableRegistry fields
     * before each component is built.
     */
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder builder;

    public HiltViewModelFactory(dagger.hilt.android.internal.builders.ViewModelComponentBuilder componentBuilder) {
        super();
        this.builder = componentBuilder;
    }

    @Override
    public final ViewModel d(String str, Class cls, SavedStateHandle savedStateHandle) {
        // str is not used; only cls decides the lookup. A new registry is made on each call, so
        // every created view model gets its own.
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        ViewModelComponentBuilder viewModelComponentBuilder = (ViewModelComponentBuilder) this.builder;
        // Rejects a missing handle before it is stored.
        savedStateHandle.getClass();
        viewModelComponentBuilder.savedStateHandle = savedStateHandle;
        viewModelComponentBuilder.closeableRegistry = closeableRegistry;
        // The component is built from the builder's singleton and activity-retained components,
        // cast to their implementation classes. Only its provider fields are used below.
        ViewModelComponent2 viewModelComponent = (ViewModelComponent2) (ViewModelMapEntryPoint) com.bumptech.glide.d_2.z(ViewModelMapEntryPoint.class, new ViewModelComponent2((SingletonComponentImpl) viewModelComponentBuilder.singletonComponent, (ActivityRetainedComponentImpl) viewModelComponentBuilder.activityRetainedComponent));
        // Keys are full class names, matching the cls.getName() lookup below. A view model whose
        // name has no line here is reported as missing.
        z_2 mapBuilder = new z_2();
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel", viewModelComponent.accountSettingsProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel", viewModelComponent.addDeviceProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsViewModel", viewModelComponent.announcementDetailsProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.browse.BrowseViewModel", viewModelComponent.browseProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.auth.changepassword.ChangePasswordViewModel", viewModelComponent.changePasswordProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel", viewModelComponent.beldeVioProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesViewModel", viewModelComponent.connectedDevicesProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel", viewModelComponent.createProfileProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel", viewModelComponent.deviceDataProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel", viewModelComponent.deviceDetailsProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.devices.DevicesViewModel", viewModelComponent.devicesProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.auth.editprofile.EditProfileViewModel", viewModelComponent.editProfileProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateViewModel", viewModelComponent.firmwareUpdateProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordViewModel", viewModelComponent.forgotPasswordProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel", viewModelComponent.healthDataProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.home.HomeFragmentViewModel", viewModelComponent.homeFragmentProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.HomeViewModel", viewModelComponent.homeProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserViewModel", viewModelComponent.inviteUserProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.language.LanguageSettingViewModel", viewModelComponent.languageSettingProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.more.MoreFragmentViewModel", viewModelComponent.moreFragmentProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityViewModel", viewModelComponent.myActivityProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsViewModel", viewModelComponent.notificationSettingsProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel", viewModelComponent.notificationsProvider);
        // Two classes share the simple name TorvaRelViewModel. Full package names keep their keys
        // apart.
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelViewModel", viewModelComponent.torvaRelProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel", viewModelComponent.dashboardTorvaRelProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.profile.ProfileViewModel", viewModelComponent.profileProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorViewModel", viewModelComponent.raltaNorProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.auth.setpassword.SetPasswordViewModel", viewModelComponent.setPasswordProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.auth.login.SignInViewModel", viewModelComponent.signInProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.auth.signup.SignUpViewModel", viewModelComponent.signUpProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.devices.devicedetails.minedex.MinedexTabViewModel", viewModelComponent.minedexTabProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel", viewModelComponent.zenraRexProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.accountsettings.unitsettings.UnitSettingsViewModel", viewModelComponent.unitSettingsProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.auth.verifyemail.VerifyEmailViewModel", viewModelComponent.verifyEmailProvider);
        mapBuilder.a.put("com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixViewModel", viewModelComponent.tordeNixProvider);
        // providers is the mutable map just filled; it is wrapped as unmodifiable only for the
        // lookup.
        Map providers = mapBuilder.a;
        // An empty map is swapped for Collections.emptyMap(); either way get returns null for an
        // unknown name. An example is a view model class renamed without its key string.
        javax.inject.Provider provider = (javax.inject.Provider) (providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers)).get(cls.getName());
        if (provider == null) {
            // The message names the requested class. For example, asking for a ViewModel subclass
            // not listed above fails here rather than returning null.
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        ViewModel viewModel = (ViewModel) provider.get();
        // Method reference: the registry's closeAll runs when the view model closes its
        // closeables.
        Closeable closeable = closeableRegistry::closeAll;
        ViewModel closeables = viewModel;
        // If the provider returns null, no closeable is added and d returns null.
        if (closeables != null) {
            synchronized (closeables) {
                viewModel.addCloseable(closeable);
            }
        }
        return viewModel;
    }
}
