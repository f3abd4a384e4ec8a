/*
 * Builds one kind of object per providerId, as a Provider<Any> whose get() switches on the id
 * fixed at construction. Each branch asks other providers on the SingletonComponentImpl module for
 * its inputs. Database ids chain through the database provider to the SupportFactory and then the
 * passphrase. API ids chain from a Retrofit to its OkHttpClient. get() keeps no state of its own
 * apart from the shared AnalyticsTracker.instance, and an id outside 0 to 24 throws
 * AssertionError.
 */
package app.base

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.google.gson.Gson

import com.fentera.fitness.roomdb.FenteraDatabase
import com.fentera.skandikafitness.BuildConfig
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.migration.Migration1To2
import com.fentera.fitness.roomdb.passphrase.UserProfilePassPhrase

import javax.inject.Provider

import net.sqlcipher.database.SupportFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import app.devices.BleScanner
import app.network.interceptors.NetworkInterceptor
import app.raltanor.AppModule
import app.tasks.AnalyticsTracker
import app.tasks.LocaleManager
import app.interceptor.ApiService
import app.interceptor.FirmwareApi
import app.interceptor.FitnessApi
import app.interceptor.MaintenanceInterceptor
import app.interceptor.MinedexApi

import java.util.concurrent.TimeUnit

internal class ServiceProvider constructor(
  private val module: SingletonComponentImpl,
  private val providerId: Int) : Provider<Any> {
  /**
   * For example, a DAO id reaches the database provider, and that provider needs the
   * SupportFactory provider, which in turn needs the passphrase provider.
   */
  public override fun `get`(): Any = when (providerId) {
    0 -> {
      // DAO ids take fenteraDatabaseProvider rather than building a database themselves.
      val instance: FenteraDatabase = module.fenteraDatabaseProvider.get()
      instance.userProfileDao()
    }

    // Opens the Room database file fentera_db through the SQLCipher SupportFactory, so the
    // passphrase is applied when the file is opened. Migration1To2 is registered so an older
    // schema is migrated on open instead of Room failing for lack of a migration path.
    1 -> {
      val applicationContextPtr: Context = module.appModule.context
      val factoryPtr: SupportFactory = module.supportFactoryProvider.get()
      Room.databaseBuilder(applicationContextPtr, FenteraDatabase::class.java, "fentera_db")
          .openHelperFactory(factoryPtr).addMigrations(Migration1To2()).build()
    }

    // The SQLCipher factory is built from the passphrase that UserProfilePassPhrase returns for
    // the application.
    2 -> {
      val instance: UserProfilePassPhrase = module.userProfilePassPhraseProvider.get()
      SupportFactory(instance.getPassphrase())
    }

    3 -> UserProfilePassPhrase(AppModule.provideApplication(module.appModule))

    4 -> {
      val context: Application = AppModule.provideApplication(module.appModule)
      val userProfileDao: UserProfileDao = module.userProfileDaoProvider.get()
      val applicationContext: Context = context.applicationContext
      // Reuse the shared tracker if one was already created
      val tracker: AnalyticsTracker = AnalyticsTracker.instance
          ?: AnalyticsTracker(applicationContext, userProfileDao)
      // Storing the tracker back means later id 4 requests, and any other reader of
      // AnalyticsTracker.instance, get this same object rather than a second tracker.
      AnalyticsTracker.instance = tracker
      tracker
    }

    5 -> {
      val instance: FenteraDatabase = module.fenteraDatabaseProvider.get()
      instance.userDeviceSettingsDao()
    }

    6 -> {
      val instance: FenteraDatabase = module.fenteraDatabaseProvider.get()
      instance.getInCompatibleDeviceDao()
    }

    7 -> {
      val instance: FenteraDatabase = module.fenteraDatabaseProvider.get()
      instance.zenraRexDao()
    }

    8 -> {
      val mApplication: Application = AppModule.provideApplication(module.appModule)
      BleScanner(mApplication)
    }

    // Retrofit generates the ApiService implementation from the interface. Ids 14, 17 and 20 do
    // the same for the other three APIs, each with its own Retrofit and client.
    9 -> {
      val retrofit: Retrofit = module.apiRetrofitProvider.get()
      retrofit.create(ApiService::class.javaObjectType)
    }

    // Retrofit rejects a base URL whose path does not end in a slash. A value set through the
    // api.baseUrl system property must keep that slash, and so must the other three URL settings.
    10 -> {
      val client: OkHttpClient = module.apiOkHttpClientProvider.get()
      Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(Gson())).baseUrl(
          baseUrlSetting("api.baseUrl", BuildConfig.API_BASE_URL)).client(client).build()
    }

    // Connect, read and write are each capped at one second, so a server that takes 1.5 s to
    // answer fails with a timeout. Interceptors run in the order added: the two
    // NetworkInterceptors, then the MaintenanceInterceptor built from the current language, then
    // the one built from the application.
    11 -> {
      val context: Application = AppModule.provideApplication(module.appModule)
      OkHttpClient.Builder().connectTimeout(timeout = 1L, unit = TimeUnit.SECONDS)
          .readTimeout(timeout = 1L, unit = TimeUnit.SECONDS).writeTimeout(timeout = 1L,
          unit = TimeUnit.SECONDS).addInterceptor(interceptor =
          NetworkInterceptor(1)).addInterceptor(interceptor =
          NetworkInterceptor(2))
          .addInterceptor(interceptor =
          MaintenanceInterceptor(LocaleManager.applyCurrentLanguage())).addInterceptor(interceptor =
          MaintenanceInterceptor(context)).build()
    }

    12 -> {
      val instance: FenteraDatabase = module.fenteraDatabaseProvider.get()
      instance.bleDeviceInfoDao()
    }

    13 -> {
      val instance: FenteraDatabase = module.fenteraDatabaseProvider.get()
      instance.getDeviceDataDao()
    }

    14 -> {
      val retrofit: Retrofit = module.minedexRetrofitProvider.get()
      retrofit.create(MinedexApi::class.javaObjectType)
    }

    15 -> {
      val client: OkHttpClient = module.minedexOkHttpClientProvider.get()
      Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(Gson())).baseUrl(
          baseUrlSetting("minedex.baseUrl", BuildConfig.MINEDEX_BASE_URL)).client(client).build()
    }

    // Unlike the API client, this client carries only NetworkInterceptor(3) and no
    // MaintenanceInterceptor. Ids 19 and 22 follow the same pattern with 4 and 0.
    16 -> OkHttpClient.Builder().connectTimeout(timeout = 1L, unit = TimeUnit.SECONDS).readTimeout(timeout =
        1L, unit = TimeUnit.SECONDS).writeTimeout(timeout = 1L, unit = TimeUnit.SECONDS).addInterceptor(interceptor =
        NetworkInterceptor(3)).build()

    17 -> {
      val retrofit: Retrofit = module.firmwareRetrofitProvider.get()
      retrofit.create(FirmwareApi::class.javaObjectType)
    }

    18 -> {
      val client: OkHttpClient = module.firmwareOkHttpClientProvider.get()
      Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(Gson())).baseUrl(
          baseUrlSetting("firmware.baseUrl", BuildConfig.FIRMWARE_BASE_URL)).client(client).build()
    }

    19 -> OkHttpClient.Builder().connectTimeout(timeout = 1L, unit = TimeUnit.SECONDS).readTimeout(timeout =
        1L, unit = TimeUnit.SECONDS).writeTimeout(timeout = 1L, unit = TimeUnit.SECONDS).addInterceptor(interceptor =
        NetworkInterceptor(4)).build()

    20 -> {
      val retrofit: Retrofit = module.fitnessRetrofitProvider.get()
      retrofit.create(FitnessApi::class.javaObjectType)
    }

    21 -> {
      val client: OkHttpClient = module.fitnessOkHttpClientProvider.get()
      Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(Gson())).baseUrl(
          baseUrlSetting("fitness.baseUrl", BuildConfig.FITNESS_BASE_URL)).client(client).build()
    }

    22 -> OkHttpClient.Builder().connectTimeout(timeout = 1L, unit = TimeUnit.SECONDS).readTimeout(timeout =
        1L, unit = TimeUnit.SECONDS).writeTimeout(timeout = 1L, unit = TimeUnit.SECONDS).addInterceptor(interceptor =
        NetworkInterceptor(0)).build()

    23 -> {
      val instance: FenteraDatabase = module.fenteraDatabaseProvider.get()
      instance.googleFitHealthDataDao()
    }

    // Like 0, 5, 6, 7, 12, 13 and 23, this id only hands out a DAO from the database provider.
    24 -> {
      val instance: FenteraDatabase = module.fenteraDatabaseProvider.get()
      instance.localTrainingProgramDao()
    }

    else -> throw AssertionError(providerId)
  }
}

/**
 * A base URL: the system property of that name when set (the start and the tests point the hosts
 * at the stand-in servers on 127.0.0.1 this way), else the BuildConfig value from the build.
 */
private fun baseUrlSetting(property: String, buildValue: String): String =
    System.getProperty(property) ?: buildValue
