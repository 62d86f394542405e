/*
 * Builds the app-wide dependency graph: one OkHttpClient with a disk cache and a chain of
 * interceptors feeds one Retrofit, and every REST service interface is created from that Retrofit.
 * The raw application config is parsed into GeneralConfig, which then shapes CountrySettings,
 * LoyaltyHelper and, through CountrySettings, ViewFormatHelper. Two providers open the same
 * private preferences file, so SharedPreferencesHelper and DomainSwitchHelper share one store.
 * Most bindings are singletons; PlacesClient, Geocoder and ViewFormatHelper are built anew for
 * each injection.
 */
package club.dalvevan.vdh.di.modules

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder

import androidx.room.Room

import club.dalvevan.vdh.BuildConfig
import club.dalvevan.vdh.CountrySettings
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.ConfigHelper
import club.dalvevan.vdh.config.icon_change.IconChangeHelper
import club.dalvevan.vdh.config.pojos.general.GeneralConfig
import club.dalvevan.vdh.delivery.model.APIDeliveryService
import club.dalvevan.vdh.model.database.AppDatabase
import club.dalvevan.vdh.model.network.CustomHeaderInterceptor
import club.dalvevan.vdh.model.network.ItemTypeAdapterFactory
import club.dalvevan.vdh.model.network.services.APIGeneralService
import club.dalvevan.vdh.model.network.services.APILoginService
import club.dalvevan.vdh.model.network.services.APIMainService
import club.dalvevan.vdh.model.network.services.APIOrdersService
import club.dalvevan.vdh.model.network.services.APIPrivateNotificationsDataService
import club.dalvevan.vdh.model.network.services.APIRestraurantService
import club.dalvevan.vdh.model.network.services.APIUserDataService
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper
import club.dalvevan.vdh.usecases.PhoneManager
import club.dalvevan.vdh.usecases.library.base.usecases.DomainSwitchHelper
import club.dalvevan.vdh.usecases.library.base.usecases.ErrorHandleInterceptor
import club.dalvevan.vdh.usecases.library.base.util.CameraManager
import club.dalvevan.vdh.usecases.library.base.util.FileManager
import club.dalvevan.vdh.usecases.library.repository.network.HeaderInterceptor
import club.dalvevan.vdh.usecases.library.repository.network.NoInternetInterceptor
import club.dalvevan.vdh.utils.Currency
import club.dalvevan.vdh.utils.ViewFormatHelper
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
class DataModule {

    /**
     * Every API service below comes from this one Retrofit, so they all share its host and Gson
     * setup. The host is taken from domainSwitchHelper.mode once, when this singleton is first
     * built; a later change to the mode does not reach it. Both hosts are settings: the main one
     * is the baseUrl the component was built with, the other one the OTHER_BASE_URL system
     * property (https://secondary.example when that is not set), so a run can point the app at a
     * backend of its own.
     */
    @Provides @Singleton
    internal fun provideRetrofit(okHttpClient: OkHttpClient, @Named("baseUrl") baseUrl: String,
                        domainSwitchHelper: DomainSwitchHelper): Retrofit {
        // Every date field in request and response JSON must match this pattern, year first with a
        // 24-hour clock; a date in any other shape fails to parse.
        val gson = GsonBuilder()
                .registerTypeAdapterFactory(ItemTypeAdapterFactory())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()

        // The domain switch decides which backend host is used
        val actualBaseUrl = if (domainSwitchHelper.mode)
            baseUrl else System.getProperty(OTHER_BASE_URL, "https://secondary.example")

        // Retrofit rejects a base URL whose path does not end in a slash, so either host needs a
        // trailing slash whenever it carries a path.
        return Retrofit.Builder().apply {
            addConverterFactory(GsonConverterFactory.create(gson))
            baseUrl(actualBaseUrl)
            client(okHttpClient)
        }.build()
    }

    /**
     * Each service below is created once from the shared Retrofit, so all of them send through the
     * same OkHttpClient, interceptors and cache.
     */
    @Provides @Singleton
    internal fun provideLoginServiceAPI(retrofit: Retrofit): APILoginService =
            retrofit.create(APILoginService::class.java)

    @Provides @Singleton
    internal fun provideMainServiceAPI(retrofit: Retrofit): APIMainService =
            retrofit.create(APIMainService::class.java)

    @Provides @Singleton
    internal fun provideUserDataServiceAPI(retrofit: Retrofit): APIUserDataService =
            retrofit.create(APIUserDataService::class.java)

    @Provides @Singleton
    internal fun provideGeneralServiceAPI(retrofit: Retrofit): APIGeneralService =
            retrofit.create(APIGeneralService::class.java)

    @Provides @Singleton
    internal fun provideAPIOrdersService(retrofit: Retrofit): APIOrdersService =
            retrofit.create(APIOrdersService::class.java)

    @Provides @Singleton
    internal fun provideAPIRestaurantDataService(retrofit: Retrofit): APIRestraurantService =
            retrofit.create(APIRestraurantService::class.java)

    @Provides @Singleton
    internal fun provideAPIPrivateNotificationsDataService(retrofit: Retrofit):
            APIPrivateNotificationsDataService =
            retrofit.create(APIPrivateNotificationsDataService::class.java)

    /**
     * These defaults apply to every request made through this RequestManager unless a request
     * overrides them. DATA keeps only the original downloaded bytes on disk, not resized copies,
     * and images are shown without transformations or animations.
     */
    @Provides @Singleton
    internal fun provideGlide(context: Context): RequestManager =
            Glide.with(context).applyDefaultRequestOptions(
                    RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .dontTransform()
                            .dontAnimate())

    @Provides @Singleton
    internal fun providePhoneManager() = PhoneManager()

    @Provides @Singleton
    internal fun providesSharedPreferencesHelper(
            context: Context): SharedPreferencesHelper {

        // provideSharedPreferences opens this same file name, so renaming it in only one place
        // would split the stored values between the two bindings.
        val sharedPrefs = context.getSharedPreferences("merryBerrySharedPrefs", Context.MODE_PRIVATE)
        val loginHelper = LoginSharedPrefHelper(sharedPrefs)
        return SharedPreferencesHelper(sharedPrefs, loginHelper)
    }

    @Provides @Singleton
    internal fun provideGeneralConfig(context: Context, configHelper: ConfigHelper): GeneralConfig {
        // The raw resource is parsed once, since the binding is a singleton, and every dependent
        // sees the same GeneralConfig object.
        return configHelper.getConfig(context, R.raw.application_config).generalConfig
    }

    @Provides @Singleton
    internal fun provideCountrySettings(generalConfig: GeneralConfig): CountrySettings =
        CountrySettings().apply {
            // When the config has no country block this is null, and the elvis fallbacks leave
            // phonePattern and privacyPolicyUrl at CountrySettings' own defaults.
            val countrySettings = generalConfig.pages.viewsConfig.country

            try {
                phonePattern = countrySettings?.phonePattern ?: phonePattern
                privacyPolicyUrl = countrySettings?.privacyPolicy ?: privacyPolicyUrl

                // If valueOf throws here, the catch keeps the default currency and Currency.current
                // is not set. The two fields above are already assigned, so they keep their config
                // values.
                currency = Currency.valueOf(countrySettings?.currency ?: "")
                // Currency.current is global state that is set only when CountrySettings is first
                // requested; code reading it earlier sees whatever it held before.
                Currency.current = currency
            }catch (e: Exception){
                Timber.i("Invalid setup country settings: ${e.message}")
            }
        }

    @Provides @Singleton
    internal fun provideHttpCache(context: Context) = Cache(context.cacheDir, 10 * 1024 * 1024.toLong())

    @Provides @Singleton
    internal fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("merryBerrySharedPrefs", Context.MODE_PRIVATE)

    @Provides @Singleton
    internal fun provideOkhttpClientWithLogging(cache: Cache, context: Context,
                                       customHeaderInterceptor: CustomHeaderInterceptor): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, and responses pass
        // back through them in reverse. The logging interceptor is added last, so it sees and logs
        // headers set by the interceptors before it.
        val builder = OkHttpClient.Builder().apply {
            addInterceptor(NoInternetInterceptor(context))
            addInterceptor(HeaderInterceptor())
            addInterceptor(customHeaderInterceptor)
            addInterceptor(ErrorHandleInterceptor())
            // Request and response bodies are only logged in debug builds
            addInterceptor(HttpLoggingInterceptor().setLevel(
                    if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY
                    else HttpLoggingInterceptor.Level.NONE))
            // Connecting may take up to one minute, while each read waits at most 30 seconds and
            // each write at most 15.
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
        }

        return builder.cache(cache).build()
    }

    /**
     * Room stores this database in a file named database. allowMainThreadQueries turns off Room's
     * check that throws on main-thread queries. If a schema version has no matching migration, the
     * tables are dropped and recreated, and stored rows are lost.
     */
    @Provides @Singleton
    internal fun provideRoomDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()

    @Provides @Singleton
    internal fun provideAddressesDao(db: AppDatabase) = db.addressesDao()

    /**
     * This binding is unscoped, so each injection gets a new client. Places.createClient throws if
     * Places has not been initialized earlier in the process.
     */
    @Provides
    internal fun providePlaceClient(context: Context): PlacesClient = Places.createClient(context)

    @Provides @Singleton
    internal fun provideAPIDeliveryService(retrofit: Retrofit): APIDeliveryService =
            retrofit.create(APIDeliveryService::class.java)

    /**
     * This binding is unscoped, so each injection gets a new Geocoder using the device's default
     * locale.
     */
    @Provides
    internal fun provideGeocoder(context: Context) = Geocoder(context)

    @Provides @Singleton
    internal fun provideUserDao(db: AppDatabase) = db.userDao()

    @Provides @Singleton
    internal fun provideFileManager(context: Context) = FileManager(context)

    @Provides @Singleton
    internal fun provideCameraManager() = CameraManager()

    /**
     * The system service is looked up once and kept for the life of the component.
     */
    @Provides @Singleton
    internal fun provideNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides @Singleton
    internal fun provideDownloadManager(context: Context): DownloadManager {
        return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * DomainSwitchHelper reads the same preferences file that SharedPreferencesHelper uses.
     */
    @Provides @Singleton
    internal fun provideDomainSwitchHelper(
        sharedPreferences: SharedPreferences,
        context: Context
    ): DomainSwitchHelper = DomainSwitchHelper(sharedPreferences, context, false)

    @Provides @Singleton
    internal fun provideLoyaltyHelper(context: Context, generalConfig: GeneralConfig): LoyaltyHelper =
        LoyaltyHelper(context, generalConfig)

    /**
     * This binding is unscoped, so each injection gets a new helper; all of them share the
     * singleton CountrySettings.
     */
    @Provides
    internal fun provideViewFormatHelper(context: Context, countrySettings: CountrySettings) =
        ViewFormatHelper(context, countrySettings)

    @Provides @Singleton
    internal fun provideIconChangeHelper(context: Context): IconChangeHelper = IconChangeHelper(context)

    companion object {
        /**
         * The system property naming the host used when the domain switch is off.
         */
        const val OTHER_BASE_URL = "vdh.otherBaseUrl"
    }
}
