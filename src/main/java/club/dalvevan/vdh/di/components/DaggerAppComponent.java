package club.dalvevan.vdh.di.components;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.ConfigHelper;
import club.dalvevan.vdh.config.GeneralIcons;
import club.dalvevan.vdh.config.UIConfigHelper;
import club.dalvevan.vdh.config.icon_change.IconChangeHelper;
import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper;
import club.dalvevan.vdh.config.other.OtherConfigHelper;
import club.dalvevan.vdh.config.pojos.general.GeneralConfig;
import club.dalvevan.vdh.config.profile.ProfileConfigHelper;
import club.dalvevan.vdh.delivery.managers.Basket;
import club.dalvevan.vdh.delivery.managers.BasketManager;
import club.dalvevan.vdh.delivery.managers.CategoryManager;
import club.dalvevan.vdh.delivery.model.APIDeliveryService;
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor;
import club.dalvevan.vdh.delivery.viewmodel.CatalogViewModel;
import club.dalvevan.vdh.delivery.viewmodel.DeliveryMapViewModel;
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel;
import club.dalvevan.vdh.delivery.viewmodel.EstablishmentsDeliveryViewModel;
import club.dalvevan.vdh.delivery.viewmodel.OrdersViewModel;
import club.dalvevan.vdh.delivery.viewmodel.ProductViewModel;
import club.dalvevan.vdh.delivery.viewmodel.SearchBottomSheetViewModel;
import club.dalvevan.vdh.di.modules.AppModule;
import club.dalvevan.vdh.di.modules.DataModule;
import club.dalvevan.vdh.di.modules.DataModule_ProvideViewFormatHelper$app_releaseFactory;
import club.dalvevan.vdh.model.database.AppDatabase;
import club.dalvevan.vdh.model.datasources.AddressRemoteDataSource;
import club.dalvevan.vdh.model.datasources.AddressesDao;
import club.dalvevan.vdh.model.datasources.AddressesLocalDataSource;
import club.dalvevan.vdh.model.datasources.LocalDataSource;
import club.dalvevan.vdh.model.datasources.UserDao;
import club.dalvevan.vdh.model.datasources.UserRemoteDataSource;
import club.dalvevan.vdh.model.network.CustomHeaderInterceptor;
import club.dalvevan.vdh.model.network.CustomHeaders;
import club.dalvevan.vdh.model.network.services.APIGeneralService;
import club.dalvevan.vdh.model.network.services.APILoginService;
import club.dalvevan.vdh.model.network.services.APIMainService;
import club.dalvevan.vdh.model.network.services.APIOrdersService;
import club.dalvevan.vdh.model.network.services.APIPrivateNotificationsDataService;
import club.dalvevan.vdh.model.network.services.APIRestraurantService;
import club.dalvevan.vdh.model.network.services.APIUserDataService;
import club.dalvevan.vdh.model.repository.AddressesRepository;
import club.dalvevan.vdh.model.repository.GeneralRemoteInteractor;
import club.dalvevan.vdh.model.repository.LoginRemoteInteractor;
import club.dalvevan.vdh.model.repository.MainRemoteInteractor;
import club.dalvevan.vdh.model.repository.OrdersRemoteInteractor;
import club.dalvevan.vdh.model.repository.PrivateNotificationsRemoteInteractor;
import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor;
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor;
import club.dalvevan.vdh.model.repository.UserDataRepository;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;
import club.dalvevan.vdh.usecases.PhoneManager;
import club.dalvevan.vdh.usecases.library.base.usecases.DomainSwitchHelper;
import club.dalvevan.vdh.usecases.library.base.util.FileManager;
import club.dalvevan.vdh.usecases.library.customviews.scanner.ScannerViewHelper;
import club.dalvevan.vdh.utils.ViewFormatHelper;
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper;
import club.dalvevan.vdh.viewmodel.AuthCodeViewModel;
import club.dalvevan.vdh.viewmodel.AuthPhoneViewModel;
import club.dalvevan.vdh.viewmodel.AuthViewModel;
import club.dalvevan.vdh.viewmodel.CityBottomSheetViewModel;
import club.dalvevan.vdh.viewmodel.LoginActivityViewModel;
import club.dalvevan.vdh.viewmodel.MainViewModel;
import club.dalvevan.vdh.viewmodel.MenuPdfViewModel;
import club.dalvevan.vdh.viewmodel.NoInternetViewModel;
import club.dalvevan.vdh.viewmodel.OrderHistoryViewModel;
import club.dalvevan.vdh.viewmodel.PrivateNotificationDetailsViewModel;
import club.dalvevan.vdh.viewmodel.PrivateNotificationsViewModel;
import club.dalvevan.vdh.viewmodel.ProfileViewModel;
import club.dalvevan.vdh.viewmodel.QrCodeScanViewModel;
import club.dalvevan.vdh.viewmodel.RestaurantsViewModel;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;
import club.dalvevan.vdh.viewmodel.activities.MainActivityViewModel;
import club.dalvevan.vdh.viewmodel.bonus_card.BonusCardViewModel;
import club.dalvevan.vdh.viewmodel.profile.EditProfileViewModel;
import club.dalvevan.vdh.viewmodel.restaurants.RestaurantDetailsViewModel;
import club.dalvevan.vdh.viewmodel.user.UserDataViewModel;

import com.bumptech.glide.RequestManager;
import com.google.android.libraries.places.api.net.PlacesClient;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide object graph behind AppComponent. Each binding is held as a Provider field, so
 * dependents ask for an instance at use time instead of holding one built up front. The only way
 * to obtain an instance is through builder(), because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DataModule dataModule;

  private final Context context;

  /**
   * Supplies the url String handed to the builder, for bindings that need it.
   */
  private Provider<String> urlProvider;

  private Provider<BottomNavConfigHelper> contributeBottomNavConfigHelperProvider;

  private Provider<GeneralIcons> contributeGeneralIconsProvider;

  private Provider<ScannerViewHelper> contributeScannerViewHelperProvider;

  private Provider<Context> contextProvider;

  private Provider<AuthPhoneViewModel> authPhoneViewModelProvider;

  private Provider<Geocoder> provideGeocoder$app_releaseProvider;

  private Provider<CityBottomSheetViewModel> cityBottomSheetViewModelProvider;

  private Provider<CatalogViewModel> catalogViewModelProvider;

  private Provider<QrCodeScanViewModel> qrCodeScanViewModelProvider;

  private Provider<SharedPreferences> provideSharedPreferences$app_releaseProvider;

  private Provider<Basket> basketProvider;

  private Provider<CategoryManager> categoryManagerProvider;

  private Provider<BasketManager> basketManagerProvider;

  private Provider<AuthCodeViewModel> authCodeViewModelProvider;

  private Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  private Provider<NotificationManager> provideNotificationManager$app_releaseProvider;

  private Provider<LoyaltyHelper> provideLoyaltyHelper$app_releaseProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<FileManager> provideFileManager$app_releaseProvider;

  private Provider<DownloadManager> provideDownloadManager$app_releaseProvider;

  private Provider<RestaurantDetailsViewModel> restaurantDetailsViewModelProvider;

  private Provider<CustomHeaders> customHeadersProvider;

  private Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider;

  private Provider<Cache> provideHttpCache$app_releaseProvider;

  private Provider<OkHttpClient> provideOkhttpClientWithLogging$app_releaseProvider;

  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  private Provider<RequestManager> provideGlide$app_releaseProvider;

  private Provider<PlacesClient> providePlaceClient$app_releaseProvider;

  private Provider<PhoneManager> providePhoneManager$app_releaseProvider;

  private Provider<CountrySettings> provideCountrySettings$app_releaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * ViewModel providers keyed by ViewModel class. A class with no entry here has no provider
   * available through this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<DeliveryViewModel> deliveryViewModelProvider;

  private Provider<APIMainService> provideMainServiceAPI$app_releaseProvider;

  private Provider<MainRemoteInteractor> mainRemoteInteractorProvider;

  private Provider<APIGeneralService> provideGeneralServiceAPI$app_releaseProvider;

  private Provider<GeneralRemoteInteractor> generalRemoteInteractorProvider;

  private Provider<ProductViewModel> productViewModelProvider;

  private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

  private Provider<APIOrdersService> provideAPIOrdersService$app_releaseProvider;

  private Provider<OrdersRemoteInteractor> ordersRemoteInteractorProvider;

  private Provider<OrdersViewModel> ordersViewModelProvider;

  private Provider<EstablishmentsDeliveryViewModel> establishmentsDeliveryViewModelProvider;

  private Provider<APIDeliveryService> provideAPIDeliveryService$app_releaseProvider;

  private Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider;

  private Provider<DeliveryMapViewModel> deliveryMapViewModelProvider;

  private Provider<NoInternetViewModel> noInternetViewModelProvider;

  private Provider<SharedPreferencesHelper> providesSharedPreferencesHelper$app_releaseProvider;

  private Provider<APILoginService> provideLoginServiceAPI$app_releaseProvider;

  private Provider<LoginRemoteInteractor> loginRemoteInteractorProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<APIUserDataService> provideUserDataServiceAPI$app_releaseProvider;

  private Provider<AddressesDao> provideAddressesDao$app_releaseProvider;

  private Provider<AddressesLocalDataSource> addressesLocalDataSourceProvider;

  private Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  private Provider<AddressesRepository> addressesRepositoryProvider;

  private Provider<APIPrivateNotificationsDataService> provideAPIPrivateNotificationsDataService$app_releaseProvider;

  private Provider<PrivateNotificationsRemoteInteractor> privateNotificationsRemoteInteractorProvider;

  private Provider<PrivateNotificationsViewModel> privateNotificationsViewModelProvider;

  private Provider<PrivateNotificationDetailsViewModel> privateNotificationDetailsViewModelProvider;

  private Provider<ConfigHelper> configHelperProvider;

  private Provider<GeneralConfig> provideGeneralConfig$app_releaseProvider;

  private Provider<ProfileConfigHelper> profileConfigHelperProvider;

  private Provider<OtherConfigHelper> otherConfigHelperProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<MenuPdfViewModel> menuPdfViewModelProvider;

  private Provider<DomainSwitchHelper> provideDomainSwitchHelper$app_releaseProvider;

  private Provider<IconChangeHelper> provideIconChangeHelper$app_releaseProvider;

  private Provider<UserDao> provideUserDao$app_releaseProvider;

  private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider;

  private Provider<UserDataViewModel> userDataViewModelProvider;

  private Provider<APIRestraurantService> provideAPIRestaurantDataService$app_releaseProvider;

  private Provider<RestaurantRemoteInteractor> restaurantRemoteInteractorProvider;

  private Provider<RestaurantsViewModel> restaurantsViewModelProvider;

  private Provider<SearchBottomSheetViewModel> searchBottomSheetViewModelProvider;

  private Provider<UIConfigHelper> uIConfigHelperProvider;

  private Provider<BonusCardViewModel> bonusCardViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<AppDatabase> provideRoomDatabase$app_releaseProvider;

  /**
   * dataModule and context are stored before initialize runs. getViewFormatHelper reads both
   * fields directly, not through a Provider, so they must be set for the whole life of the
   * component.
   */
  private DaggerAppComponent(AppModule appModuleParam, DataModule dataModuleParam,
      Context contextParam, String urlParam) {
    this.dataModule = dataModuleParam;
    this.context = contextParam;
    initialize(appModuleParam, dataModuleParam, contextParam, urlParam);
  }

  /**
   * Entry point for building the graph. Every instance passes through the Builder, which ends up
   * calling the private constructor.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both maps handed to the dagger.android factory are empty, so no Activity class or class name
   * has an injector factory registered. Asking this injector to inject any Activity finds nothing
   * to dispatch to. A new injector object is built on each call.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Same as the Activity injector. Both maps are empty, so no Fragment type can be injected
   * through it. A new injector object is built on each call.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * A new LoginSharedPrefHelper is built on every call, so callers do not share one helper
   * instance. Each call reads the SharedPreferences provider at that moment, so the helper wraps
   * whatever instance that provider returns.
   */
  private LoginSharedPrefHelper getLoginSharedPrefHelper() {
    return new LoginSharedPrefHelper(provideSharedPreferences$app_releaseProvider.get());
  }

  /**
   * Calls the DataModule provision method directly with the stored module and context, instead of
   * going through a Provider field. The country settings are read from their provider on each
   * call, so every ViewFormatHelper is built from the value that provider returns at that moment.
   */
  private ViewFormatHelper getViewFormatHelper() {
    return DataModule_ProvideViewFormatHelper$app_releaseFactory.provideViewFormatHelper$app_release(dataModule, context, provideCountrySettings$app_releaseProvider.get());
  }

}
