/*
 * Builds view model instances on demand for the dependency graph. Each provider is fixed to one
 * integer id, and get() switches on that id to call the matching view model constructor. DAOs, the
 * application object and the API services come from the singleton component's providers.
 * Repositories are created fresh on each call, either inline or through ViewModelComponent2's
 * static helpers. ViewModelComponent2 creates one provider per view model, with ids 0 to 34, and
 * gives them to Hilt through a map keyed by class name, so an id there and its case here must name
 * the same class.
 */
package app.base;

import app.auth2.AuthRepository;
import app.auth2.AuthRepository2;
import app.auth2.DeviceSettingsFactory;
import app.inject.InstanceProvider;
import app.interceptor.ApiService;
import app.interceptor.FirmwareApi;
import app.interceptor.FitnessApi;
import app.interceptor.MinedexApi;
import app.raltanor.AppModule_ProvideApplicationFactory;

import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao;
import com.fentera.fitness.roomdb.dao.DeviceDataDao;
import com.fentera.fitness.roomdb.dao.GoogleFitHealthDataDao;
import com.fentera.fitness.roomdb.dao.InCompatibleDeviceDao;
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao;
import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao;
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

/**
 * The type parameter is never checked against the id, because get() casts whatever its case builds
 * to T. A provider declared as SwitchingProvider<BrowseViewModel> but given id 0 still compiles
 * and returns an AccountSettingsViewModel. It only fails, with ClassCastException, at the caller
 * that uses the result as T.
 */
public final class SwitchingProvider<T> implements InstanceProvider<T> {
    /**
     * Supplies the singleton-scoped DAO providers and appModule read directly by the cases. When
     * built by ViewModelComponent2's constructor, this is the same object as
     * viewModelComponent.singletonCImpl, so both lookup paths used below reach one component.
     */
    public final SingletonComponentImpl singletonCImpl;
    /**
     * Passed to ViewModelComponent2's static helpers, and used to reach apiServiceProvider,
     * minedexApiProvider, firmwareApiProvider and fitnessApiProvider.
     */
    public final ViewModelComponent2 viewModelComponent;
    /**
     * Chooses the case in get() and is final, so one provider always builds the same view model
     * class. Valid values are 0 to 34; any other value reaches the default branch.
     */
    public final int id;

    /**
     * Stores its arguments without any checks, so a bad id is only noticed when get() runs.
     */
    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, ViewModelComponent2 viewModelComponentImpl, int id) {
        this.singletonCImpl = singletonComponentImpl;
        this.viewModelComponent = viewModelComponentImpl;
        this.id = id;
    }

    // Creates the view model registered under this provider's id.
    @Override // app.inject.InstanceProvider
    public T get() {
        // Nothing is cached. Each call runs the constructor again and creates new AuthRepository,
        // AuthRepository2 and DeviceSettingsFactory objects, so two get() calls on one provider
        // return two distinct view models. Whether the DAO and API provider calls return shared
        // objects is decided by those providers, not here.
        switch (this.id) {
            case 0:
                // Arguments are positional, and several constructors take more than one
                // AuthRepository. Here tag 19 goes first and tag 8 second. Swapping them still
                // compiles because both have the same type, so the order must be checked against
                // the constructor's parameter list.
                return (T) new AccountSettingsViewModel(new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 19), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 8), (UserProfileDao) singletonCImpl.userProfileDaoProvider.get(), AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule));
            case 1:
                // The application object comes first here but last in cases such as 0, 9 and 11,
                // because each constructor fixes its own parameter order.
                return (T) new AddDeviceViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 0), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), (BleDeviceInfoDao) this.singletonCImpl.bleDeviceInfoDaoProvider.get(), (InCompatibleDeviceDao) this.singletonCImpl.inCompatibleDeviceDaoProvider.get());
            case 2:
                // deviceProvider builds an AuthRepository with its own tag, 16. The same helper
                // also feeds cases 16 and 22, so changing it affects all three view models.
                return (T) new AnnouncementDetailsViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), ViewModelComponent2.deviceProvider(this.viewModelComponent));
            case 3:
                // sessionProvider is shared by cases 3, 10, 15, 16, 19 and 25.
                return (T) new BrowseViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), ViewModelComponent2.sessionProvider(this.viewModelComponent));
            case 4:
                return (T) new ChangePasswordViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 4));
            case 5:
                return (T) new BeldeVioViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 5));
            case 6:
                // Tag values are not unique to one view model. The 10 here is also passed by case
                // 10, and 0 is passed by both case 1 and case 9.
                return (T) new ConnectedDevicesViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 10), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), (BleDeviceInfoDao) this.singletonCImpl.bleDeviceInfoDaoProvider.get(), (DeviceDataDao) this.singletonCImpl.deviceDataDaoProvider.get());
            case 7:
                return (T) new CreateProfileViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 6), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get());
            case 8:
                return (T) new DeviceDataViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 9), (DeviceDataDao) this.singletonCImpl.deviceDataDaoProvider.get());
            case 9:
                // One of two cases, with case 30, that builds a DeviceSettingsFactory from the
                // Minedex API and ApiService. It also takes its own tag-0 AuthRepository from the
                // same apiServiceProvider.
                return (T) new DeviceDetailsViewModel(new DeviceSettingsFactory((MinedexApi)this.viewModelComponent.singletonCImpl.minedexApiProvider.get(), (ApiService)this.viewModelComponent.singletonCImpl.apiServiceProvider.get()), (UserDeviceSettingsDao)this.singletonCImpl.userDeviceSettingsDaoProvider.get(), (UserProfileDao)singletonCImpl.userProfileDaoProvider.get(), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 0), (BleDeviceInfoDao)this.singletonCImpl.bleDeviceInfoDaoProvider.get(),  AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule));
            case 10:
                // Differs from case 6 only in its last argument. Both pass tag 10, UserProfileDao
                // and BleDeviceInfoDao, but this case ends with a sessionProvider repository where
                // case 6 ends with DeviceDataDao.
                return (T) new DevicesViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 10), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), (BleDeviceInfoDao) this.singletonCImpl.bleDeviceInfoDaoProvider.get(), ViewModelComponent2.sessionProvider(this.viewModelComponent));
            case 11:
                // Passes tags 11 and 18 in that order. As in case 0, both parameters are
                // AuthRepository, so position alone decides which one the constructor receives.
                return (T) new EditProfileViewModel(new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 11), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 18), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule));
            case 12:
                // AuthRepository2 is built from FirmwareApi here and from FitnessApi in case 14,
                // so it accepts either API type. Neither of these two cases touches ApiService.
                return (T) new FirmwareUpdateViewModel(new AuthRepository2((FirmwareApi) this.viewModelComponent.singletonCImpl.firmwareApiProvider.get()),  AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule));
            case 13:
                return (T) new ForgotPasswordViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 12));
            case 14:
                // Uses no ApiService at all. Its repository is the FitnessApi form of
                // AuthRepository2, and GoogleFitHealthDataDao is the same DAO that cases 15 and 16
                // receive.
                return (T) new HealthDataViewModel(new AuthRepository2((FitnessApi) this.viewModelComponent.singletonCImpl.fitnessApiProvider.get()), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), (GoogleFitHealthDataDao) this.singletonCImpl.googleFitHealthDataDaoProvider.get(),  AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule));
            case 15:
                return (T) new HomeFragmentViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 2), (GoogleFitHealthDataDao) this.singletonCImpl.googleFitHealthDataDaoProvider.get(), ViewModelComponent2.sessionProvider(this.viewModelComponent));
            case 16:
                // Creates twelve AuthRepository objects per call: six inline, with tags 14, 21,
                // 28, 17, 1 and 2, plus one from each of the six static helpers. It is the only
                // case that uses every helper. Changing HomeViewModel's parameters means matching
                // this 18-argument list position by position, and several positions share the
                // AuthRepository type.
                return (T) new HomeViewModel(new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 14), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 21), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), ViewModelComponent2.authProvider(this.viewModelComponent), ViewModelComponent2.networkProvider(this.viewModelComponent), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 28), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 17), (ZenraRexDao) this.singletonCImpl.zenraRexDaoProvider.get(), ViewModelComponent2.deviceProvider(this.viewModelComponent), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 1), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 2), ViewModelComponent2.userProvider(this.viewModelComponent), (BleDeviceInfoDao) this.singletonCImpl.bleDeviceInfoDaoProvider.get(), (GoogleFitHealthDataDao) this.singletonCImpl.googleFitHealthDataDaoProvider.get(), (LocalTrainingProgramDao) this.singletonCImpl.localTrainingProgramDaoProvider.get(), ViewModelComponent2.trainingProvider(this.viewModelComponent), ViewModelComponent2.sessionProvider(this.viewModelComponent),  AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule));
            case 17:
                // Needs only the application object; no repository or DAO is fetched.
                return (T) new InviteUserViewModel( AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule));
            case 18:
                return (T) new LanguageSettingViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 1));
            case 19:
                return (T) new MoreFragmentViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), ViewModelComponent2.sessionProvider(this.viewModelComponent));
            case 20:
                // Cases 20 and 25 both pass tag 26. Each still gets its own new repository
                // instance.
                return (T) new MyActivityViewModel((UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), (ZenraRexDao) this.singletonCImpl.zenraRexDaoProvider.get(), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 26),  AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule));
            case 21:
                return (T) new NotificationSettingsViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 25), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get());
            case 22:
                return (T) new NotificationsViewModel( AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule), ViewModelComponent2.deviceProvider(this.viewModelComponent));
            case 23:
                // Takes only the application and UserProfileDao. The other class with this simple
                // name, in case 24, takes four more dependencies.
                return (T) new TorvaRelViewModel( AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get());
            case 24:
                // Fully qualified because the imported TorvaRelViewModel built in case 23 is a
                // different class, from the browse.torvarel package. This one is from
                // dashboard.torvarel; the two share only their simple name.
                return (T) new com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel( AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule), (ZenraRexDao) this.singletonCImpl.zenraRexDaoProvider.get(), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 17), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), (UserDeviceSettingsDao)this.singletonCImpl.userDeviceSettingsDaoProvider.get(), (BleDeviceInfoDao)singletonCImpl.bleDeviceInfoDaoProvider.get());
            case 25:
                // Uses three helpers: trainingProvider, userProvider and sessionProvider. They are
                // all AuthRepository, so their order must follow ProfileViewModel's constructor.
                return (T) new ProfileViewModel( AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 26), (LocalTrainingProgramDao) this.singletonCImpl.localTrainingProgramDaoProvider.get(), ViewModelComponent2.trainingProvider(this.viewModelComponent), ViewModelComponent2.userProvider(this.viewModelComponent), ViewModelComponent2.sessionProvider(this.viewModelComponent));
            case 26:
                return (T) new RaltaNorViewModel( AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 20));
            case 27:
                return (T) new SetPasswordViewModel(AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 22));
            case 28:
                // Cases 28 and 29 have the same argument shape and differ only in the inline tag:
                // 15 here, 23 in case 29. networkProvider is passed before authProvider in both.
                return (T) new SignInViewModel(new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 15), ViewModelComponent2.networkProvider(this.viewModelComponent), ViewModelComponent2.authProvider(this.viewModelComponent), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule));
            case 29:
                return (T) new SignUpViewModel(new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 23), ViewModelComponent2.networkProvider(this.viewModelComponent), ViewModelComponent2.authProvider(this.viewModelComponent), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule));
            case 30:
                // The only case that does not pass the application object. Its single argument is
                // a new DeviceSettingsFactory, built the same way as in case 9.
                return (T) new MinedexTabViewModel(new DeviceSettingsFactory((MinedexApi)this.viewModelComponent.singletonCImpl.minedexApiProvider.get(), (ApiService)this.viewModelComponent.singletonCImpl.apiServiceProvider.get()));
            case 31:
                // Shares LocalTrainingProgramDao and a trainingProvider repository with cases 16
                // and 25.
                return (T) new ZenraRexViewModel( AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule), ViewModelComponent2.trainingProvider(this.viewModelComponent), (LocalTrainingProgramDao) this.singletonCImpl.localTrainingProgramDaoProvider.get(), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), (BleDeviceInfoDao) this.singletonCImpl.bleDeviceInfoDaoProvider.get());
            case 32:
                // The first argument comes from userProvider, with tag 7. The inline tag 25 is the
                // same one case 21 passes.
                return (T) new UnitSettingsViewModel(ViewModelComponent2.userProvider(this.viewModelComponent), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 25), (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule));
            case 33:
                // Builds two repositories on one ApiService, with tags 29 and 12. Tag 12 is also
                // what case 13 passes.
                return (T) new VerifyEmailViewModel(new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 29), new AuthRepository((ApiService) this.viewModelComponent.singletonCImpl.apiServiceProvider.get(), 12), AppModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.appModule));
            case 34:
                // This is the highest id. A new view model needs case 35 here, plus a field, a
                // constructor line and a map entry in ViewModelComponent2.
                return (T) new TordeNixViewModel( (UserProfileDao) this.singletonCImpl.userProfileDaoProvider.get(), (ZenraRexDao) this.singletonCImpl.zenraRexDaoProvider.get(), AppModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule));
            default:
                // Reached for any id outside 0 to 34, for example 35 or -1. The error message is
                // the offending id. AssertionError is an Error, so a catch (Exception) around
                // get() does not stop it.
                throw new AssertionError(this.id);
        }
    }
}
