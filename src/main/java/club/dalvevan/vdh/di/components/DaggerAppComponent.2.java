package club.dalvevan.vdh.di.components;
import android.app.DownloadManager;
import android.content.Context;
import android.location.Geocoder;
import androidx.lifecycle.ViewModel;
import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.ConfigHelper;
import club.dalvevan.vdh.config.ConfigHelper_Factory;
import club.dalvevan.vdh.config.GeneralIcons;
import club.dalvevan.vdh.config.UIConfigHelper_Factory;
import club.dalvevan.vdh.config.icon_change.IconChangeHelper;
import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper;
import club.dalvevan.vdh.config.other.OtherConfigHelper;
import club.dalvevan.vdh.config.other.OtherConfigHelper_Factory;
import club.dalvevan.vdh.config.pojos.general.GeneralConfig;
import club.dalvevan.vdh.config.profile.ProfileConfigHelper;
import club.dalvevan.vdh.config.profile.ProfileConfigHelper_Factory;
import club.dalvevan.vdh.delivery.managers.Basket;
import club.dalvevan.vdh.delivery.managers.BasketManager;
import club.dalvevan.vdh.delivery.managers.BasketManager_Factory;
import club.dalvevan.vdh.delivery.managers.Basket_Factory;
import club.dalvevan.vdh.delivery.managers.CategoryManager;
import club.dalvevan.vdh.delivery.managers.CategoryManager_Factory;
import club.dalvevan.vdh.delivery.model.APIDeliveryService;
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor;
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor_Factory;
import club.dalvevan.vdh.delivery.viewmodel.CatalogViewModel;
import club.dalvevan.vdh.delivery.viewmodel.CatalogViewModel_Factory;
import club.dalvevan.vdh.delivery.viewmodel.DeliveryMapViewModel;
import club.dalvevan.vdh.delivery.viewmodel.DeliveryMapViewModel_Factory;
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel;
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel_Factory;
import club.dalvevan.vdh.delivery.viewmodel.EstablishmentsDeliveryViewModel;
import club.dalvevan.vdh.delivery.viewmodel.EstablishmentsDeliveryViewModel_Factory;
import club.dalvevan.vdh.delivery.viewmodel.OrdersViewModel;
import club.dalvevan.vdh.delivery.viewmodel.OrdersViewModel_Factory;
import club.dalvevan.vdh.delivery.viewmodel.ProductViewModel;
import club.dalvevan.vdh.delivery.viewmodel.ProductViewModel_Factory;
import club.dalvevan.vdh.delivery.viewmodel.SearchBottomSheetViewModel;
import club.dalvevan.vdh.delivery.viewmodel.SearchBottomSheetViewModel_Factory;
import club.dalvevan.vdh.di.modules.AppModule;
import club.dalvevan.vdh.di.modules.AppModule_ContributeBottomNavConfigHelperFactory;
import club.dalvevan.vdh.di.modules.AppModule_ContributeGeneralIconsFactory;
import club.dalvevan.vdh.di.modules.AppModule_ContributeScannerViewHelperFactory;
import club.dalvevan.vdh.di.modules.DataModule;
import club.dalvevan.vdh.di.modules.DataModule_ProvideAPIDeliveryService$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideAPIOrdersService$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideAPIPrivateNotificationsDataService$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideAPIRestaurantDataService$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideAddressesDao$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideCountrySettings$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideDomainSwitchHelper$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideDownloadManager$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideFileManager$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideGeneralConfig$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideGeneralServiceAPI$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideGeocoder$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideGlide$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideHttpCache$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideIconChangeHelper$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideLoginServiceAPI$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideLoyaltyHelper$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideMainServiceAPI$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideNotificationManager$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideOkhttpClientWithLogging$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvidePhoneManager$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvidePlaceClient$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideRetrofit$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideRoomDatabase$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideSharedPreferences$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideUserDao$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvideUserDataServiceAPI$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvidesSharedPreferencesHelper$app_releaseFactory;
import club.dalvevan.vdh.model.datasources.AddressRemoteDataSource;
import club.dalvevan.vdh.model.datasources.AddressRemoteDataSource_Factory;
import club.dalvevan.vdh.model.datasources.AddressesDao;
import club.dalvevan.vdh.model.datasources.AddressesLocalDataSource;
import club.dalvevan.vdh.model.datasources.AddressesLocalDataSource_Factory;
import club.dalvevan.vdh.model.datasources.LocalDataSource;
import club.dalvevan.vdh.model.datasources.LocalDataSource_Factory;
import club.dalvevan.vdh.model.datasources.UserRemoteDataSource_Factory;
import club.dalvevan.vdh.model.network.CustomHeaderInterceptor;
import club.dalvevan.vdh.model.network.CustomHeaderInterceptor_Factory;
import club.dalvevan.vdh.model.network.CustomHeaders;
import club.dalvevan.vdh.model.network.CustomHeaders_Factory;
import club.dalvevan.vdh.model.network.services.APIGeneralService;
import club.dalvevan.vdh.model.network.services.APILoginService;
import club.dalvevan.vdh.model.network.services.APIOrdersService;
import club.dalvevan.vdh.model.network.services.APIPrivateNotificationsDataService;
import club.dalvevan.vdh.model.network.services.APIRestraurantService;
import club.dalvevan.vdh.model.repository.AddressesRepository;
import club.dalvevan.vdh.model.repository.AddressesRepository_Factory;
import club.dalvevan.vdh.model.repository.GeneralRemoteInteractor;
import club.dalvevan.vdh.model.repository.GeneralRemoteInteractor_Factory;
import club.dalvevan.vdh.model.repository.LoginRemoteInteractor;
import club.dalvevan.vdh.model.repository.LoginRemoteInteractor_Factory;
import club.dalvevan.vdh.model.repository.MainRemoteInteractor;
import club.dalvevan.vdh.model.repository.MainRemoteInteractor_Factory;
import club.dalvevan.vdh.model.repository.OrdersRemoteInteractor;
import club.dalvevan.vdh.model.repository.OrdersRemoteInteractor_Factory;
import club.dalvevan.vdh.model.repository.PrivateNotificationsRemoteInteractor;
import club.dalvevan.vdh.model.repository.PrivateNotificationsRemoteInteractor_Factory;
import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor_Factory;
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor_Factory;
import club.dalvevan.vdh.model.repository.UserDataRepository_Factory;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper_Factory;
import club.dalvevan.vdh.usecases.library.base.usecases.DomainSwitchHelper;
import club.dalvevan.vdh.usecases.library.base.util.FileManager;
import club.dalvevan.vdh.usecases.library.customviews.scanner.ScannerViewHelper;
import club.dalvevan.vdh.utils.RxTimer_Factory;
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper;
import club.dalvevan.vdh.viewmodel.AuthCodeViewModel;
import club.dalvevan.vdh.viewmodel.AuthCodeViewModel_Factory;
import club.dalvevan.vdh.viewmodel.AuthPhoneViewModel;
import club.dalvevan.vdh.viewmodel.AuthPhoneViewModel_Factory;
import club.dalvevan.vdh.viewmodel.AuthViewModel;
import club.dalvevan.vdh.viewmodel.AuthViewModel_Factory;
import club.dalvevan.vdh.viewmodel.BonusCardInfoViewModel;
import club.dalvevan.vdh.viewmodel.BonusCardInfoViewModel_Factory;
import club.dalvevan.vdh.viewmodel.CityBottomSheetViewModel;
import club.dalvevan.vdh.viewmodel.CityBottomSheetViewModel_Factory;
import club.dalvevan.vdh.viewmodel.LoginActivityViewModel;
import club.dalvevan.vdh.viewmodel.LoginActivityViewModel_Factory;
import club.dalvevan.vdh.viewmodel.MainViewModel;
import club.dalvevan.vdh.viewmodel.MainViewModel_Factory;
import club.dalvevan.vdh.viewmodel.MapViewModel;
import club.dalvevan.vdh.viewmodel.MapViewModel_Factory;
import club.dalvevan.vdh.viewmodel.MenuPdfViewModel;
import club.dalvevan.vdh.viewmodel.MenuPdfViewModel_Factory;
import club.dalvevan.vdh.viewmodel.NoInternetViewModel;
import club.dalvevan.vdh.viewmodel.NoInternetViewModel_Factory;
import club.dalvevan.vdh.viewmodel.OrderHistoryViewModel;
import club.dalvevan.vdh.viewmodel.OrderHistoryViewModel_Factory;
import club.dalvevan.vdh.viewmodel.PrivateNotificationDetailsViewModel;
import club.dalvevan.vdh.viewmodel.PrivateNotificationDetailsViewModel_Factory;
import club.dalvevan.vdh.viewmodel.PrivateNotificationsViewModel;
import club.dalvevan.vdh.viewmodel.PrivateNotificationsViewModel_Factory;
import club.dalvevan.vdh.viewmodel.ProfileViewModel;
import club.dalvevan.vdh.viewmodel.ProfileViewModel_Factory;
import club.dalvevan.vdh.viewmodel.QrCodeScanViewModel;
import club.dalvevan.vdh.viewmodel.QrCodeScanViewModel_Factory;
import club.dalvevan.vdh.viewmodel.RestaurantsViewModel;
import club.dalvevan.vdh.viewmodel.RestaurantsViewModel_Factory;
import club.dalvevan.vdh.viewmodel.SharedViewModel;
import club.dalvevan.vdh.viewmodel.SharedViewModel_Factory;
import club.dalvevan.vdh.viewmodel.ViewModelFactory_Factory;
import club.dalvevan.vdh.viewmodel.activities.MainActivityViewModel;
import club.dalvevan.vdh.viewmodel.activities.MainActivityViewModel_Factory;
import club.dalvevan.vdh.viewmodel.bonus_card.BonusCardViewModel;
import club.dalvevan.vdh.viewmodel.bonus_card.BonusCardViewModel_Factory;
import club.dalvevan.vdh.viewmodel.profile.EditProfileViewModel;
import club.dalvevan.vdh.viewmodel.profile.EditProfileViewModel_Factory;
import club.dalvevan.vdh.viewmodel.restaurants.RestaurantDetailsViewModel;
import club.dalvevan.vdh.viewmodel.restaurants.RestaurantDetailsViewModel_Factory;
import club.dalvevan.vdh.viewmodel.user.UserDataViewModel;
import club.dalvevan.vdh.viewmodel.user.UserDataViewModel_Factory;

import com.bumptech.glide.RequestManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Holds one Provider per binding in the app graph. A provider wrapped in DoubleCheck creates its
 * object on the first get() and returns that same instance for the life of this component; any
 * other provider builds a fresh object on every get(). All fields are set once, in initialize.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  private Provider<AddressesLocalDataSource> addressesLocalDataSourceProvider;

  private Provider<AddressesRepository> addressesRepositoryProvider;

  private Provider<AuthCodeViewModel> authCodeViewModelProvider;

  private Provider<AuthPhoneViewModel> authPhoneViewModelProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<BasketManager> basketManagerProvider;

  private Provider<Basket> basketProvider;

  private Provider<BonusCardViewModel> bonusCardViewModelProvider;

  private Provider<CatalogViewModel> catalogViewModelProvider;

  private Provider<CategoryManager> categoryManagerProvider;

  private Provider<CityBottomSheetViewModel> cityBottomSheetViewModelProvider;

  private Provider<ConfigHelper> configHelperProvider;

  /**
   * Wraps the Context handed to initialize, and every get() returns that same object.
   */
  private Provider<Context> contextProvider;

  private Provider<BottomNavConfigHelper> contributeBottomNavConfigHelperProvider;

  private Provider<GeneralIcons> contributeGeneralIconsProvider;

  private Provider<ScannerViewHelper> contributeScannerViewHelperProvider;

  private Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider;

  private Provider<CustomHeaders> customHeadersProvider;

  private Provider<DeliveryMapViewModel> deliveryMapViewModelProvider;

  private Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider;

  private Provider<DeliveryViewModel> deliveryViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<EstablishmentsDeliveryViewModel> establishmentsDeliveryViewModelProvider;

  private Provider<GeneralRemoteInteractor> generalRemoteInteractorProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

  private Provider<LoginRemoteInteractor> loginRemoteInteractorProvider;

  private Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<MainRemoteInteractor> mainRemoteInteractorProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * The ViewModel-class map is the only input handed to ViewModelFactory. A ViewModel class that
   * is absent from it has no provider in this component.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MenuPdfViewModel> menuPdfViewModelProvider;

  private Provider<NoInternetViewModel> noInternetViewModelProvider;

  private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

  private Provider<OrdersRemoteInteractor> ordersRemoteInteractorProvider;

  private Provider<OrdersViewModel> ordersViewModelProvider;

  private Provider<OtherConfigHelper> otherConfigHelperProvider;

  private Provider<PrivateNotificationDetailsViewModel> privateNotificationDetailsViewModelProvider;

  private Provider<PrivateNotificationsRemoteInteractor> privateNotificationsRemoteInteractorProvider;

  private Provider<PrivateNotificationsViewModel> privateNotificationsViewModelProvider;

  private Provider<ProductViewModel> productViewModelProvider;

  private Provider<ProfileConfigHelper> profileConfigHelperProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<APIDeliveryService> provideAPIDeliveryService$app_releaseProvider;

  private Provider<APIOrdersService> provideAPIOrdersService$app_releaseProvider;

  private Provider<APIPrivateNotificationsDataService> provideAPIPrivateNotificationsDataService$app_releaseProvider;

  private Provider<APIRestraurantService> provideAPIRestaurantDataService$app_releaseProvider;

  private Provider<AddressesDao> provideAddressesDao$app_releaseProvider;

  private Provider<CountrySettings> provideCountrySettings$app_releaseProvider;

  private Provider<DomainSwitchHelper> provideDomainSwitchHelper$app_releaseProvider;

  private Provider<DownloadManager> provideDownloadManager$app_releaseProvider;

  private Provider<FileManager> provideFileManager$app_releaseProvider;

  private Provider<GeneralConfig> provideGeneralConfig$app_releaseProvider;

  private Provider<APIGeneralService> provideGeneralServiceAPI$app_releaseProvider;

  private Provider<Geocoder> provideGeocoder$app_releaseProvider;

  private Provider<RequestManager> provideGlide$app_releaseProvider;

  private Provider<Cache> provideHttpCache$app_releaseProvider;

  private Provider<IconChangeHelper> provideIconChangeHelper$app_releaseProvider;

  private Provider<APILoginService> provideLoginServiceAPI$app_releaseProvider;

  private Provider<LoyaltyHelper> provideLoyaltyHelper$app_releaseProvider;

  // Creates the component's providers and wires their dependencies together.
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam,
      final Context contextParam, final String urlParam) {
    // The contextProvider field is assigned inside this argument list, and every later step that
    // passes contextProvider reads that field. This line therefore has to stay first; moving it
    // down would hand a null provider to the factories that come before it. InstanceFactory
    // rejects a null contextParam with a NullPointerException, so the component cannot be built
    // without a Context.
    this.provideIconChangeHelper$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideIconChangeHelper$app_releaseFactory.create(dataModuleParam, contextProvider = InstanceFactory.create(contextParam)));
    this.contributeGeneralIconsProvider = DoubleCheck.provider(AppModule_ContributeGeneralIconsFactory.create(appModuleParam, contextProvider));
    this.uIConfigHelperProvider = DoubleCheck.provider(UIConfigHelper_Factory.create(contextProvider));
    // Each factory keeps the provider objects it is given when it is created. A provider must
    // therefore exist before any factory that depends on it, and the steps below follow that
    // dependency order; moving a step above its inputs would pass a field that is still null. The
    // local variable holds the same DoubleCheck wrapper that is stored in the field, so every
    // consumer shares one ConfigHelper.
    Provider<ConfigHelper> configHelperProvider = DoubleCheck.provider(ConfigHelper_Factory.create());
    this.configHelperProvider = configHelperProvider;
    // GeneralConfig is built once from the Context and the shared ConfigHelper. CountrySettings,
    // the bottom-nav helper and LoyaltyHelper all read this single instance.
    Provider<GeneralConfig> provideGeneralConfig$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideGeneralConfig$app_releaseFactory.create(dataModuleParam, contextProvider, configHelperProvider));
    this.provideGeneralConfig$app_releaseProvider = provideGeneralConfig$app_releaseProvider;
    this.provideCountrySettings$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideCountrySettings$app_releaseFactory.create(dataModuleParam, provideGeneralConfig$app_releaseProvider));
    this.contributeBottomNavConfigHelperProvider = DoubleCheck.provider(AppModule_ContributeBottomNavConfigHelperFactory.create(appModuleParam, provideGeneralConfig$app_releaseProvider));
    this.otherConfigHelperProvider = DoubleCheck.provider(OtherConfigHelper_Factory.create(configHelperProvider));
    // The HTTP cache is created once, so the OkHttp client below receives a single Cache object.
    this.provideHttpCache$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideHttpCache$app_releaseFactory.create(dataModuleParam, contextProvider));
    // CustomHeaders is a single instance, and the same object reaches both the header interceptor
    // and MainActivityViewModel.
    this.customHeadersProvider = DoubleCheck.provider(CustomHeaders_Factory.create());
    // The interceptor is not wrapped in DoubleCheck, so each get() yields a new interceptor around
    // the shared CustomHeaders. Only the cached OkHttp client takes it here, so just one
    // interceptor is built.
    CustomHeaderInterceptor_Factory customHeaderInterceptorProvider = CustomHeaderInterceptor_Factory.create(customHeadersProvider);
    this.customHeaderInterceptorProvider = customHeaderInterceptorProvider;
    Provider provideOkhttpClientWithLogging$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideOkhttpClientWithLogging$app_releaseFactory.create(dataModuleParam, provideHttpCache$app_releaseProvider, contextProvider, customHeaderInterceptorProvider));
    this.provideOkhttpClientWithLogging$app_releaseProvider = provideOkhttpClientWithLogging$app_releaseProvider;
    // The base URL passed to initialize is bound as it is. InstanceFactory rejects null, so a URL
    // must always be supplied.
    Provider<String> urlProvider = InstanceFactory.create(urlParam);
    this.urlProvider = urlProvider;
    Provider provideSharedPreferences$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferences$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.provideSharedPreferences$app_releaseProvider = provideSharedPreferences$app_releaseProvider;
    // DomainSwitchHelper reads the shared SharedPreferences instance and the Context. It has to
    // exist before Retrofit, which takes it as an input.
    Provider<DomainSwitchHelper> provideDomainSwitchHelper$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideDomainSwitchHelper$app_releaseFactory.create(dataModuleParam, provideSharedPreferences$app_releaseProvider, contextProvider));
    this.provideDomainSwitchHelper$app_releaseProvider = provideDomainSwitchHelper$app_releaseProvider;
    // Retrofit is cached, so the client, base URL and DomainSwitchHelper are read only once, on
    // first use. Every API service below is built from that single Retrofit instance.
    Provider provideRetrofit$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideRetrofit$app_releaseFactory.create(dataModuleParam, provideOkhttpClientWithLogging$app_releaseProvider, urlProvider, provideDomainSwitchHelper$app_releaseProvider));
    this.provideRetrofit$app_releaseProvider = provideRetrofit$app_releaseProvider;
    Provider<APILoginService> provideLoginServiceAPI$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideLoginServiceAPI$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideLoginServiceAPI$app_releaseProvider = provideLoginServiceAPI$app_releaseProvider;
    // Interactors like this one are unscoped. Each view model that asks for one gets its own
    // LoginRemoteInteractor, while the APILoginService inside it is the shared cached one.
    this.loginRemoteInteractorProvider = LoginRemoteInteractor_Factory.create(provideLoginServiceAPI$app_releaseProvider);
    this.authPhoneViewModelProvider = AuthPhoneViewModel_Factory.create(loginRemoteInteractorProvider);
    Provider provideUserDataServiceAPI$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideUserDataServiceAPI$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideUserDataServiceAPI$app_releaseProvider = provideUserDataServiceAPI$app_releaseProvider;
    this.userDataRemoteInteractorProvider = UserDataRemoteInteractor_Factory.create(provideUserDataServiceAPI$app_releaseProvider);
    // LoginSharedPrefHelper is unscoped too. Each consumer gets a new helper object, and all of
    // them are backed by the same cached SharedPreferences.
    LoginSharedPrefHelper_Factory loginSharedPrefHelperProvider = LoginSharedPrefHelper_Factory.create(provideSharedPreferences$app_releaseProvider);
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
    UserRemoteDataSource_Factory userRemoteDataSourceProvider = UserRemoteDataSource_Factory.create(provideUserDataServiceAPI$app_releaseProvider, loginSharedPrefHelperProvider);
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    Provider<ProfileConfigHelper> profileConfigHelperProvider = DoubleCheck.provider(ProfileConfigHelper_Factory.create(configHelperProvider));
    this.profileConfigHelperProvider = profileConfigHelperProvider;
    this.userDataViewModelProvider = UserDataViewModel_Factory.create(userDataRemoteInteractorProvider, userRemoteDataSourceProvider, loginSharedPrefHelperProvider, profileConfigHelperProvider);
    this.authViewModelProvider = AuthViewModel_Factory.create(loginRemoteInteractorProvider, loginSharedPrefHelperProvider);
    // RxTimer is not cached, so every AuthCodeViewModel gets its own timer.
    this.authCodeViewModelProvider = AuthCodeViewModel_Factory.create(loginRemoteInteractorProvider, loginSharedPrefHelperProvider, RxTimer_Factory.create());
    this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(userDataRemoteInteractorProvider, loginSharedPrefHelperProvider, profileConfigHelperProvider);
    Provider<APIOrdersService> provideAPIOrdersService$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAPIOrdersService$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideAPIOrdersService$app_releaseProvider = provideAPIOrdersService$app_releaseProvider;
    OrdersRemoteInteractor_Factory ordersRemoteInteractorProvider = OrdersRemoteInteractor_Factory.create(provideAPIOrdersService$app_releaseProvider, loginSharedPrefHelperProvider);
    this.ordersRemoteInteractorProvider = ordersRemoteInteractorProvider;
    this.orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(ordersRemoteInteractorProvider, loginSharedPrefHelperProvider);
    // This is a separate binding from provideSharedPreferences above and is built from the Context
    // alone. Profile, main, restaurant list, city, bonus-card and main-activity view models take
    // this helper, not LoginSharedPrefHelper.
    Provider providesSharedPreferencesHelper$app_releaseProvider = DoubleCheck.provider(DataModule_ProvidesSharedPreferencesHelper$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.providesSharedPreferencesHelper$app_releaseProvider = providesSharedPreferencesHelper$app_releaseProvider;
    // There is one Room database per component. The user DAO, the addresses DAO and
    // MainActivityViewModel all receive this same database.
    Provider provideRoomDatabase$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideRoomDatabase$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.provideRoomDatabase$app_releaseProvider = provideRoomDatabase$app_releaseProvider;
    Provider provideUserDao$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideUserDao$app_releaseFactory.create(dataModuleParam, provideRoomDatabase$app_releaseProvider));
    this.provideUserDao$app_releaseProvider = provideUserDao$app_releaseProvider;
    Provider<LocalDataSource> localDataSourceProvider = DoubleCheck.provider(LocalDataSource_Factory.create(provideUserDao$app_releaseProvider));
    this.localDataSourceProvider = localDataSourceProvider;
    // UserDataRepository is cached, but the remote source it takes is not. The remote source built
    // on first use stays inside the repository for the life of the component.
    Provider userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(userRemoteDataSourceProvider, localDataSourceProvider));
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    Provider<APIPrivateNotificationsDataService> provideAPIPrivateNotificationsDataService$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAPIPrivateNotificationsDataService$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideAPIPrivateNotificationsDataService$app_releaseProvider = provideAPIPrivateNotificationsDataService$app_releaseProvider;
    this.privateNotificationsRemoteInteractorProvider = PrivateNotificationsRemoteInteractor_Factory.create(provideAPIPrivateNotificationsDataService$app_releaseProvider);
    Provider<APIGeneralService> provideGeneralServiceAPI$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideGeneralServiceAPI$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideGeneralServiceAPI$app_releaseProvider = provideGeneralServiceAPI$app_releaseProvider;
    GeneralRemoteInteractor_Factory generalRemoteInteractorProvider = GeneralRemoteInteractor_Factory.create(provideGeneralServiceAPI$app_releaseProvider);
    this.generalRemoteInteractorProvider = generalRemoteInteractorProvider;
    // MainActivityViewModel takes the Room database and CustomHeaders directly. It therefore
    // shares the same instances that the DAOs and the header interceptor use.
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(providesSharedPreferencesHelper$app_releaseProvider, userDataRepositoryProvider, privateNotificationsRemoteInteractorProvider, loginRemoteInteractorProvider, generalRemoteInteractorProvider, provideRoomDatabase$app_releaseProvider, customHeadersProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(userDataRemoteInteractorProvider, providesSharedPreferencesHelper$app_releaseProvider);
    Provider provideMainServiceAPI$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideMainServiceAPI$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideMainServiceAPI$app_releaseProvider = provideMainServiceAPI$app_releaseProvider;
    MainRemoteInteractor_Factory mainRemoteInteractorProvider = MainRemoteInteractor_Factory.create(provideMainServiceAPI$app_releaseProvider);
    this.mainRemoteInteractorProvider = mainRemoteInteractorProvider;
    this.mainViewModelProvider = MainViewModel_Factory.create(mainRemoteInteractorProvider, providesSharedPreferencesHelper$app_releaseProvider);
    Provider<APIRestraurantService> provideAPIRestaurantDataService$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAPIRestaurantDataService$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideAPIRestaurantDataService$app_releaseProvider = provideAPIRestaurantDataService$app_releaseProvider;
    RestaurantRemoteInteractor_Factory restaurantRemoteInteractorProvider = RestaurantRemoteInteractor_Factory.create(provideAPIRestaurantDataService$app_releaseProvider);
    this.restaurantRemoteInteractorProvider = restaurantRemoteInteractorProvider;
    this.restaurantsViewModelProvider = RestaurantsViewModel_Factory.create(restaurantRemoteInteractorProvider, providesSharedPreferencesHelper$app_releaseProvider);
    this.restaurantDetailsViewModelProvider = RestaurantDetailsViewModel_Factory.create(restaurantRemoteInteractorProvider, loginSharedPrefHelperProvider);
    this.loginActivityViewModelProvider = LoginActivityViewModel_Factory.create(generalRemoteInteractorProvider);
    this.cityBottomSheetViewModelProvider = CityBottomSheetViewModel_Factory.create(providesSharedPreferencesHelper$app_releaseProvider);
    this.noInternetViewModelProvider = NoInternetViewModel_Factory.create(loginSharedPrefHelperProvider);
    this.qrCodeScanViewModelProvider = QrCodeScanViewModel_Factory.create(restaurantRemoteInteractorProvider, loginSharedPrefHelperProvider);
    Provider<FileManager> provideFileManager$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideFileManager$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.provideFileManager$app_releaseProvider = provideFileManager$app_releaseProvider;
    Provider<DownloadManager> provideDownloadManager$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideDownloadManager$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.provideDownloadManager$app_releaseProvider = provideDownloadManager$app_releaseProvider;
    this.menuPdfViewModelProvider = MenuPdfViewModel_Factory.create(provideFileManager$app_releaseProvider, provideDownloadManager$app_releaseProvider);
    // The Geocoder is left unscoped, so each DeliveryMapViewModel gets a new Geocoder.
    this.provideGeocoder$app_releaseProvider = DataModule_ProvideGeocoder$app_releaseFactory.create(dataModuleParam, contextProvider);
    Provider<APIDeliveryService> provideAPIDeliveryService$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAPIDeliveryService$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideAPIDeliveryService$app_releaseProvider = provideAPIDeliveryService$app_releaseProvider;
    AddressRemoteDataSource_Factory addressRemoteDataSourceProvider = AddressRemoteDataSource_Factory.create(provideAPIDeliveryService$app_releaseProvider, loginSharedPrefHelperProvider);
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
    Provider<AddressesDao> provideAddressesDao$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAddressesDao$app_releaseFactory.create(dataModuleParam, provideRoomDatabase$app_releaseProvider));
    this.provideAddressesDao$app_releaseProvider = provideAddressesDao$app_releaseProvider;
    Provider<AddressesLocalDataSource> addressesLocalDataSourceProvider = DoubleCheck.provider(AddressesLocalDataSource_Factory.create(provideAddressesDao$app_releaseProvider));
    this.addressesLocalDataSourceProvider = addressesLocalDataSourceProvider;
    // This repository is cached, so DeliveryMapViewModel and SearchBottomSheetViewModel share one
    // AddressesRepository, together with the remote and local sources it captured.
    this.addressesRepositoryProvider = DoubleCheck.provider(AddressesRepository_Factory.create(addressRemoteDataSourceProvider, addressesLocalDataSourceProvider));
    DeliveryRemoteInteractor_Factory deliveryRemoteInteractorProvider = DeliveryRemoteInteractor_Factory.create(provideAPIDeliveryService$app_releaseProvider, loginSharedPrefHelperProvider);
    this.deliveryRemoteInteractorProvider = deliveryRemoteInteractorProvider;
    this.deliveryMapViewModelProvider = DeliveryMapViewModel_Factory.create(provideGeocoder$app_releaseProvider, addressesRepositoryProvider, deliveryRemoteInteractorProvider);
    // The place client is also unscoped and is built once for each SearchBottomSheetViewModel.
    Provider providePlaceClient$app_releaseProvider = DataModule_ProvidePlaceClient$app_releaseFactory.create(dataModuleParam, contextProvider);
    this.providePlaceClient$app_releaseProvider = providePlaceClient$app_releaseProvider;
    this.searchBottomSheetViewModelProvider = SearchBottomSheetViewModel_Factory.create(providePlaceClient$app_releaseProvider, addressesRepositoryProvider);
    // CategoryManager and Basket are single instances, so every consumer receives the same
    // objects.
    this.categoryManagerProvider = DoubleCheck.provider(CategoryManager_Factory.create());
    this.basketProvider = DoubleCheck.provider(Basket_Factory.create());
    // BasketManager is cached and wraps the single Basket. CatalogViewModel, DeliveryViewModel and
    // OrdersViewModel therefore all work against the same basket.
    Provider<BasketManager> basketManagerProvider = DoubleCheck.provider(BasketManager_Factory.create(basketProvider, deliveryRemoteInteractorProvider, loginSharedPrefHelperProvider));
    this.basketManagerProvider = basketManagerProvider;
    this.catalogViewModelProvider = CatalogViewModel_Factory.create(deliveryRemoteInteractorProvider, loginSharedPrefHelperProvider, categoryManagerProvider, basketManagerProvider);
    this.deliveryViewModelProvider = DeliveryViewModel_Factory.create(basketManagerProvider, deliveryRemoteInteractorProvider);
    this.establishmentsDeliveryViewModelProvider = EstablishmentsDeliveryViewModel_Factory.create(deliveryRemoteInteractorProvider, loginSharedPrefHelperProvider);
    this.productViewModelProvider = ProductViewModel_Factory.create(loginSharedPrefHelperProvider);
    this.ordersViewModelProvider = OrdersViewModel_Factory.create(deliveryRemoteInteractorProvider, ordersRemoteInteractorProvider, loginSharedPrefHelperProvider, basketManagerProvider);
    Provider provideNotificationManager$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideNotificationManager$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.provideNotificationManager$app_releaseProvider = provideNotificationManager$app_releaseProvider;
    this.privateNotificationsViewModelProvider = PrivateNotificationsViewModel_Factory.create(privateNotificationsRemoteInteractorProvider, loginSharedPrefHelperProvider, provideNotificationManager$app_releaseProvider);
    this.privateNotificationDetailsViewModelProvider = PrivateNotificationDetailsViewModel_Factory.create(privateNotificationsRemoteInteractorProvider, loginSharedPrefHelperProvider);
    Provider<LoyaltyHelper> provideLoyaltyHelper$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyHelper$app_releaseFactory.create(dataModuleParam, contextProvider, provideGeneralConfig$app_releaseProvider));
    this.provideLoyaltyHelper$app_releaseProvider = provideLoyaltyHelper$app_releaseProvider;
    this.bonusCardViewModelProvider = BonusCardViewModel_Factory.create(userDataRemoteInteractorProvider, providesSharedPreferencesHelper$app_releaseProvider, provideLoyaltyHelper$app_releaseProvider);
    // The argument 29 is the expected entry count and matches the number of put calls below; it
    // only sizes the map up front. Each key is a distinct ViewModel class. The (Provider) casts
    // are needed because Java generics are invariant, so Provider<X> is not a Provider<ViewModel>.
    // None of these view model providers is wrapped in DoubleCheck, so every lookup builds a new
    // view model. SharedViewModel, MapViewModel and BonusCardInfoViewModel take no inputs and use
    // their factories directly.
    Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(29)
        .put(AuthPhoneViewModel.class, (Provider) authPhoneViewModelProvider)
        .put(UserDataViewModel.class, (Provider) userDataViewModelProvider)
        .put(AuthViewModel.class, (Provider) authViewModelProvider)
        .put(AuthCodeViewModel.class, (Provider) authCodeViewModelProvider)
        .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
        .put(OrderHistoryViewModel.class, (Provider) orderHistoryViewModelProvider)
        .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(SharedViewModel.class, (Provider) SharedViewModel_Factory.create())
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(RestaurantsViewModel.class, (Provider) restaurantsViewModelProvider)
        .put(MapViewModel.class, (Provider) MapViewModel_Factory.create())
        .put(RestaurantDetailsViewModel.class, (Provider) restaurantDetailsViewModelProvider)
        .put(LoginActivityViewModel.class, (Provider) loginActivityViewModelProvider)
        .put(CityBottomSheetViewModel.class, (Provider) cityBottomSheetViewModelProvider)
        .put(NoInternetViewModel.class, (Provider) noInternetViewModelProvider)
        .put(QrCodeScanViewModel.class, (Provider) qrCodeScanViewModelProvider)
        .put(MenuPdfViewModel.class, (Provider) menuPdfViewModelProvider)
        .put(BonusCardInfoViewModel.class, (Provider) BonusCardInfoViewModel_Factory.create())
        .put(DeliveryMapViewModel.class, (Provider) deliveryMapViewModelProvider)
        .put(SearchBottomSheetViewModel.class, (Provider) searchBottomSheetViewModelProvider)
        .put(CatalogViewModel.class, (Provider) catalogViewModelProvider)
        .put(DeliveryViewModel.class, (Provider) deliveryViewModelProvider)
        .put(EstablishmentsDeliveryViewModel.class, (Provider) establishmentsDeliveryViewModelProvider)
        .put(ProductViewModel.class, (Provider) productViewModelProvider)
        .put(OrdersViewModel.class, (Provider) ordersViewModelProvider)
        .put(PrivateNotificationsViewModel.class, (Provider) privateNotificationsViewModelProvider)
        .put(PrivateNotificationDetailsViewModel.class, (Provider) privateNotificationDetailsViewModelProvider)
        .put(BonusCardViewModel.class, (Provider) bonusCardViewModelProvider)
        .build();
    this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelProvider;
    // ViewModelFactory is created once and keeps this map provider. Adding a view model means
    // building its provider above, adding a put entry, and keeping the builder size in step with
    // the entry count.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.provideGlide$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideGlide$app_releaseFactory.create(dataModuleParam, contextProvider));
    // The phone manager is built from DataModule alone, with no Context.
    this.providePhoneManager$app_releaseProvider = DoubleCheck.provider(DataModule_ProvidePhoneManager$app_releaseFactory.create(dataModuleParam));
    // ScannerViewHelper likewise comes from AppModule with no other inputs.
    this.contributeScannerViewHelperProvider = DoubleCheck.provider(AppModule_ContributeScannerViewHelperFactory.create(appModuleParam));
  }
}
