/*
 * Application-wide dependency component. It owns one provider per app-wide binding: the database
 * with its passphrase, SQLCipher SupportFactory and DAOs, analytics, BLE scanning, and four API
 * interfaces, each with its own OkHttpClient and Retrofit provider. ProviderFactory creates each
 * provider from this component and an index; indexes 0 to 24 are each used once. This component is
 * also the root for the activity-retained and service components, and each builder receives this
 * instance.
 */
package app.base;

import app.context.ContextHolder;
import app.devices.BleScanner;
import app.interceptor.ApiService;
import app.interceptor.FirmwareApi;
import app.interceptor.FitnessApi;
import app.interceptor.MinedexApi;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.roomdb.FenteraDatabase;
import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao;
import com.fentera.fitness.roomdb.dao.DeviceDataDao;
import com.fentera.fitness.roomdb.dao.GoogleFitHealthDataDao;
import com.fentera.fitness.roomdb.dao.InCompatibleDeviceDao;
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao;
import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao;
import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.roomdb.passphrase.UserProfilePassPhrase;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Collections;
import java.util.Set;

import net.sqlcipher.database.SupportFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import bd.GeneratedComponent;

import ed.Provider;

import g5.ProviderFactory;

import xc.ComponentProvider;

public final class SingletonComponentImpl implements RepositoryFlow, ComponentProvider, dagger.hilt.android.internal.managers.d_2, dagger.hilt.android.internal.managers.i_2, GeneratedComponent {
    /**
     * Same object as this; handed to the child builders so the components built from them keep a
     * reference to this one.
     */
    public final SingletonComponentImpl selfComponent = this;
    /**
     * Holds the application context; ViewModelComponent.createContextWrapper reads its context
     * field.
     */
    public final ContextHolder appModule;
    public Provider<UserProfilePassPhrase> userProfilePassPhraseProvider;
    public Provider<SupportFactory> supportFactoryProvider;
    public Provider<FenteraDatabase> fenteraDatabaseProvider;
    public Provider<UserProfileDao> userProfileDaoProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<UserDeviceSettingsDao> userDeviceSettingsDaoProvider;
    public Provider<InCompatibleDeviceDao> inCompatibleDeviceDaoProvider;
    public Provider<ZenraRexDao> zenraRexDaoProvider;
    public Provider<BleScanner> bleScannerProvider;
    /**
     * API stacks: the OkHttpClient, Retrofit and API interface providers for ApiService, then the
     * same three for MinedexApi, FirmwareApi and FitnessApi.
     */
    public Provider<OkHttpClient> apiOkHttpClientProvider;
    public Provider<Retrofit> apiRetrofitProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<BleDeviceInfoDao> bleDeviceInfoDaoProvider;
    public Provider<DeviceDataDao> deviceDataDaoProvider;
    public Provider<OkHttpClient> minedexOkHttpClientProvider;
    public Provider<Retrofit> minedexRetrofitProvider;
    public Provider<MinedexApi> minedexApiProvider;
    public Provider<OkHttpClient> firmwareOkHttpClientProvider;
    public Provider<Retrofit> firmwareRetrofitProvider;
    public Provider<FirmwareApi> firmwareApiProvider;
    public Provider<OkHttpClient> fitnessOkHttpClientProvider;
    public Provider<Retrofit> fitnessRetrofitProvider;
    public Provider<FitnessApi> fitnessApiProvider;
    public Provider<GoogleFitHealthDataDao> googleFitHealthDataDaoProvider;
    public Provider<LocalTrainingProgramDao> localTrainingProgramDaoProvider;

    public SingletonComponentImpl(ContextHolder appModule) {
        this.appModule = appModule;
        // In each group the fields are assigned in the order listed and the indexes count down:
        // passphrase 3, SupportFactory 2, database 1, UserProfileDao 0.
        userProfilePassPhraseProvider = ProviderFactory.create(this, 3);
        supportFactoryProvider = ProviderFactory.create(this, 2);
        fenteraDatabaseProvider = ProviderFactory.create(this, 1);
        userProfileDaoProvider = ProviderFactory.create(this, 0);
        analyticsTrackerProvider = ProviderFactory.create(this, 4);
        userDeviceSettingsDaoProvider = ProviderFactory.create(this, 5);
        inCompatibleDeviceDaoProvider = ProviderFactory.create(this, 6);
        zenraRexDaoProvider = ProviderFactory.create(this, 7);
        bleScannerProvider = ProviderFactory.create(this, 8);
        // The API groups follow the same countdown, e.g. OkHttpClient 11, Retrofit 10, ApiService
        // 9; the Minedex, firmware and fitness groups use 16 to 14, 19 to 17 and 22 to 20.
        apiOkHttpClientProvider = ProviderFactory.create(this, 11);
        apiRetrofitProvider = ProviderFactory.create(this, 10);
        apiServiceProvider = ProviderFactory.create(this, 9);
        bleDeviceInfoDaoProvider = ProviderFactory.create(this, 12);
        deviceDataDaoProvider = ProviderFactory.create(this, 13);
        minedexOkHttpClientProvider = ProviderFactory.create(this, 16);
        minedexRetrofitProvider = ProviderFactory.create(this, 15);
        minedexApiProvider = ProviderFactory.create(this, 14);
        firmwareOkHttpClientProvider = ProviderFactory.create(this, 19);
        firmwareRetrofitProvider = ProviderFactory.create(this, 18);
        firmwareApiProvider = ProviderFactory.create(this, 17);
        fitnessOkHttpClientProvider = ProviderFactory.create(this, 22);
        fitnessRetrofitProvider = ProviderFactory.create(this, 21);
        fitnessApiProvider = ProviderFactory.create(this, 20);
        // The two remaining DAOs take 23 and 24. This completes 25 providers with every index from
        // 0 to 24 used once, so a new binding needs an index not already taken.
        googleFitHealthDataDaoProvider = ProviderFactory.create(this, 23);
        localTrainingProgramDaoProvider = ProviderFactory.create(this, 24);
    }

    // Hilt's entry points on the singleton component: ActivityRetainedComponentManager asks it for
    // the retained component's builder, ServiceComponentManager for the service component's.
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(selfComponent);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(selfComponent);
    }

    // No module turns the fragment getContext() fix off, so the set is empty.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
