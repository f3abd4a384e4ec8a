/*
 * Activity-level dependency component whatever its name says: it implements Hilt's
 * ActivityComponent and the injectors of the listed activities and screens, and builds fragment
 * and view components with itself as parent. createViewModelFactory puts the fully qualified
 * view-model class names into a key set and pairs it with a SwitchingProvider built over the
 * singleton and activity-retained components. getViewModelKeys turns that set into a map with TRUE
 * values, getViewModelComponentBuilder casts the provider's result, and
 * getHiltInternalFactoryFactory combines the two.
 */
package app.base;

import app.auth.deactivate.DeActiveUserComponent;
import bd.GeneratedComponent;
import tordenix.TordeNixComponent;
import app.gender.GenderSelectionComponent;
import app.height.BodyMeasurementsComponent;
import g5.DialogBinding;
import app.coroutines.auth.SetPasswordComponent;
import app.dashboard2.HomeComponent;
import app.agerange.AgeRangeComponent;
import app.birthdate.BirthdateComponent;
import m.KeyBuilder;
import app.createprofile.CreateProfileComponent;
import app.dashboard2.UnderMaintenanceComponent;
import forgotpassword.ForgotPasswordComponent;
import app.auth.signin.SignInComponent;
import app.notifications.AnnouncementDetailsComponent;
import injection.MainActivityInjector;
import signup.SignUpComponent;
import app.auth.verifyemail.VerifyEmailComponent;
import z8.SwitchingProvider;
import components.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ViewModelComponent implements AgeRangeComponent, BirthdateComponent, CreateProfileComponent, DeActiveUserComponent, ForgotPasswordComponent, SignInComponent, GenderSelectionComponent, BodyMeasurementsComponent, SetPasswordComponent, SignUpComponent, VerifyEmailComponent, HomeComponent, UnderMaintenanceComponent, AnnouncementDetailsComponent, TordeNixComponent, MainActivityInjector, app.dashboard.TrainingProgramActivity_GeneratedInjector, app.torvarel.TorvaRelActivity_GeneratedInjector, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.h_2, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Passed as the parent to the fragment and view component builders.
     */
    public final ViewModelComponent selfComponent = this;
    public final SingletonComponentImpl singletonComponent;
    /**
     * Parent retained component, handed to SwitchingProvider in createViewModelFactory.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponent(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Wraps the application context held by the singleton component's appModule, not an activity
     * context. The method is static, so callers pass the component in explicitly.
     */
    public static status.LoadingStatus createContextWrapper(ViewModelComponent component) {
        android.content.Context context = component.singletonComponent.appModule.context;
        com.bumptech.glide.d_2.g(context);
        return new status.LoadingStatus(context);
    }

    // Keys of the view models this component can create.
    public final DialogBinding createViewModelFactory() {
        KeyBuilder builder = new KeyBuilder();
        // Keys are fully qualified class names. The two TorvaRelViewModel entries differ by
        // package, so both stay distinct in the set; an exact duplicate would collapse silently.
        builder.add("com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.browse.BrowseViewModel");
        builder.add("com.fentera.fitness.ui.auth.changepassword.ChangePasswordViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesViewModel");
        builder.add("com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.devices.DevicesViewModel");
        builder.add("com.fentera.fitness.ui.auth.editprofile.EditProfileViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateViewModel");
        builder.add("com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.home.HomeFragmentViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.HomeViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.language.LanguageSettingViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.more.MoreFragmentViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.profile.ProfileViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorViewModel");
        builder.add("com.fentera.fitness.ui.auth.setpassword.SetPasswordViewModel");
        builder.add("com.fentera.fitness.ui.auth.login.SignInViewModel");
        builder.add("com.fentera.fitness.ui.auth.signup.SignUpViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.devices.devicedetails.minedex.MinedexTabViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.accountsettings.unitsettings.UnitSettingsViewModel");
        builder.add("com.fentera.fitness.ui.auth.verifyemail.VerifyEmailViewModel");
        builder.add("com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixViewModel");
        List keys = builder.keys;
        // The set type depends on the key count: none gives emptySet(), one gives an immutable
        // singleton, and more go into a HashSet wrapped unmodifiable, which is the case for the
        // names above.
        Set set = keys.isEmpty() ? Collections.emptySet() : keys.size() == 1 ? Collections.singleton(keys.get(0)) : Collections.unmodifiableSet(new HashSet<>(keys));
        // A new SwitchingProvider is built on each call, over the singleton and activity-retained
        // components.
        SwitchingProvider provider = new SwitchingProvider(singletonComponent, activityRetainedComponent, 0);
        return new DialogBinding(set, provider, 22);
    }

    // Hilt's entry points on the activity component, answered from createViewModelFactory: its
    // key set names the Hilt view models, its provider hands out the view-model component builder.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Each call rebuilds the whole key set, and every key maps to TRUE. LazyClassKeyMap.of
        // keeps the names as keys, so Hilt's Class lookups are matched against names without
        // loading each listed class.
        Map<String, Boolean> keys = new HashMap<>();
        for (Object key : createViewModelFactory().keySet) {
            keys.put((String) key, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The provider's result is cast; a value of any other type throws ClassCastException here.
        return (ViewModelComponentBuilder) createViewModelFactory().provider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys and the builder come from two separate createViewModelFactory calls, so each
        // request builds two key sets and two SwitchingProviders.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public FragmentCBuilder fragmentComponentBuilder() {
        // The fragment and view builders both receive the singleton component and this component
        // as their parents.
        return new FragmentCBuilder(singletonComponent, selfComponent);
    }

    @Override
    public ViewCBuilder viewComponentBuilder() {
        return new ViewCBuilder(singletonComponent, selfComponent);
    }
}
