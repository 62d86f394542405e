/*
 * Assembles the app's dependency graph: a root built once from a Context and a base url, a
 * subcomponent per main or login activity, and one per injected fragment or dialog. initialize
 * wires each binding as a Provider in dependency order, and DoubleCheck wraps long-lived objects
 * such as Retrofit, the database and the basket so each is built on first get() and then reused.
 * Inject methods copy provider values into activities, fragments and dialogs. Fragments find their
 * subcomponent factory in a class-keyed map held by their activity subcomponent, and view models
 * come through one cached ViewModelFactory.
 */
package club.dalvevan.vdh.di.components;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import club.dalvevan.vdh.App;
import club.dalvevan.vdh.App_MembersInjector;
import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.ConfigHelper;
import club.dalvevan.vdh.config.ConfigHelper_Factory;
import club.dalvevan.vdh.config.GeneralIcons;
import club.dalvevan.vdh.config.UIConfigHelper;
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
import club.dalvevan.vdh.delivery.view.FragmentWithBasket_MembersInjector;
import club.dalvevan.vdh.delivery.view.basket.BasketFragment;
import club.dalvevan.vdh.delivery.view.basket.BasketFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog;
import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog_MembersInjector;
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment;
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.checkout.CheckoutFragment;
import club.dalvevan.vdh.delivery.view.checkout.CheckoutFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.map.DeliveryMapFragment;
import club.dalvevan.vdh.delivery.view.map.DeliveryMapFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.map.SearchBottomSheetDialog;
import club.dalvevan.vdh.delivery.view.map.SearchBottomSheetDialog_MembersInjector;
import club.dalvevan.vdh.delivery.view.orders.OrderDetailsFragment;
import club.dalvevan.vdh.delivery.view.orders.OrderDetailsFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.orders.OrdersFragment;
import club.dalvevan.vdh.delivery.view.orders.OrdersFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.payment.PaymentFragment;
import club.dalvevan.vdh.delivery.view.payment.PaymentFragment_MembersInjector;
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
import club.dalvevan.vdh.di.modules.AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release;
import club.dalvevan.vdh.di.modules.AuthFragmentBuilderModule_ContributeAuthFragment$app_release;
import club.dalvevan.vdh.di.modules.AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release;
import club.dalvevan.vdh.di.modules.AuthFragmentBuilderModule_ContributeUserDataFragment$app_release;
import club.dalvevan.vdh.di.modules.BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release;
import club.dalvevan.vdh.di.modules.BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release;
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
import club.dalvevan.vdh.di.modules.DataModule_ProvideViewFormatHelper$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DataModule_ProvidesSharedPreferencesHelper$app_releaseFactory;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeBasketFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeCatalogFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeCheckoutFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeDeliveryFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeOrdersFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributePaymentFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeProductBottomDialog$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release;
import club.dalvevan.vdh.di.modules.ErrorHandlerModule;
import club.dalvevan.vdh.di.modules.ErrorHandlerModule_ContributeMainActivityNavigatorFactory;
import club.dalvevan.vdh.di.modules.LocationModule;
import club.dalvevan.vdh.di.modules.LocationModule_ProvideLocationManager$app_releaseFactory;
import club.dalvevan.vdh.di.modules.MainActivityModule;
import club.dalvevan.vdh.di.modules.MainActivityModule_ContributeTemplateBeautyDialogHelperFactory;
import club.dalvevan.vdh.di.modules.MainActivityModule_ProvideINavigatorFactory;
import club.dalvevan.vdh.di.modules.MainFragmentBuilderModule_ContributeMainFragment$app_release;
import club.dalvevan.vdh.di.modules.MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release;
import club.dalvevan.vdh.di.modules.NoInternetBuilderModule_ContributeNoInternetFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeProfileFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeSupportFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeLocationManager$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeMapFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributePdfMenuFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release;
import club.dalvevan.vdh.model.database.AppDatabase;
import club.dalvevan.vdh.model.datasources.AddressRemoteDataSource;
import club.dalvevan.vdh.model.datasources.AddressRemoteDataSource_Factory;
import club.dalvevan.vdh.model.datasources.AddressesDao;
import club.dalvevan.vdh.model.datasources.AddressesLocalDataSource;
import club.dalvevan.vdh.model.datasources.AddressesLocalDataSource_Factory;
import club.dalvevan.vdh.model.datasources.LocalDataSource;
import club.dalvevan.vdh.model.datasources.LocalDataSource_Factory;
import club.dalvevan.vdh.model.datasources.UserDao;
import club.dalvevan.vdh.model.datasources.UserRemoteDataSource;
import club.dalvevan.vdh.model.datasources.UserRemoteDataSource_Factory;
import club.dalvevan.vdh.model.network.CustomHeaderInterceptor;
import club.dalvevan.vdh.model.network.CustomHeaderInterceptor_Factory;
import club.dalvevan.vdh.model.network.CustomHeaders;
import club.dalvevan.vdh.model.network.CustomHeaders_Factory;
import club.dalvevan.vdh.model.network.services.APIGeneralService;
import club.dalvevan.vdh.model.network.services.APILoginService;
import club.dalvevan.vdh.model.network.services.APIMainService;
import club.dalvevan.vdh.model.network.services.APIOrdersService;
import club.dalvevan.vdh.model.network.services.APIPrivateNotificationsDataService;
import club.dalvevan.vdh.model.network.services.APIRestraurantService;
import club.dalvevan.vdh.model.network.services.APIUserDataService;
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
import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor;
import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor_Factory;
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor;
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor_Factory;
import club.dalvevan.vdh.model.repository.UserDataRepository;
import club.dalvevan.vdh.model.repository.UserDataRepository_Factory;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper_Factory;
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.usecases.PhoneManager;
import club.dalvevan.vdh.usecases.library.base.usecases.DomainSwitchHelper;
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager;
import club.dalvevan.vdh.usecases.library.base.util.FileManager;
import club.dalvevan.vdh.usecases.library.bottomnavview.IBottomNavigator;
import club.dalvevan.vdh.usecases.library.customviews.scanner.ScannerViewHelper;
import club.dalvevan.vdh.utils.RxTimer_Factory;
import club.dalvevan.vdh.utils.ViewFormatHelper;
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.view.activity.BaseActivity_MembersInjector;
import club.dalvevan.vdh.view.activity.LoginActivity;
import club.dalvevan.vdh.view.activity.LoginActivity_MembersInjector;
import club.dalvevan.vdh.view.activity.MainActivity;
import club.dalvevan.vdh.view.activity.MainActivity_MembersInjector;
import club.dalvevan.vdh.view.bonuscard.BonusCardFragment;
import club.dalvevan.vdh.view.bonuscard.BonusCardFragment_MembersInjector;
import club.dalvevan.vdh.view.bonuscard.BonusCardInfoDialog;
import club.dalvevan.vdh.view.bonuscard.BonusCardInfoDialog_MembersInjector;
import club.dalvevan.vdh.view.delivery.DeliveryFragment;
import club.dalvevan.vdh.view.delivery.DeliveryFragment_MembersInjector;
import club.dalvevan.vdh.view.delivery.establishments.EstablishmentsDeliveryFragment;
import club.dalvevan.vdh.view.delivery.establishments.EstablishmentsDeliveryFragment_MembersInjector;
import club.dalvevan.vdh.view.establishment.CityBottomSheetDialog;
import club.dalvevan.vdh.view.establishment.CityBottomSheetDialog_MembersInjector;
import club.dalvevan.vdh.view.establishment.EstablishmentDetailsFragment;
import club.dalvevan.vdh.view.establishment.EstablishmentDetailsFragment_MembersInjector;
import club.dalvevan.vdh.view.establishment.EstablishmentsFragment;
import club.dalvevan.vdh.view.establishment.EstablishmentsFragment_MembersInjector;
import club.dalvevan.vdh.view.establishment.MapFragment;
import club.dalvevan.vdh.view.establishment.MapFragment_MembersInjector;
import club.dalvevan.vdh.view.establishment.PdfMenuFragment;
import club.dalvevan.vdh.view.establishment.PdfMenuFragment_MembersInjector;
import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryFragment;
import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryItemFragment;
import club.dalvevan.vdh.view.fragments.ConfigurableFragment_MembersInjector;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.view.fragments.NoInternetFragment;
import club.dalvevan.vdh.view.fragments.NoInternetFragment_MembersInjector;
import club.dalvevan.vdh.view.login.AuthCodeFragment;
import club.dalvevan.vdh.view.login.AuthCodeFragment_MembersInjector;
import club.dalvevan.vdh.view.login.AuthFragment;
import club.dalvevan.vdh.view.login.AuthFragment_MembersInjector;
import club.dalvevan.vdh.view.login.AuthPhoneFragment;
import club.dalvevan.vdh.view.login.AuthPhoneFragment_MembersInjector;
import club.dalvevan.vdh.view.login.AuthUserDataFragment;
import club.dalvevan.vdh.view.login.AuthUserDataFragment_MembersInjector;
import club.dalvevan.vdh.view.main.MainFragment;
import club.dalvevan.vdh.view.main.MainFragment_MembersInjector;
import club.dalvevan.vdh.view.main.NewsDetailsFragment;
import club.dalvevan.vdh.view.main.NewsDetailsFragment_MembersInjector;
import club.dalvevan.vdh.view.profile.AboutUsFragment;
import club.dalvevan.vdh.view.profile.AboutUsFragment_MembersInjector;
import club.dalvevan.vdh.view.profile.EditProfileFragment;
import club.dalvevan.vdh.view.profile.EditProfileFragment_MembersInjector;
import club.dalvevan.vdh.view.profile.OrderHistoryFragment;
import club.dalvevan.vdh.view.profile.ProfileFragment;
import club.dalvevan.vdh.view.profile.ProfileFragment_MembersInjector;
import club.dalvevan.vdh.view.profile.SupportFragment;
import club.dalvevan.vdh.view.profile.SupportFragment_MembersInjector;
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationDetailsDialog;
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationDetailsDialog_MembersInjector;
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationsFragment;
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationsFragment_MembersInjector;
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
import club.dalvevan.vdh.viewmodel.ViewModelFactory;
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
import com.google.android.libraries.places.api.net.PlacesClient;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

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
 *
 * Root object graph for the app. Built only through Builder, which requires both a Context and a
 * url before the graph can exist.
 *
 * Holds one Provider per binding in the app graph. A provider wrapped in DoubleCheck creates its
 * object on the first get() and returns that same instance for the life of this component; any
 * other provider builds a fresh object on every get(). All fields are set once, in initialize.
 *
 * Root component of the app's Dagger graph. Fields hold providers shared by every activity and
 * fragment subcomponent below, so a provider set up here is reused rather than rebuilt per screen.
 *
 * Application-wide graph. Its providers and the context field are shared by every activity and
 * fragment subcomponent below. Each nested subcomponent reads them through DaggerAppComponent.this
 * rather than holding copies, so a value that one of these providers caches is the same object in
 * every fragment.
 *
 * Root of the app graph. The nested subcomponents read its providers and context directly, so any
 * binding a fragment needs must be reachable from these fields.
 *
 * Root of the injection graph. Activity subcomponents are inner classes so they can reach the
 * app-wide providers and context held here.
 *
 * Holds bindings shared with the main-activity subcomponent nested here, which reads them while it
 * initializes.
 *
 * Top-level component implementing AppComponent. The activity-level subcomponent nested inside
 * carries all fragment and dialog injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field, unlike AppModule, because getViewFormatHelper calls this module's provide
   * method directly on each fragment or dialog injection, long after initialize has finished.
   * Every other use of a module is captured inside a factory during initialize and needs no field.
   */
  private final DataModule dataModule;

  /**
   * The single Context handed to every activity, dialog and fragment injected here. All of them
   * get this same object, not their own host.
   *
   * Handed directly to fragments as their appContext. It is never taken from an activity
   * subcomponent.
   *
   * Held directly rather than through a Provider, so every injectAppContext call below hands out
   * this one instance.
   *
   * The same Context object is passed to every fragment and dialog without a provider, so every
   * appContext member shares one reference for the life of this component.
   */
  private final Context context;

  /**
   * Wraps the url given to the Builder in an InstanceFactory, so every get() returns that same
   * String. The Retrofit binding is its only reader, and because Retrofit is cached the url is
   * read just once, when Retrofit is first built.
   */
  private Provider<String> urlProvider;

  /**
   * Cached and derived from GeneralConfig, so its first get() also forces GeneralConfig and
   * ConfigHelper into existence. Both activity subcomponents hand it to BaseActivity, and the main
   * activity subcomponent also passes the provider itself into its navigator binding.
   */
  private Provider<BottomNavConfigHelper> contributeBottomNavConfigHelperProvider;

  /**
   * Cached per component. App and EditProfileFragment are its two consumers and receive the same
   * GeneralIcons object.
   */
  private Provider<GeneralIcons> contributeGeneralIconsProvider;

  /**
   * Cached and built from AppModule alone; BonusCardFragment is its only consumer.
   */
  private Provider<ScannerViewHelper> contributeScannerViewHelperProvider;

  /**
   * Wraps the Builder's Context in an InstanceFactory. It is assigned inside the first statement
   * of initialize so that it is set before any factory that takes it is created; every binding
   * here that needs a Context reads this provider, which returns the same object as the context
   * field.
   */
  private Provider<Context> contextProvider;

  /**
   * Unscoped, so each get() builds a new AuthPhoneViewModel. Because the login interactor binding
   * is not cached either, each view model also gets its own LoginRemoteInteractor around the
   * shared login API.
   */
  private Provider<AuthPhoneViewModel> authPhoneViewModelProvider;

  /**
   * Not wrapped in DoubleCheck, so the module's provideGeocoder runs again on every get(). Each
   * DeliveryMapViewModel created therefore receives a Geocoder of its own rather than a shared
   * one.
   */
  private Provider<Geocoder> provideGeocoder$app_releaseProvider;

  /**
   * Unscoped; its single input is the cached SharedPreferencesHelper, so every
   * CityBottomSheetViewModel reads the same helper object.
   */
  private Provider<CityBottomSheetViewModel> cityBottomSheetViewModelProvider;

  /**
   * Unscoped, yet the BasketManager and CategoryManager it receives are cached. For example, two
   * CatalogViewModel instances created one after another are distinct objects that hold the same
   * BasketManager, the same one MainActivity and CatalogFragment also receive, so a basket change
   * made through one is visible through the others.
   */
  private Provider<CatalogViewModel> catalogViewModelProvider;

  /**
   * Unscoped; combines a new restaurant interactor with a new LoginSharedPrefHelper on each get().
   */
  private Provider<QrCodeScanViewModel> qrCodeScanViewModelProvider;

  /**
   * Cached. It feeds the DomainSwitchHelper binding and every LoginSharedPrefHelper, whether that
   * helper comes from loginSharedPrefHelperProvider or from getLoginSharedPrefHelper, so all of
   * them wrap this one SharedPreferences object.
   */
  private Provider<SharedPreferences> provideSharedPreferences$app_releaseProvider;

  /**
   * Cached Basket with no inputs. In this component it is read only by the BasketManager binding,
   * so exactly one Basket stands behind the one cached BasketManager.
   */
  private Provider<Basket> basketProvider;

  /**
   * Cached with no inputs; CatalogViewModel and CatalogFragment receive the same CategoryManager.
   */
  private Provider<CategoryManager> categoryManagerProvider;

  /**
   * Cached, built from the Basket, the delivery interactor and a LoginSharedPrefHelper.
   * MainActivity, CatalogFragment and the Catalog, Delivery and Orders view models all receive
   * this single object, so any basket state it holds is shared by all of them for the life of the
   * component.
   */
  private Provider<BasketManager> basketManagerProvider;

  /**
   * Unscoped; each AuthCodeViewModel gets a new RxTimer as well, because RxTimer_Factory is passed
   * in without DoubleCheck.
   */
  private Provider<AuthCodeViewModel> authCodeViewModelProvider;

  /**
   * Unscoped factory: every get() constructs a new LoginSharedPrefHelper. The helpers are separate
   * objects, but they all wrap the same cached SharedPreferences, so values one writes there can
   * be read through another.
   */
  private Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  /**
   * Cached system NotificationManager taken from the Context; PrivateNotificationsViewModel is its
   * only consumer.
   */
  private Provider<NotificationManager> provideNotificationManager$app_releaseProvider;

  /**
   * Cached, built from the Context and GeneralConfig. OrdersFragment, OrderHistoryFragment,
   * ProfileFragment, BonusCardFragment and BonusCardViewModel all share this one LoyaltyHelper.
   */
  private Provider<LoyaltyHelper> provideLoyaltyHelper$app_releaseProvider;

  /**
   * Unscoped view model with the widest set of inputs in this graph: the prefs helper, the user
   * repository, the notification, login and general interactors, the database and CustomHeaders.
   */
  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  /**
   * Cached; MenuPdfViewModel, its only consumer, receives it together with the DownloadManager
   * below.
   */
  private Provider<FileManager> provideFileManager$app_releaseProvider;

  /**
   * Cached system DownloadManager obtained through the Context.
   */
  private Provider<DownloadManager> provideDownloadManager$app_releaseProvider;

  /**
   * Unscoped; pairs a new restaurant interactor with a new LoginSharedPrefHelper.
   */
  private Provider<RestaurantDetailsViewModel> restaurantDetailsViewModelProvider;

  /**
   * Cached with no inputs. The same CustomHeaders object reaches both the HTTP header interceptor
   * and MainActivityViewModel, so both work on one shared instance.
   */
  private Provider<CustomHeaders> customHeadersProvider;

  /**
   * Unscoped, but its only consumer is the cached OkHttpClient binding, which asks for it once
   * while building the client; along that path only one interceptor is created per component.
   */
  private Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider;

  /**
   * Cached HTTP cache built from the Context; the OkHttpClient binding is its only reader.
   */
  private Provider<Cache> provideHttpCache$app_releaseProvider;

  /**
   * Cached, so one client per component serves every request; it combines the HTTP cache, the
   * Context and the header interceptor.
   */
  private Provider<OkHttpClient> provideOkhttpClientWithLogging$app_releaseProvider;

  /**
   * Cached. Each API service binding below is created from this single Retrofit object, so all of
   * them go through the same client and DomainSwitchHelper that Retrofit was built with.
   */
  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  /**
   * Cached RequestManager built from the component's Context; every fragment and dialog that loads
   * images receives this same object.
   */
  private Provider<RequestManager> provideGlide$app_releaseProvider;

  /**
   * Not wrapped in DoubleCheck, so the module builds a PlacesClient again on every get(); each
   * SearchBottomSheetViewModel receives its own.
   */
  private Provider<PlacesClient> providePlaceClient$app_releaseProvider;

  /**
   * Cached PhoneManager built from DataModule alone, with no other inputs; NewsDetails,
   * Establishments and EstablishmentDetails fragments share it.
   */
  private Provider<PhoneManager> providePhoneManager$app_releaseProvider;

  /**
   * Cached and derived from GeneralConfig. App, the ViewFormatHelper, EditProfile, Profile and
   * three auth fragments all read this one object.
   */
  private Provider<CountrySettings> provideCountrySettings$app_releaseProvider;

  /**
   * Cached, so every activity, fragment and dialog in both activity subcomponents receives the
   * same ViewModelFactory, built once from the view model map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * ViewModel providers keyed by ViewModel class. A class with no entry here has no provider
   * available through this map.
   *
   * The ViewModel-class map is the only input handed to ViewModelFactory. A ViewModel class that
   * is absent from it has no provider in this component.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Unscoped; takes only a general interactor.
   */
  private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

  /**
   * Unscoped; a new main interactor plus the cached SharedPreferencesHelper.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Unscoped; reads the shared BasketManager and a new delivery interactor.
   */
  private Provider<DeliveryViewModel> deliveryViewModelProvider;

  /**
   * Cached API interface created from the shared Retrofit.
   */
  private Provider<APIMainService> provideMainServiceAPI$app_releaseProvider;

  /**
   * Unscoped; each get() wraps the cached APIMainService in a new interactor.
   */
  private Provider<MainRemoteInteractor> mainRemoteInteractorProvider;

  /**
   * Cached API interface; every GeneralRemoteInteractor wraps this same object.
   */
  private Provider<APIGeneralService> provideGeneralServiceAPI$app_releaseProvider;

  /**
   * Unscoped; MainActivityViewModel and LoginActivityViewModel each get an interactor of their
   * own.
   */
  private Provider<GeneralRemoteInteractor> generalRemoteInteractorProvider;

  /**
   * Unscoped; needs only a LoginSharedPrefHelper.
   */
  private Provider<ProductViewModel> productViewModelProvider;

  /**
   * Unscoped; an orders interactor plus a LoginSharedPrefHelper.
   */
  private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

  /**
   * Cached orders API created from Retrofit.
   */
  private Provider<APIOrdersService> provideAPIOrdersService$app_releaseProvider;

  /**
   * Unscoped; OrderHistoryViewModel and OrdersViewModel each receive a new one.
   */
  private Provider<OrdersRemoteInteractor> ordersRemoteInteractorProvider;

  /**
   * Unscoped; combines the delivery and orders interactors, a LoginSharedPrefHelper and the shared
   * BasketManager.
   */
  private Provider<OrdersViewModel> ordersViewModelProvider;

  /**
   * Unscoped; a delivery interactor plus a LoginSharedPrefHelper.
   */
  private Provider<EstablishmentsDeliveryViewModel> establishmentsDeliveryViewModelProvider;

  /**
   * Cached delivery API; it feeds both the address remote source and the delivery interactor.
   */
  private Provider<APIDeliveryService> provideAPIDeliveryService$app_releaseProvider;

  /**
   * Unscoped. The cached BasketManager asks for one when it is built and keeps it for the life of
   * the component, while each unscoped view model that needs one gets a new instance.
   */
  private Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider;

  /**
   * Unscoped; a new Geocoder, the shared address repository and a new delivery interactor.
   */
  private Provider<DeliveryMapViewModel> deliveryMapViewModelProvider;

  /**
   * Unscoped; only a LoginSharedPrefHelper.
   */
  private Provider<NoInternetViewModel> noInternetViewModelProvider;

  /**
   * Cached and built straight from the Context; unlike LoginSharedPrefHelper it does not take the
   * SharedPreferences binding as an input.
   */
  private Provider<SharedPreferencesHelper> providesSharedPreferencesHelper$app_releaseProvider;

  /**
   * Cached login API created from Retrofit.
   */
  private Provider<APILoginService> provideLoginServiceAPI$app_releaseProvider;

  /**
   * Unscoped; the auth view models and MainActivityViewModel each get a new interactor around the
   * cached login API.
   */
  private Provider<LoginRemoteInteractor> loginRemoteInteractorProvider;

  /**
   * Unscoped; a login interactor plus a LoginSharedPrefHelper.
   */
  private Provider<AuthViewModel> authViewModelProvider;

  /**
   * Cached user-data API; it feeds both the user interactor and the user remote data source.
   */
  private Provider<APIUserDataService> provideUserDataServiceAPI$app_releaseProvider;

  /**
   * Cached DAO taken from the single database.
   */
  private Provider<AddressesDao> provideAddressesDao$app_releaseProvider;

  /**
   * Cached local address source over the cached DAO.
   */
  private Provider<AddressesLocalDataSource> addressesLocalDataSourceProvider;

  /**
   * Unscoped, but reached only through the cached AddressesRepository, so along that path one
   * instance exists per component.
   */
  private Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  /**
   * Cached repository joining the remote and local address sources; DeliveryMapViewModel and
   * SearchBottomSheetViewModel share it.
   */
  private Provider<AddressesRepository> addressesRepositoryProvider;

  /**
   * Cached notifications API created from Retrofit.
   */
  private Provider<APIPrivateNotificationsDataService> provideAPIPrivateNotificationsDataService$app_releaseProvider;

  /**
   * Unscoped; MainActivityViewModel and both notification view models each get a new one.
   */
  private Provider<PrivateNotificationsRemoteInteractor> privateNotificationsRemoteInteractorProvider;

  /**
   * Unscoped; also takes the cached NotificationManager.
   */
  private Provider<PrivateNotificationsViewModel> privateNotificationsViewModelProvider;

  /**
   * Unscoped; a notifications interactor plus a LoginSharedPrefHelper.
   */
  private Provider<PrivateNotificationDetailsViewModel> privateNotificationDetailsViewModelProvider;

  /**
   * Cached with no inputs. GeneralConfig, ProfileConfigHelper, OtherConfigHelper and
   * CheckoutFragment all start from this one ConfigHelper.
   */
  private Provider<ConfigHelper> configHelperProvider;

  /**
   * Cached, built from the Context and ConfigHelper. CountrySettings, the bottom-nav helper and
   * LoyaltyHelper are derived from it, and three fragments receive it directly.
   */
  private Provider<GeneralConfig> provideGeneralConfig$app_releaseProvider;

  /**
   * Cached and built from ConfigHelper; read by MainActivity, EditProfileFragment,
   * AuthUserDataFragment and two view models.
   */
  private Provider<ProfileConfigHelper> profileConfigHelperProvider;

  /**
   * Cached and built from ConfigHelper; both activities and ProfileFragment read it.
   */
  private Provider<OtherConfigHelper> otherConfigHelperProvider;

  /**
   * Unscoped; a user interactor plus the prefs helper.
   */
  private Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Unscoped; the cached FileManager and DownloadManager.
   */
  private Provider<MenuPdfViewModel> menuPdfViewModelProvider;

  /**
   * Cached, built from SharedPreferences and the Context. Retrofit and AboutUsFragment receive the
   * same object.
   */
  private Provider<DomainSwitchHelper> provideDomainSwitchHelper$app_releaseProvider;

  /**
   * Cached; App is its only consumer.
   */
  private Provider<IconChangeHelper> provideIconChangeHelper$app_releaseProvider;

  /**
   * Cached DAO taken from the database.
   */
  private Provider<UserDao> provideUserDao$app_releaseProvider;

  /**
   * Unscoped. UserDataRepository is cached and so keeps the one it is built with, while
   * UserDataViewModel takes this binding directly and gets a fresh source each time.
   */
  private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  /**
   * Cached local source over the UserDao.
   */
  private Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Cached repository joining the remote and local user sources; MainActivityViewModel is its only
   * reader.
   */
  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Unscoped; the UserData, EditProfile, Profile and BonusCard view models each get a new
   * interactor around the cached user-data API.
   */
  private Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider;

  /**
   * Unscoped; of its four inputs, the user interactor, remote source and LoginSharedPrefHelper are
   * rebuilt per view model, and only ProfileConfigHelper is shared.
   */
  private Provider<UserDataViewModel> userDataViewModelProvider;

  /**
   * Cached restaurant API created from Retrofit.
   */
  private Provider<APIRestraurantService> provideAPIRestaurantDataService$app_releaseProvider;

  /**
   * Unscoped; the Restaurants, RestaurantDetails and QrCodeScan view models each receive their
   * own.
   */
  private Provider<RestaurantRemoteInteractor> restaurantRemoteInteractorProvider;

  /**
   * Unscoped; a restaurant interactor plus the prefs helper.
   */
  private Provider<RestaurantsViewModel> restaurantsViewModelProvider;

  /**
   * Unscoped; its own PlacesClient plus the shared address repository.
   */
  private Provider<SearchBottomSheetViewModel> searchBottomSheetViewModelProvider;

  /**
   * Cached and built from the Context; App, AuthFragment and AuthPhoneFragment share it.
   */
  private Provider<UIConfigHelper> uIConfigHelperProvider;

  /**
   * Unscoped; a user interactor, the prefs helper and the cached LoyaltyHelper.
   */
  private Provider<BonusCardViewModel> bonusCardViewModelProvider;

  /**
   * Unscoped; a user interactor, a LoginSharedPrefHelper and the cached ProfileConfigHelper.
   */
  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  /**
   * Cached, so one database object exists per component; both DAOs and MainActivityViewModel sit
   * on it.
   */
  private Provider<AppDatabase> provideRoomDatabase$app_releaseProvider;

  /**
   * Takes both modules, but only DataModule is kept; AppModule is used solely while initialize
   * creates its factories.
   */
  private DaggerAppComponent(AppModule appModuleParam, DataModule dataModuleParam,
      Context contextParam, String urlParam) {
    this.dataModule = dataModuleParam;
    this.context = contextParam;
    // initialize works from the parameters, not from the two fields just set, yet those fields
    // must be assigned first because inject methods and getViewFormatHelper read them once the
    // graph is in use.
    initialize(appModuleParam, dataModuleParam, contextParam, urlParam);
  }

  /**
   * Each call returns a new, empty Builder; both context and url must be set on it before build()
   * succeeds.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both maps are empty, so this injector holds no factory for any activity class. Activity graphs
   * are created instead through mainActivityComponentFactory and loginActivityComponentFactory.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Also built from two empty maps, so at the app level no fragment class has a factory. Fragment
   * factories live in each activity subcomponent's own map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Builds a new helper with its constructor on every call instead of going through
   * loginSharedPrefHelperProvider; both routes end with a new helper wrapping the same cached
   * SharedPreferences. MainActivity injection is the caller shown.
   */
  private LoginSharedPrefHelper getLoginSharedPrefHelper() {
    return new LoginSharedPrefHelper(provideSharedPreferences$app_releaseProvider.get());
  }

  /**
   * Calls the module method on every invocation and caches nothing here, so each fragment or
   * dialog needing a formatter triggers one call. It reads the cached CountrySettings, so the
   * first such call may also build GeneralConfig and ConfigHelper.
   */
  private ViewFormatHelper getViewFormatHelper() {
    return DataModule_ProvideViewFormatHelper$app_releaseFactory.provideViewFormatHelper$app_release(dataModule, context, provideCountrySettings$app_releaseProvider.get());
  }

  // Creates the component's providers and wires their dependencies together.
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam,
      final Context contextParam, final String urlParam) {
    // contextProvider is assigned inside this first expression so it is set before any factory
    // that reads it; a factory created above this line would receive the field while still unset.
    // IconChangeHelper is cached.
    this.provideIconChangeHelper$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideIconChangeHelper$app_releaseFactory.create(dataModuleParam, contextProvider = InstanceFactory.create(contextParam)));
    // Cached; built from AppModule and the Context.
    this.contributeGeneralIconsProvider = DoubleCheck.provider(AppModule_ContributeGeneralIconsFactory.create(appModuleParam, contextProvider));
    // Cached; needs only the Context.
    this.uIConfigHelperProvider = DoubleCheck.provider(UIConfigHelper_Factory.create(contextProvider));
    // Kept in a local as well as the field so the factories below can take the typed value. It has
    // no inputs and must come before GeneralConfig, OtherConfigHelper and ProfileConfigHelper.
    Provider<ConfigHelper> configHelperProvider = DoubleCheck.provider(ConfigHelper_Factory.create());
    this.configHelperProvider = configHelperProvider;
    // Needs both the Context and ConfigHelper, so it follows them. Example: App injection calls
    // get() on CountrySettings, which calls get() here, which calls ConfigHelper's get(); each of
    // the three builds once, and later gets return the cached objects.
    Provider<GeneralConfig> provideGeneralConfig$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideGeneralConfig$app_releaseFactory.create(dataModuleParam, contextProvider, configHelperProvider));
    this.provideGeneralConfig$app_releaseProvider = provideGeneralConfig$app_releaseProvider;
    // Depends only on GeneralConfig and so must be created after it.
    this.provideCountrySettings$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideCountrySettings$app_releaseFactory.create(dataModuleParam, provideGeneralConfig$app_releaseProvider));
    // Also derived from GeneralConfig; the main activity subcomponent reads this field when it
    // builds its navigator.
    this.contributeBottomNavConfigHelperProvider = DoubleCheck.provider(AppModule_ContributeBottomNavConfigHelperFactory.create(appModuleParam, provideGeneralConfig$app_releaseProvider));
    // Cached helper over the same ConfigHelper.
    this.otherConfigHelperProvider = DoubleCheck.provider(OtherConfigHelper_Factory.create(configHelperProvider));
    // Cached HTTP cache; must exist before the client factory below.
    this.provideHttpCache$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideHttpCache$app_releaseFactory.create(dataModuleParam, contextProvider));
    // Cached with no inputs; the interceptor and MainActivityViewModel both take it.
    this.customHeadersProvider = DoubleCheck.provider(CustomHeaders_Factory.create());
    // Unscoped factory over CustomHeaders; the local keeps its concrete type for the client
    // factory.
    CustomHeaderInterceptor_Factory customHeaderInterceptorProvider = CustomHeaderInterceptor_Factory.create(customHeadersProvider);
    this.customHeaderInterceptorProvider = customHeaderInterceptorProvider;
    // Cached client built from the cache, the Context and the interceptor; the Retrofit binding
    // below depends on it.
    Provider provideOkhttpClientWithLogging$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideOkhttpClientWithLogging$app_releaseFactory.create(dataModuleParam, provideHttpCache$app_releaseProvider, contextProvider, customHeaderInterceptorProvider));
    this.provideOkhttpClientWithLogging$app_releaseProvider = provideOkhttpClientWithLogging$app_releaseProvider;
    // Wraps the url String; the Retrofit factory is its only reader.
    Provider<String> urlProvider = InstanceFactory.create(urlParam);
    this.urlProvider = urlProvider;
    // Cached SharedPreferences; must exist before DomainSwitchHelper and the LoginSharedPrefHelper
    // factory.
    Provider provideSharedPreferences$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferences$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.provideSharedPreferences$app_releaseProvider = provideSharedPreferences$app_releaseProvider;
    // Built from SharedPreferences and the Context, and must be created before Retrofit, which
    // takes it as an input.
    Provider<DomainSwitchHelper> provideDomainSwitchHelper$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideDomainSwitchHelper$app_releaseFactory.create(dataModuleParam, provideSharedPreferences$app_releaseProvider, contextProvider));
    this.provideDomainSwitchHelper$app_releaseProvider = provideDomainSwitchHelper$app_releaseProvider;
    // Example of the chain: the first get() here calls get() on the client, the url and
    // DomainSwitchHelper; the client's own first get() pulls the cache, the Context and the
    // interceptor, which pulls CustomHeaders. Later gets return the same Retrofit, and every API
    // binding below reads it.
    Provider provideRetrofit$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideRetrofit$app_releaseFactory.create(dataModuleParam, provideOkhttpClientWithLogging$app_releaseProvider, urlProvider, provideDomainSwitchHelper$app_releaseProvider));
    this.provideRetrofit$app_releaseProvider = provideRetrofit$app_releaseProvider;
    // Cached login API created from Retrofit.
    Provider<APILoginService> provideLoginServiceAPI$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideLoginServiceAPI$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideLoginServiceAPI$app_releaseProvider = provideLoginServiceAPI$app_releaseProvider;
    // Unscoped interactor around the cached login API.
    this.loginRemoteInteractorProvider = LoginRemoteInteractor_Factory.create(provideLoginServiceAPI$app_releaseProvider);
    // Unscoped; each AuthPhoneViewModel gets a new login interactor.
    this.authPhoneViewModelProvider = AuthPhoneViewModel_Factory.create(loginRemoteInteractorProvider);
    // Cached user-data API created from Retrofit.
    Provider provideUserDataServiceAPI$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideUserDataServiceAPI$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideUserDataServiceAPI$app_releaseProvider = provideUserDataServiceAPI$app_releaseProvider;
    // Unscoped interactor over the user-data API.
    this.userDataRemoteInteractorProvider = UserDataRemoteInteractor_Factory.create(provideUserDataServiceAPI$app_releaseProvider);
    // Unscoped factory over the cached SharedPreferences; kept in a local because many later
    // factories take it.
    LoginSharedPrefHelper_Factory loginSharedPrefHelperProvider = LoginSharedPrefHelper_Factory.create(provideSharedPreferences$app_releaseProvider);
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
    // Unscoped source that needs the user-data API and a LoginSharedPrefHelper, so it follows
    // both.
    UserRemoteDataSource_Factory userRemoteDataSourceProvider = UserRemoteDataSource_Factory.create(provideUserDataServiceAPI$app_releaseProvider, loginSharedPrefHelperProvider);
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    // Cached; must precede UserDataViewModel and EditProfileViewModel, which take it.
    Provider<ProfileConfigHelper> profileConfigHelperProvider = DoubleCheck.provider(ProfileConfigHelper_Factory.create(configHelperProvider));
    this.profileConfigHelperProvider = profileConfigHelperProvider;
    // All four inputs are created above; each get() builds a new view model together with new
    // unscoped parts.
    this.userDataViewModelProvider = UserDataViewModel_Factory.create(userDataRemoteInteractorProvider, userRemoteDataSourceProvider, loginSharedPrefHelperProvider, profileConfigHelperProvider);
    // A login interactor plus a LoginSharedPrefHelper.
    this.authViewModelProvider = AuthViewModel_Factory.create(loginRemoteInteractorProvider, loginSharedPrefHelperProvider);
    // RxTimer_Factory is created inline and unscoped, so each AuthCodeViewModel gets its own
    // timer.
    this.authCodeViewModelProvider = AuthCodeViewModel_Factory.create(loginRemoteInteractorProvider, loginSharedPrefHelperProvider, RxTimer_Factory.create());
    // Reuses the user interactor factory, LoginSharedPrefHelper and ProfileConfigHelper created
    // above.
    this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(userDataRemoteInteractorProvider, loginSharedPrefHelperProvider, profileConfigHelperProvider);
    // Cached orders API created from Retrofit.
    Provider<APIOrdersService> provideAPIOrdersService$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAPIOrdersService$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideAPIOrdersService$app_releaseProvider = provideAPIOrdersService$app_releaseProvider;
    // Unscoped interactor that needs the orders API and a LoginSharedPrefHelper.
    OrdersRemoteInteractor_Factory ordersRemoteInteractorProvider = OrdersRemoteInteractor_Factory.create(provideAPIOrdersService$app_releaseProvider, loginSharedPrefHelperProvider);
    this.ordersRemoteInteractorProvider = ordersRemoteInteractorProvider;
    // Order-history view model over a new orders interactor.
    this.orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(ordersRemoteInteractorProvider, loginSharedPrefHelperProvider);
    // Cached helper built from the Context only.
    Provider providesSharedPreferencesHelper$app_releaseProvider = DoubleCheck.provider(DataModule_ProvidesSharedPreferencesHelper$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.providesSharedPreferencesHelper$app_releaseProvider = providesSharedPreferencesHelper$app_releaseProvider;
    // Cached database; both DAOs below and MainActivityViewModel depend on it.
    Provider provideRoomDatabase$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideRoomDatabase$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.provideRoomDatabase$app_releaseProvider = provideRoomDatabase$app_releaseProvider;
    // Cached UserDao taken from the database.
    Provider provideUserDao$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideUserDao$app_releaseFactory.create(dataModuleParam, provideRoomDatabase$app_releaseProvider));
    this.provideUserDao$app_releaseProvider = provideUserDao$app_releaseProvider;
    // Cached local source over the UserDao.
    Provider<LocalDataSource> localDataSourceProvider = DoubleCheck.provider(LocalDataSource_Factory.create(provideUserDao$app_releaseProvider));
    this.localDataSourceProvider = localDataSourceProvider;
    // Cached repository; the unscoped remote source it takes is requested once, when this
    // repository is first built.
    Provider userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(userRemoteDataSourceProvider, localDataSourceProvider));
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    // Cached notifications API created from Retrofit.
    Provider<APIPrivateNotificationsDataService> provideAPIPrivateNotificationsDataService$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAPIPrivateNotificationsDataService$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideAPIPrivateNotificationsDataService$app_releaseProvider = provideAPIPrivateNotificationsDataService$app_releaseProvider;
    // Unscoped interactor over the notifications API.
    this.privateNotificationsRemoteInteractorProvider = PrivateNotificationsRemoteInteractor_Factory.create(provideAPIPrivateNotificationsDataService$app_releaseProvider);
    // Cached general API created from Retrofit.
    Provider<APIGeneralService> provideGeneralServiceAPI$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideGeneralServiceAPI$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideGeneralServiceAPI$app_releaseProvider = provideGeneralServiceAPI$app_releaseProvider;
    // Unscoped interactor over the general API.
    GeneralRemoteInteractor_Factory generalRemoteInteractorProvider = GeneralRemoteInteractor_Factory.create(provideGeneralServiceAPI$app_releaseProvider);
    this.generalRemoteInteractorProvider = generalRemoteInteractorProvider;
    // All seven inputs must already be set, which is why this line follows the database, the user
    // repository and the interactors.
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(providesSharedPreferencesHelper$app_releaseProvider, userDataRepositoryProvider, privateNotificationsRemoteInteractorProvider, loginRemoteInteractorProvider, generalRemoteInteractorProvider, provideRoomDatabase$app_releaseProvider, customHeadersProvider);
    // A user interactor plus the prefs helper.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(userDataRemoteInteractorProvider, providesSharedPreferencesHelper$app_releaseProvider);
    // Cached main API created from Retrofit.
    Provider provideMainServiceAPI$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideMainServiceAPI$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideMainServiceAPI$app_releaseProvider = provideMainServiceAPI$app_releaseProvider;
    // Unscoped interactor over the main API.
    MainRemoteInteractor_Factory mainRemoteInteractorProvider = MainRemoteInteractor_Factory.create(provideMainServiceAPI$app_releaseProvider);
    this.mainRemoteInteractorProvider = mainRemoteInteractorProvider;
    // A main interactor plus the prefs helper.
    this.mainViewModelProvider = MainViewModel_Factory.create(mainRemoteInteractorProvider, providesSharedPreferencesHelper$app_releaseProvider);
    // Cached restaurant API created from Retrofit.
    Provider<APIRestraurantService> provideAPIRestaurantDataService$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAPIRestaurantDataService$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideAPIRestaurantDataService$app_releaseProvider = provideAPIRestaurantDataService$app_releaseProvider;
    // Unscoped interactor; the three view models below share this factory, not an instance.
    RestaurantRemoteInteractor_Factory restaurantRemoteInteractorProvider = RestaurantRemoteInteractor_Factory.create(provideAPIRestaurantDataService$app_releaseProvider);
    this.restaurantRemoteInteractorProvider = restaurantRemoteInteractorProvider;
    // A restaurant interactor plus the prefs helper.
    this.restaurantsViewModelProvider = RestaurantsViewModel_Factory.create(restaurantRemoteInteractorProvider, providesSharedPreferencesHelper$app_releaseProvider);
    // A restaurant interactor plus a LoginSharedPrefHelper.
    this.restaurantDetailsViewModelProvider = RestaurantDetailsViewModel_Factory.create(restaurantRemoteInteractorProvider, loginSharedPrefHelperProvider);
    // Takes only a general interactor.
    this.loginActivityViewModelProvider = LoginActivityViewModel_Factory.create(generalRemoteInteractorProvider);
    // Takes only the cached prefs helper.
    this.cityBottomSheetViewModelProvider = CityBottomSheetViewModel_Factory.create(providesSharedPreferencesHelper$app_releaseProvider);
    // Takes only a LoginSharedPrefHelper.
    this.noInternetViewModelProvider = NoInternetViewModel_Factory.create(loginSharedPrefHelperProvider);
    // A restaurant interactor plus a LoginSharedPrefHelper.
    this.qrCodeScanViewModelProvider = QrCodeScanViewModel_Factory.create(restaurantRemoteInteractorProvider, loginSharedPrefHelperProvider);
    // Cached FileManager built from the Context.
    Provider<FileManager> provideFileManager$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideFileManager$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.provideFileManager$app_releaseProvider = provideFileManager$app_releaseProvider;
    // Cached DownloadManager built from the Context.
    Provider<DownloadManager> provideDownloadManager$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideDownloadManager$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.provideDownloadManager$app_releaseProvider = provideDownloadManager$app_releaseProvider;
    // Combines the two cached managers above.
    this.menuPdfViewModelProvider = MenuPdfViewModel_Factory.create(provideFileManager$app_releaseProvider, provideDownloadManager$app_releaseProvider);
    // Left without DoubleCheck, so each get() asks the module for a Geocoder again.
    this.provideGeocoder$app_releaseProvider = DataModule_ProvideGeocoder$app_releaseFactory.create(dataModuleParam, contextProvider);
    // Cached delivery API; must precede the address remote source and the delivery interactor.
    Provider<APIDeliveryService> provideAPIDeliveryService$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAPIDeliveryService$app_releaseFactory.create(dataModuleParam, provideRetrofit$app_releaseProvider));
    this.provideAPIDeliveryService$app_releaseProvider = provideAPIDeliveryService$app_releaseProvider;
    // Unscoped remote address source over the delivery API and a LoginSharedPrefHelper.
    AddressRemoteDataSource_Factory addressRemoteDataSourceProvider = AddressRemoteDataSource_Factory.create(provideAPIDeliveryService$app_releaseProvider, loginSharedPrefHelperProvider);
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
    // Cached DAO taken from the database.
    Provider<AddressesDao> provideAddressesDao$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAddressesDao$app_releaseFactory.create(dataModuleParam, provideRoomDatabase$app_releaseProvider));
    this.provideAddressesDao$app_releaseProvider = provideAddressesDao$app_releaseProvider;
    // Cached local address source over that DAO.
    Provider<AddressesLocalDataSource> addressesLocalDataSourceProvider = DoubleCheck.provider(AddressesLocalDataSource_Factory.create(provideAddressesDao$app_releaseProvider));
    this.addressesLocalDataSourceProvider = addressesLocalDataSourceProvider;
    // Cached repository; because it is cached, the unscoped remote source inside it is created
    // only once.
    this.addressesRepositoryProvider = DoubleCheck.provider(AddressesRepository_Factory.create(addressRemoteDataSourceProvider, addressesLocalDataSourceProvider));
    // Unscoped interactor used by DeliveryMapViewModel, BasketManager and four more view models
    // below.
    DeliveryRemoteInteractor_Factory deliveryRemoteInteractorProvider = DeliveryRemoteInteractor_Factory.create(provideAPIDeliveryService$app_releaseProvider, loginSharedPrefHelperProvider);
    this.deliveryRemoteInteractorProvider = deliveryRemoteInteractorProvider;
    // The Geocoder, the shared repository and a new delivery interactor; the Geocoder is rebuilt
    // each time.
    this.deliveryMapViewModelProvider = DeliveryMapViewModel_Factory.create(provideGeocoder$app_releaseProvider, addressesRepositoryProvider, deliveryRemoteInteractorProvider);
    // Left unscoped; each get() asks the module for a new PlacesClient.
    Provider providePlaceClient$app_releaseProvider = DataModule_ProvidePlaceClient$app_releaseFactory.create(dataModuleParam, contextProvider);
    this.providePlaceClient$app_releaseProvider = providePlaceClient$app_releaseProvider;
    // A new PlacesClient plus the shared repository.
    this.searchBottomSheetViewModelProvider = SearchBottomSheetViewModel_Factory.create(providePlaceClient$app_releaseProvider, addressesRepositoryProvider);
    // Cached CategoryManager with no inputs.
    this.categoryManagerProvider = DoubleCheck.provider(CategoryManager_Factory.create());
    // Cached Basket with no inputs; must precede BasketManager.
    this.basketProvider = DoubleCheck.provider(Basket_Factory.create());
    // Cached; needs the Basket, the delivery interactor and a LoginSharedPrefHelper, all created
    // above.
    Provider<BasketManager> basketManagerProvider = DoubleCheck.provider(BasketManager_Factory.create(basketProvider, deliveryRemoteInteractorProvider, loginSharedPrefHelperProvider));
    this.basketManagerProvider = basketManagerProvider;
    // Unscoped; shares the cached CategoryManager and BasketManager with CatalogFragment.
    this.catalogViewModelProvider = CatalogViewModel_Factory.create(deliveryRemoteInteractorProvider, loginSharedPrefHelperProvider, categoryManagerProvider, basketManagerProvider);
    // Reads the shared BasketManager and a new delivery interactor.
    this.deliveryViewModelProvider = DeliveryViewModel_Factory.create(basketManagerProvider, deliveryRemoteInteractorProvider);
    // A delivery interactor plus a LoginSharedPrefHelper.
    this.establishmentsDeliveryViewModelProvider = EstablishmentsDeliveryViewModel_Factory.create(deliveryRemoteInteractorProvider, loginSharedPrefHelperProvider);
    // Needs only a LoginSharedPrefHelper.
    this.productViewModelProvider = ProductViewModel_Factory.create(loginSharedPrefHelperProvider);
    // Two interactors, a LoginSharedPrefHelper and the shared BasketManager.
    this.ordersViewModelProvider = OrdersViewModel_Factory.create(deliveryRemoteInteractorProvider, ordersRemoteInteractorProvider, loginSharedPrefHelperProvider, basketManagerProvider);
    // Cached NotificationManager obtained through the Context.
    Provider provideNotificationManager$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideNotificationManager$app_releaseFactory.create(dataModuleParam, contextProvider));
    this.provideNotificationManager$app_releaseProvider = provideNotificationManager$app_releaseProvider;
    // Notifications interactor, LoginSharedPrefHelper and the cached NotificationManager.
    this.privateNotificationsViewModelProvider = PrivateNotificationsViewModel_Factory.create(privateNotificationsRemoteInteractorProvider, loginSharedPrefHelperProvider, provideNotificationManager$app_releaseProvider);
    // Notifications interactor plus a LoginSharedPrefHelper.
    this.privateNotificationDetailsViewModelProvider = PrivateNotificationDetailsViewModel_Factory.create(privateNotificationsRemoteInteractorProvider, loginSharedPrefHelperProvider);
    // Cached; built from the Context and GeneralConfig.
    Provider<LoyaltyHelper> provideLoyaltyHelper$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyHelper$app_releaseFactory.create(dataModuleParam, contextProvider, provideGeneralConfig$app_releaseProvider));
    this.provideLoyaltyHelper$app_releaseProvider = provideLoyaltyHelper$app_releaseProvider;
    // User interactor, prefs helper and the cached LoyaltyHelper.
    this.bonusCardViewModelProvider = BonusCardViewModel_Factory.create(userDataRemoteInteractorProvider, providesSharedPreferencesHelper$app_releaseProvider, provideLoyaltyHelper$app_releaseProvider);
    // Builds the class-to-provider map; 29 matches the number of put calls. Example: a lookup for
    // CatalogViewModel.class yields catalogViewModelProvider, whose get() builds a new
    // CatalogViewModel. Three entries are created inline and have no field. Every provider field
    // used here must already be set, so this statement follows all of them.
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
    // Stored for completeness; the ViewModelFactory binding below receives the local directly.
    this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelProvider;
    // Cached factory over the map; every inject method in both activity subcomponents hands out
    // this one object.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Cached RequestManager built from the Context.
    this.provideGlide$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideGlide$app_releaseFactory.create(dataModuleParam, contextProvider));
    // Cached PhoneManager built from DataModule alone.
    this.providePhoneManager$app_releaseProvider = DoubleCheck.provider(DataModule_ProvidePhoneManager$app_releaseFactory.create(dataModuleParam));
    // Cached ScannerViewHelper built from AppModule alone.
    this.contributeScannerViewHelperProvider = DoubleCheck.provider(AppModule_ContributeScannerViewHelperFactory.create(appModuleParam));
  }

  /**
   * Delegates to injectApp, which performs the member injection.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override

  public MainActivitySubcomponent.Factory mainActivityComponentFactory() {
    // Each call returns a new, stateless factory; every subcomponent it creates still reads this
    // root's fields.
    return new MainActivitySubcomponentFactory();
  }

  /**
   * Same pattern for the login activity: a new stateless factory on each call.
   */
  @Override
  public LoginActivitySubcomponent.Factory loginActivityComponentFactory() {
    return new LoginActivitySubcomponentFactory();
  }

  /**
   * Sets six members on App. These get() calls are typically the first reads of their providers,
   * so injecting App builds IconChangeHelper, GeneralIcons, UIConfigHelper and, through
   * CountrySettings, GeneralConfig and ConfigHelper. The two dispatching injectors it receives
   * hold no factories.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectIconChangeHelper(instance, provideIconChangeHelper$app_releaseProvider.get());
    // Built fresh from empty maps, so App holds an activity injector with no entries.
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    // Likewise holds no fragment entries; fragments are handled through the activity
    // subcomponents.
    App_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    App_MembersInjector.injectGeneralIconsApp(instance, contributeGeneralIconsProvider.get());
    App_MembersInjector.injectUiConfigHelper(instance, uIConfigHelperProvider.get());
    App_MembersInjector.injectCountrySettings(instance, provideCountrySettings$app_releaseProvider.get());
    return instance; 
  }

  /**
   * Collects the two required values; a Builder may be reused, and each build() makes an
   * independent graph.
   */
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // A null Context is rejected here, at the setter, rather than later at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    private String url;

    @Override
    public Builder url(String url) {
      // Same null check for the url; a second call simply replaces the earlier value.
      this.url = Preconditions.checkNotNull(url);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails if context() was never called on this Builder.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Fails if url() was never called on this Builder.
      Preconditions.checkBuilderRequirement(url, String.class);
      // New AppModule and DataModule each time, so calling build() twice yields two graphs that
      // share no cached object.
      return new DaggerAppComponent(new AppModule(), new DataModule(), context, url);
    }
  }

  /**
   * Creates the per-activity graph for MainActivity; it holds no state of its own.
   */
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(Context context, Activity activity) {
      // Both arguments must be non-null. The Context given here, not the root's, feeds this
      // subcomponent's ErrorHandler, while the Activity feeds the navigator.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(activity);
      // New modules per activity subcomponent, so each one caches its own navigator, dialog helper
      // and ErrorHandler.
      return new MainActivitySubcomponentImpl(new MainActivityModule(), new ErrorHandlerModule(), context, activity);
    }
  }

  // Subcomponents that inject the fragments and dialogs hosted by the main activity.
  /**
   * Graph scoped to one activity. Its fragment and dialog factories below create child graphs that
   * can use both this activity's providers and the app-level ones.
   *
   * Scoped to one activity: it owns the per-screen subcomponent factories for every fragment,
   * dialog and LocationManager keyed in the map below. Adding a new injectable screen means
   * declaring its provider field, setting it in initialize, and putting it into the map with the
   * count raised.
   *
   * Per-activity subcomponent for MainActivity. The fragment and dialog subcomponents nested
   * inside it can reach both its providers and the root's.
   *
   * One instance exists per created main-activity subcomponent, so each DoubleCheck binding here
   * yields one object per subcomponent, not one per app. As a non-static inner class it reads the
   * outer component's fields directly, which is how the navigator binding reaches the bottom-nav
   * config provider.
   *
   * One instance per MainActivity injection. Fragments and dialogs nested under it share its
   * contributeMainActivityNavigatorProvider, so they share whatever ErrorHandler that provider
   * yields, not one per fragment.
   *
   * Holds 31 fragment and dialog factory providers plus activity-level context and ErrorHandler
   * providers. Its ErrorHandler field is separate from the one in LoginActivitySubcomponentImpl,
   * so the two activities never share a handler through it.
   *
   * Each subcomponent in this class is created per fragment or dialog instance by its matching
   * Factory. It only sets fields on that instance.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Each field holds a Provider of a subcomponent factory rather than the factory itself. A
     * factory is therefore obtained only when an instance of its class is actually injected.
     * Every provider field named in the map must also be set by initialize, or that class will
     * have no usable factory.
     *
     * Unscoped: each get() returns a new factory instance. The same holds for every factory
     * provider field below.
     */
    private Provider<MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release.NewsDetailsFragmentSubcomponent.Factory> newsDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeDeliveryFragment$app_release.DeliveryFragmentSubcomponent.Factory> deliveryFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributePaymentFragment$app_release.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release.DeliveryMapFragmentSubcomponent.Factory> deliveryMapFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release.SearchBottomSheetDialogSubcomponent.Factory> searchBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release.EstablishmentsDeliveryFragmentSubcomponent.Factory> establishmentsDeliveryFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeProductBottomDialog$app_release.ProductBottomDialogSubcomponent.Factory> productBottomDialogSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeCheckoutFragment$app_release.CheckoutFragmentSubcomponent.Factory> checkoutFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeOrdersFragment$app_release.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release.OrderDetailsFragmentSubcomponent.Factory> orderDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeBasketFragment$app_release.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release.AboutUsFragmentSubcomponent.Factory> aboutUsFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilderModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release.OrderHistoryFragmentSubcomponent.Factory> orderHistoryFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilderModule_ContributeSupportFragment$app_release.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release.PrivateNotificationsFragmentSubcomponent.Factory> privateNotificationsFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release.PrivateNotificationDetailsDialogSubcomponent.Factory>
            privateNotificationDetailsDialogSubcomponentFactoryProvider;

    private Provider<BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent.Factory> bonusCardFragmentSubcomponentFactoryProvider;

    private Provider<BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release.BonusCardInfoDialogSubcomponent.Factory> bonusCardInfoDialogSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release.EstablishmentsFragmentSubcomponent.Factory>
            establishmentsFragmentSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release.EstablishmentDetailsFragmentSubcomponent.Factory>
            establishmentDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeMapFragment$app_release.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release.CityBottomSheetDialogSubcomponent.Factory>
            cityBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release.RestaurantGalleryFragmentSubcomponent.Factory>
            restaurantGalleryFragmentSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release.RestaurantGalleryItemFragmentSubcomponent.Factory>
            restaurantGalleryItemFragmentSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributePdfMenuFragment$app_release.PdfMenuFragmentSubcomponent.Factory> pdfMenuFragmentSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeLocationManager$app_release.LocationManagerSubcomponent.Factory> locationManagerSubcomponentFactoryProvider;

    private Provider<NoInternetBuilderModule_ContributeNoInternetFragment$app_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

    private Provider<Activity> activityProvider;

    private Provider<IBottomNavigator> provideINavigatorProvider;

    private Provider<TemplateBeautyDialogHelper> contributeTemplateBeautyDialogHelperProvider;

    private Provider<Context> activityContextProvider;

    /**
     * Holds the ErrorHandler binding, scoped to this subcomponent.
     *
     * Despite the name, this yields an ErrorHandler. Every injectErrorHandler call in this class
     * reads from it.
     *
     * Separate per MainActivitySubcomponentImpl instance. This keeps the main activity's handler
     * apart from the one cached for the login flow.
     *
     * get() is called once per injected fragment. Whether two fragments receive the same
     * ErrorHandler or TemplateBeautyDialogHelper depends on how these providers are bound.
     */
    private Provider<ErrorHandler> contributeMainActivityNavigatorProvider;

    private MainActivitySubcomponentImpl(
            MainActivityModule mainActivityModuleParam,
            ErrorHandlerModule errorHandlerModule,
            Context context,
            Activity activity) {
      initialize(mainActivityModuleParam, errorHandlerModule, context, activity);
    }

    /**
     * Built over this subcomponent's 31-entry map; MainActivity receives it and uses it to find a
     * fragment's factory by that fragment's class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // A new map is built on every call; only the providers inside are shared. Example: a lookup
      // for CatalogFragment.class returns catalogFragmentSubcomponentFactoryProvider, whose get()
      // gives a new CatalogFragmentSubcomponentFactory. A class absent here, such as any auth
      // fragment, has no factory in this subcomponent. The 31 matches the number of put calls.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .put(
              NewsDetailsFragment.class,
              (Provider) newsDetailsFragmentSubcomponentFactoryProvider)
          .put(DeliveryFragment.class, (Provider) deliveryFragmentSubcomponentFactoryProvider)
          .put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentFactoryProvider)
          .put(
              DeliveryMapFragment.class,
              (Provider) deliveryMapFragmentSubcomponentFactoryProvider)
          .put(
              SearchBottomSheetDialog.class,
              (Provider) searchBottomSheetDialogSubcomponentFactoryProvider)
          .put(CatalogFragment.class, (Provider) catalogFragmentSubcomponentFactoryProvider)
          .put(
              EstablishmentsDeliveryFragment.class,
              (Provider) establishmentsDeliveryFragmentSubcomponentFactoryProvider)
          .put(
              ProductBottomDialog.class,
              (Provider) productBottomDialogSubcomponentFactoryProvider)
          .put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentFactoryProvider)
          .put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider)
          .put(
              OrderDetailsFragment.class,
              (Provider) orderDetailsFragmentSubcomponentFactoryProvider)
          .put(BasketFragment.class, (Provider) basketFragmentSubcomponentFactoryProvider)
          .put(
              EditProfileFragment.class,
              (Provider) editProfileFragmentSubcomponentFactoryProvider)
          .put(AboutUsFragment.class, (Provider) aboutUsFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(
              OrderHistoryFragment.class,
              (Provider) orderHistoryFragmentSubcomponentFactoryProvider)
          .put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider)
          .put(
              PrivateNotificationsFragment.class,
              (Provider) privateNotificationsFragmentSubcomponentFactoryProvider)
          .put(
              PrivateNotificationDetailsDialog.class,
              (Provider) privateNotificationDetailsDialogSubcomponentFactoryProvider)
          .put(BonusCardFragment.class, (Provider) bonusCardFragmentSubcomponentFactoryProvider)
          .put(BonusCardInfoDialog.class,
              (Provider) bonusCardInfoDialogSubcomponentFactoryProvider)
          .put(
              EstablishmentsFragment.class,
              (Provider) establishmentsFragmentSubcomponentFactoryProvider)
          .put(
              EstablishmentDetailsFragment.class,
              (Provider) establishmentDetailsFragmentSubcomponentFactoryProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider)
          .put(
              CityBottomSheetDialog.class,
              (Provider) cityBottomSheetDialogSubcomponentFactoryProvider)
          .put(
              RestaurantGalleryFragment.class,
              (Provider) restaurantGalleryFragmentSubcomponentFactoryProvider)
          .put(
              RestaurantGalleryItemFragment.class,
              (Provider) restaurantGalleryItemFragmentSubcomponentFactoryProvider)
          .put(PdfMenuFragment.class, (Provider) pdfMenuFragmentSubcomponentFactoryProvider)
          .put(LocationManager.class, (Provider) locationManagerSubcomponentFactoryProvider)
          .put(
              NoInternetFragment.class,
              (Provider) noInternetFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Sets every factory provider and then the four activity-level bindings. The factory providers
     * capture none of the parameters; only the last four statements read them.
     */
    private void initialize(MainActivityModule mainActivityModule,
        ErrorHandlerModule errorHandlerModule, Context contextParam, Activity activityParam) {
      // The anonymous provider defers creating the factory until a MainFragment is actually
      // injected; the factory it returns reaches this subcomponent's fields through its implicit
      // outer reference.
      this.mainFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory get(
                ) {
              return new MainFragmentSubcomponentFactory();
            }
          };
      this.newsDetailsFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release.NewsDetailsFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release.NewsDetailsFragmentSubcomponent.Factory get(
                ) {
              return new NewsDetailsFragmentSubcomponentFactory();
            }
          };
      this.deliveryFragmentSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributeDeliveryFragment$app_release.DeliveryFragmentSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributeDeliveryFragment$app_release.DeliveryFragmentSubcomponent.Factory get(
                ) {
              return new DeliveryFragmentSubcomponentFactory();
            }
          };
      this.paymentFragmentSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributePaymentFragment$app_release.PaymentFragmentSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributePaymentFragment$app_release.PaymentFragmentSubcomponent.Factory get(
                ) {
              return new PaymentFragmentSubcomponentFactory();
            }
          };
      this.deliveryMapFragmentSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release.DeliveryMapFragmentSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release.DeliveryMapFragmentSubcomponent.Factory get(
                ) {
              return new DeliveryMapFragmentSubcomponentFactory();
            }
          };
      this.searchBottomSheetDialogSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release.SearchBottomSheetDialogSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release.SearchBottomSheetDialogSubcomponent.Factory get(
                ) {
              return new SearchBottomSheetDialogSubcomponentFactory();
            }
          };
      this.catalogFragmentSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent.Factory get(
                ) {
              return new CatalogFragmentSubcomponentFactory();
            }
          };
      this.establishmentsDeliveryFragmentSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release.EstablishmentsDeliveryFragmentSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release.EstablishmentsDeliveryFragmentSubcomponent.Factory get(
                ) {
              return new EstablishmentsDeliveryFragmentSubcomponentFactory();
            }
          };
      this.productBottomDialogSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributeProductBottomDialog$app_release.ProductBottomDialogSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributeProductBottomDialog$app_release.ProductBottomDialogSubcomponent.Factory get(
                ) {
              return new ProductBottomDialogSubcomponentFactory();
            }
          };
      this.checkoutFragmentSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributeCheckoutFragment$app_release.CheckoutFragmentSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributeCheckoutFragment$app_release.CheckoutFragmentSubcomponent.Factory get(
                ) {
              return new CheckoutFragmentSubcomponentFactory();
            }
          };
      this.ordersFragmentSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributeOrdersFragment$app_release.OrdersFragmentSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributeOrdersFragment$app_release.OrdersFragmentSubcomponent.Factory get(
                ) {
              return new OrdersFragmentSubcomponentFactory();
            }
          };
      this.orderDetailsFragmentSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release.OrderDetailsFragmentSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release.OrderDetailsFragmentSubcomponent.Factory get(
                ) {
              return new OrderDetailsFragmentSubcomponentFactory();
            }
          };
      this.basketFragmentSubcomponentFactoryProvider =
          new Provider<DeliveryBuilderModule_ContributeBasketFragment$app_release.BasketFragmentSubcomponent.Factory>() {
            @Override
            public DeliveryBuilderModule_ContributeBasketFragment$app_release.BasketFragmentSubcomponent.Factory get(
                ) {
              return new BasketFragmentSubcomponentFactory();
            }
          };
      this.editProfileFragmentSubcomponentFactoryProvider =
          new Provider<ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release.EditProfileFragmentSubcomponent.Factory>() {
            @Override
            public ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release.EditProfileFragmentSubcomponent.Factory get(
                ) {
              return new EditProfileFragmentSubcomponentFactory();
            }
          };
      this.aboutUsFragmentSubcomponentFactoryProvider =
          new Provider<ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release.AboutUsFragmentSubcomponent.Factory>() {
            @Override
            public ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release.AboutUsFragmentSubcomponent.Factory get(
                ) {
              return new AboutUsFragmentSubcomponentFactory();
            }
          };
      this.profileFragmentSubcomponentFactoryProvider =
          new Provider<ProfileFragmentBuilderModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public ProfileFragmentBuilderModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.Factory get(
                ) {
              return new ProfileFragmentSubcomponentFactory();
            }
          };
      this.orderHistoryFragmentSubcomponentFactoryProvider =
          new Provider<ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release.OrderHistoryFragmentSubcomponent.Factory>() {
            @Override
            public ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release.OrderHistoryFragmentSubcomponent.Factory get(
                ) {
              return new OrderHistoryFragmentSubcomponentFactory();
            }
          };
      this.supportFragmentSubcomponentFactoryProvider =
          new Provider<ProfileFragmentBuilderModule_ContributeSupportFragment$app_release.SupportFragmentSubcomponent.Factory>() {
            @Override
            public ProfileFragmentBuilderModule_ContributeSupportFragment$app_release.SupportFragmentSubcomponent.Factory get(
                ) {
              return new SupportFragmentSubcomponentFactory();
            }
          };
      this.privateNotificationsFragmentSubcomponentFactoryProvider =
          new Provider<ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release.PrivateNotificationsFragmentSubcomponent.Factory>() {
            @Override
            public ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release.PrivateNotificationsFragmentSubcomponent.Factory get(
                ) {
              return new PrivateNotificationsFragmentSubcomponentFactory();
            }
          };
      this.privateNotificationDetailsDialogSubcomponentFactoryProvider =
          new Provider<ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release.PrivateNotificationDetailsDialogSubcomponent.Factory>() {
            @Override
            public ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release.PrivateNotificationDetailsDialogSubcomponent.Factory get(
                ) {
              return new PrivateNotificationDetailsDialogSubcomponentFactory();
            }
          };
      this.bonusCardFragmentSubcomponentFactoryProvider =
          new Provider<BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent.Factory>() {
            @Override
            public BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent.Factory get(
                ) {
              return new BonusCardFragmentSubcomponentFactory();
            }
          };
      this.bonusCardInfoDialogSubcomponentFactoryProvider =
          new Provider<BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release.BonusCardInfoDialogSubcomponent.Factory>() {
            @Override
            public BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release.BonusCardInfoDialogSubcomponent.Factory get(
                ) {
              return new BonusCardInfoDialogSubcomponentFactory();
            }
          };
      this.establishmentsFragmentSubcomponentFactoryProvider =
          new Provider<RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release.EstablishmentsFragmentSubcomponent.Factory>() {
            @Override
            public RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release.EstablishmentsFragmentSubcomponent.Factory get(
                ) {
              return new EstablishmentsFragmentSubcomponentFactory();
            }
          };
      this.establishmentDetailsFragmentSubcomponentFactoryProvider =
          new Provider<RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release.EstablishmentDetailsFragmentSubcomponent.Factory>() {
            @Override
            public RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release.EstablishmentDetailsFragmentSubcomponent.Factory get(
                ) {
              return new EstablishmentDetailsFragmentSubcomponentFactory();
            }
          };
      this.mapFragmentSubcomponentFactoryProvider =
          new Provider<RestaurantBuilderModule_ContributeMapFragment$app_release.MapFragmentSubcomponent.Factory>() {
            @Override
            public RestaurantBuilderModule_ContributeMapFragment$app_release.MapFragmentSubcomponent.Factory get(
                ) {
              return new MapFragmentSubcomponentFactory();
            }
          };
      this.cityBottomSheetDialogSubcomponentFactoryProvider =
          new Provider<RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release.CityBottomSheetDialogSubcomponent.Factory>() {
            @Override
            public RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release.CityBottomSheetDialogSubcomponent.Factory get(
                ) {
              return new CityBottomSheetDialogSubcomponentFactory();
            }
          };
      this.restaurantGalleryFragmentSubcomponentFactoryProvider =
          new Provider<RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release.RestaurantGalleryFragmentSubcomponent.Factory>() {
            @Override
            public RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release.RestaurantGalleryFragmentSubcomponent.Factory get(
                ) {
              return new RestaurantGalleryFragmentSubcomponentFactory();
            }
          };
      this.restaurantGalleryItemFragmentSubcomponentFactoryProvider =
          new Provider<RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release.RestaurantGalleryItemFragmentSubcomponent.Factory>() {
            @Override
            public RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release.RestaurantGalleryItemFragmentSubcomponent.Factory get(
                ) {
              return new RestaurantGalleryItemFragmentSubcomponentFactory();
            }
          };
      this.pdfMenuFragmentSubcomponentFactoryProvider =
          new Provider<RestaurantBuilderModule_ContributePdfMenuFragment$app_release.PdfMenuFragmentSubcomponent.Factory>() {
            @Override
            public RestaurantBuilderModule_ContributePdfMenuFragment$app_release.PdfMenuFragmentSubcomponent.Factory get(
                ) {
              return new PdfMenuFragmentSubcomponentFactory();
            }
          };
      this.locationManagerSubcomponentFactoryProvider =
          new Provider<RestaurantBuilderModule_ContributeLocationManager$app_release.LocationManagerSubcomponent.Factory>() {
            @Override
            public RestaurantBuilderModule_ContributeLocationManager$app_release.LocationManagerSubcomponent.Factory get(
                ) {
              return new LocationManagerSubcomponentFactory();
            }
          };
      this.noInternetFragmentSubcomponentFactoryProvider =
          new Provider<NoInternetBuilderModule_ContributeNoInternetFragment$app_release.NoInternetFragmentSubcomponent.Factory>() {
            @Override
            public NoInternetBuilderModule_ContributeNoInternetFragment$app_release.NoInternetFragmentSubcomponent.Factory get(
                ) {
              return new NoInternetFragmentSubcomponentFactory();
            }
          };
      // Wraps the Activity handed to the factory; the navigator is its only consumer.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Cached per subcomponent; built from this activity and the root's bottom-nav config helper,
      // which is read unqualified from the outer class.
      this.provideINavigatorProvider = DoubleCheck.provider(MainActivityModule_ProvideINavigatorFactory.create(mainActivityModule, this.activityProvider, contributeBottomNavConfigHelperProvider));
      // Cached per subcomponent; MainActivity and several fragments and dialogs under it receive
      // this same dialog helper.
      this.contributeTemplateBeautyDialogHelperProvider = DoubleCheck.provider(MainActivityModule_ContributeTemplateBeautyDialogHelperFactory.create(mainActivityModule));
      // Wraps the Context passed to this subcomponent's factory, which can be a different object
      // from the root's context field.
      this.activityContextProvider = InstanceFactory.create(contextParam);
      // Cached, so MainActivity and every fragment or dialog under this subcomponent that takes an
      // ErrorHandler get the one built from the activity Context above.
      this.contributeMainActivityNavigatorProvider = DoubleCheck.provider(ErrorHandlerModule_ContributeMainActivityNavigatorFactory.create(errorHandlerModule, activityContextProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      // Delegates to injectMainActivity.
      injectMainActivity(activity);
    }

    /**
     * Mixes root-level providers, accessed through DaggerAppComponent.this, with this
     * subcomponent's navigator, dialog helper and ErrorHandler.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      BaseActivity_MembersInjector.injectBottomNavBottomNavConfigHelper(activity,
          DaggerAppComponent.this.contributeBottomNavConfigHelperProvider.get());
      BaseActivity_MembersInjector.injectOtherConfigHelper(activity,
          DaggerAppComponent.this.otherConfigHelperProvider.get());
      // A fresh dispatching injector over the 31-entry map, used by the activity for its
      // fragments.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
          getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectNavigator(activity, provideINavigatorProvider.get());
      MainActivity_MembersInjector.injectTemplateBeautyDialogHelper(activity,
          contributeTemplateBeautyDialogHelperProvider.get());
      // The root's context, not this subcomponent's activity Context, is stored as appContext.
      MainActivity_MembersInjector.injectAppContext(activity, DaggerAppComponent.this.context);
      MainActivity_MembersInjector.injectViewModelFactory(activity,
          DaggerAppComponent.this.viewModelFactoryProvider.get());
      // Reads this subcomponent's cached ErrorHandler, the same object its fragments receive.
      MainActivity_MembersInjector.injectErrorHandler(activity, contributeMainActivityNavigatorProvider.get());
      MainActivity_MembersInjector.injectProfileConfigHelper(activity,
          DaggerAppComponent.this.profileConfigHelperProvider.get());
      // The same cached BasketManager held by CatalogFragment and the basket-aware view models.
      MainActivity_MembersInjector.injectBasketManager(activity,
          DaggerAppComponent.this.basketManagerProvider.get());
      // A new LoginSharedPrefHelper on every injection, built by the root's helper method.
      MainActivity_MembersInjector.injectLoginSharedPrefHelper(activity,
          DaggerAppComponent.this.getLoginSharedPrefHelper());
      // The cached SharedPreferencesHelper shared with several view models.
      MainActivity_MembersInjector.injectSharedPrefHelper(activity,
          DaggerAppComponent.this.providesSharedPreferencesHelper$app_releaseProvider.get());
      return activity;
    }

    private final class MainFragmentSubcomponentFactory implements MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent create(MainFragment fragment) {
        // Rejects a null fragment; the subcomponent keeps no reference to it afterwards.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl implements MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent {
      /**
       * The fragment argument is not stored; this subcomponent holds no state.
       */
      private MainFragmentSubcomponentImpl(MainFragment fragment) {
      }

      /**
       * Child injector for fragments nested in this one. It uses the activity's 31-entry map, so
       * nested fragments resolve exactly as top-level ones do; a new map and injector are built
       * per call.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * Receives the same cached dialog helper and ErrorHandler as its host MainActivity, plus the
       * shared ViewModelFactory and RequestManager.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        MainFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MainFragment_MembersInjector.injectGlide(instance, provideGlide$app_releaseProvider.get());
        MainFragment_MembersInjector.injectTemplateBeautyDialogHelper(instance, contributeTemplateBeautyDialogHelperProvider.get());
        MainFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        return instance;
      }
    }

    private final class NewsDetailsFragmentSubcomponentFactory implements MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release.NewsDetailsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release.NewsDetailsFragmentSubcomponent create(NewsDetailsFragment fragment) {
        // Rejects a null fragment before creating the subcomponent.
        Preconditions.checkNotNull(fragment);
        return new NewsDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NewsDetailsFragmentSubcomponentImpl implements MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release.NewsDetailsFragmentSubcomponent {
      private NewsDetailsFragmentSubcomponentImpl(NewsDetailsFragment fragment) {
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(NewsDetailsFragment fragment) {
        injectNewsDetailsFragment(fragment);
      }

      /**
       * Gets the shared PhoneManager and RequestManager but no ErrorHandler.
       */
      private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        NewsDetailsFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        NewsDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        NewsDetailsFragment_MembersInjector.injectGlide(instance, provideGlide$app_releaseProvider.get());
        NewsDetailsFragment_MembersInjector.injectPhoneManager(instance, providePhoneManager$app_releaseProvider.get());
        return instance;
      }
    }

    private final class DeliveryFragmentSubcomponentFactory implements DeliveryBuilderModule_ContributeDeliveryFragment$app_release.DeliveryFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeDeliveryFragment$app_release.DeliveryFragmentSubcomponent create(DeliveryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DeliveryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DeliveryFragmentSubcomponentImpl implements DeliveryBuilderModule_ContributeDeliveryFragment$app_release.DeliveryFragmentSubcomponent {
      private DeliveryFragmentSubcomponentImpl(DeliveryFragment fragment) {
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(DeliveryFragment fragment) {
        injectDeliveryFragment(fragment);
      }

      /**
       * Needs only the child injector, the root context and the cached GeneralConfig.
       */
      private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        DeliveryFragment_MembersInjector.injectGeneralConfig(instance, provideGeneralConfig$app_releaseProvider.get());
        return instance;
      }
    }

    private final class PaymentFragmentSubcomponentFactory implements DeliveryBuilderModule_ContributePaymentFragment$app_release.PaymentFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributePaymentFragment$app_release.PaymentFragmentSubcomponent create(PaymentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PaymentFragmentSubcomponentImpl implements DeliveryBuilderModule_ContributePaymentFragment$app_release.PaymentFragmentSubcomponent {
      private PaymentFragmentSubcomponentImpl(PaymentFragment fragment) {
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(PaymentFragment fragment) {
        injectPaymentFragment(fragment);
      }

      /**
       * Gets the activity's cached dialog helper and the shared ViewModelFactory.
       */
      private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PaymentFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        PaymentFragment_MembersInjector.injectTemplateBeautyDialogHelper(instance, contributeTemplateBeautyDialogHelperProvider.get());
        PaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DeliveryMapFragmentSubcomponentFactory implements DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release.DeliveryMapFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release.DeliveryMapFragmentSubcomponent create(DeliveryMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh LocationModule per create call, so each DeliveryMapFragment injection ends up
        // with its own LocationManager.
        return new DeliveryMapFragmentSubcomponentImpl(new LocationModule(), fragment);
      }
    }

    private final class DeliveryMapFragmentSubcomponentImpl implements DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release.DeliveryMapFragmentSubcomponent {
      /**
       * LocationManager provider local to this subcomponent and set by its initialize.
       */
      private Provider<LocationManager> provideLocationManager$app_releaseProvider;

      private DeliveryMapFragmentSubcomponentImpl(LocationModule locationModuleParam, DeliveryMapFragment fragment) {

        initialize(locationModuleParam, fragment);

      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LocationModule locationModuleParam, final DeliveryMapFragment fragment) {
        // DoubleCheck here caches only within this subcomponent; another DeliveryMapFragment
        // injection builds a different LocationManager.
        this.provideLocationManager$app_releaseProvider = DoubleCheck.provider(LocationModule_ProvideLocationManager$app_releaseFactory.create(locationModuleParam));
      }

      @Override
      public void inject(DeliveryMapFragment fragment) {
        injectDeliveryMapFragment(fragment);
      }

      /**
       * Receives this subcomponent's own LocationManager alongside the activity-wide ErrorHandler
       * and the app-wide GeneralConfig.
       */
      private DeliveryMapFragment injectDeliveryMapFragment(DeliveryMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        DeliveryMapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        DeliveryMapFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        DeliveryMapFragment_MembersInjector.injectLocationManager(instance, provideLocationManager$app_releaseProvider.get());
        DeliveryMapFragment_MembersInjector.injectGeneralConfig(instance, provideGeneralConfig$app_releaseProvider.get());
        return instance;
      }
    }

    private final class SearchBottomSheetDialogSubcomponentFactory implements DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release.SearchBottomSheetDialogSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release.SearchBottomSheetDialogSubcomponent create(SearchBottomSheetDialog dialog) {
        // Rejects a null dialog before creating the subcomponent.
        Preconditions.checkNotNull(dialog);
        return new SearchBottomSheetDialogSubcomponentImpl(dialog);
      }
    }

    private final class SearchBottomSheetDialogSubcomponentImpl implements DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release.SearchBottomSheetDialogSubcomponent {
      private SearchBottomSheetDialogSubcomponentImpl(SearchBottomSheetDialog dialog) {
      }

      @Override
      public void inject(SearchBottomSheetDialog dialog) {
        injectSearchBottomSheetDialog(dialog);
      }

      /**
       * Sets only three members; no Android injector is set on this dialog, so it carries no child
       * injector from this code.
       */
      private SearchBottomSheetDialog injectSearchBottomSheetDialog(SearchBottomSheetDialog instance) {
        SearchBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SearchBottomSheetDialog_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        SearchBottomSheetDialog_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        return instance;
      }
    }

    private final class CatalogFragmentSubcomponentFactory implements DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent create(CatalogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CatalogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CatalogFragmentSubcomponentImpl implements DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent {
      private CatalogFragmentSubcomponentImpl(CatalogFragment fragment) {
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(CatalogFragment fragment) {
        injectCatalogFragment(fragment);
      }

      /**
       * Fills FragmentWithBasket's factory and a freshly made ViewFormatHelper, then
       * CatalogFragment's own members. BasketManager and CategoryManager are the same cached
       * objects CatalogViewModel holds.
       */
      private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        FragmentWithBasket_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        FragmentWithBasket_MembersInjector.injectFormatHelper(instance, getViewFormatHelper());
        CatalogFragment_MembersInjector.injectGlide(instance, provideGlide$app_releaseProvider.get());
        CatalogFragment_MembersInjector.injectTemplateBeautyDialogHelper(instance, contributeTemplateBeautyDialogHelperProvider.get());
        CatalogFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        CatalogFragment_MembersInjector.injectBasketManager(instance, basketManagerProvider.get());
        CatalogFragment_MembersInjector.injectCategoryManager(instance, categoryManagerProvider.get());
        return instance;
      }
    }

    private final class EstablishmentsDeliveryFragmentSubcomponentFactory implements DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release.EstablishmentsDeliveryFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release.EstablishmentsDeliveryFragmentSubcomponent create(EstablishmentsDeliveryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EstablishmentsDeliveryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EstablishmentsDeliveryFragmentSubcomponentImpl implements
        DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release.EstablishmentsDeliveryFragmentSubcomponent {
      private EstablishmentsDeliveryFragmentSubcomponentImpl(
          EstablishmentsDeliveryFragment establishmentsDeliveryFragment) {
      }

      @Override
      public void inject(EstablishmentsDeliveryFragment establishmentsDeliveryFragment) {
        injectEstablishmentsDeliveryFragment(establishmentsDeliveryFragment);
      }

      private EstablishmentsDeliveryFragment injectEstablishmentsDeliveryFragment(
          EstablishmentsDeliveryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            getDispatchingAndroidInjectorOfObject());
        // Unqualified context resolves to the root's field, since neither this class nor the
        // activity subcomponent declares one.
        ContextFragment_MembersInjector.injectAppContext(instance, context);
        FragmentWithBasket_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        FragmentWithBasket_MembersInjector.injectFormatHelper(instance, getViewFormatHelper());
        EstablishmentsDeliveryFragment_MembersInjector.injectGlide(instance, provideGlide$app_releaseProvider.get());
        EstablishmentsDeliveryFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        EstablishmentsDeliveryFragment_MembersInjector.injectTemplateBeautyDialogHelper(instance, contributeTemplateBeautyDialogHelperProvider.get());
        return instance;
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        // The unqualified map call resolves to the enclosing activity subcomponent's method, the
        // same map the other fragments use.
        return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }
    }

    private final class ProductBottomDialogSubcomponentFactory implements
        DeliveryBuilderModule_ContributeProductBottomDialog$app_release.ProductBottomDialogSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeProductBottomDialog$app_release.ProductBottomDialogSubcomponent create(
          ProductBottomDialog productBottomDialog) {
        Preconditions.checkNotNull(productBottomDialog);
        return new ProductBottomDialogSubcomponentImpl(productBottomDialog);
      }
    }

    private final class ProductBottomDialogSubcomponentImpl implements
        DeliveryBuilderModule_ContributeProductBottomDialog$app_release.ProductBottomDialogSubcomponent {
      private ProductBottomDialogSubcomponentImpl(ProductBottomDialog productBottomDialog) {
      }

      @Override
      public void inject(ProductBottomDialog productBottomDialog) {
        injectProductBottomDialog(productBottomDialog);
      }

      /**
       * No Android injector is set on this dialog; its formatter comes from a fresh
       * ViewFormatHelper call.
       */
      private ProductBottomDialog injectProductBottomDialog(ProductBottomDialog instance) {
        ProductBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ProductBottomDialog_MembersInjector.injectAppContext(instance, context);
        ProductBottomDialog_MembersInjector.injectTemplateBeautyDialogHelper(instance, contributeTemplateBeautyDialogHelperProvider.get());
        ProductBottomDialog_MembersInjector.injectFormatHelper(instance, getViewFormatHelper());
        return instance;
      }
    }

    private final class CheckoutFragmentSubcomponentFactory implements
        DeliveryBuilderModule_ContributeCheckoutFragment$app_release.CheckoutFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeCheckoutFragment$app_release.CheckoutFragmentSubcomponent create(
          CheckoutFragment checkoutFragment) {
        Preconditions.checkNotNull(checkoutFragment);
        return new CheckoutFragmentSubcomponentImpl(checkoutFragment);
      }
    }

    private final class CheckoutFragmentSubcomponentImpl implements
        DeliveryBuilderModule_ContributeCheckoutFragment$app_release.CheckoutFragmentSubcomponent {
      private CheckoutFragmentSubcomponentImpl(CheckoutFragment checkoutFragment) {
      }

      @Override
      public void inject(CheckoutFragment checkoutFragment) {
        injectCheckoutFragment(checkoutFragment);
      }

      /**
       * ConfigHelper and GeneralConfig here are the same cached objects, and GeneralConfig was
       * itself built from that ConfigHelper.
       */
      private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            getDispatchingAndroidInjectorOfObject());
        CheckoutFragment_MembersInjector.injectAppContext(instance, context);
        CheckoutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CheckoutFragment_MembersInjector.injectTemplateBeautyDialogHelper(instance, contributeTemplateBeautyDialogHelperProvider.get());
        CheckoutFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        CheckoutFragment_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
        CheckoutFragment_MembersInjector.injectGeneralConfig(instance, provideGeneralConfig$app_releaseProvider.get());
        CheckoutFragment_MembersInjector.injectFormatHelper(instance, getViewFormatHelper());
        return instance;
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }
    }

    private final class OrdersFragmentSubcomponentFactory implements
        DeliveryBuilderModule_ContributeOrdersFragment$app_release.OrdersFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeOrdersFragment$app_release.OrdersFragmentSubcomponent create(
          OrdersFragment ordersFragment) {
        Preconditions.checkNotNull(ordersFragment);
        return new OrdersFragmentSubcomponentImpl(ordersFragment);
      }
    }

    private final class OrdersFragmentSubcomponentImpl implements
        DeliveryBuilderModule_ContributeOrdersFragment$app_release.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragment ordersFragment) {
      }

      @Override
      public void inject(OrdersFragment ordersFragment) {
        injectOrdersFragment(ordersFragment);
      }

      /**
       * The same four members that OrderHistoryFragment receives through these same injectors.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            getDispatchingAndroidInjectorOfObject());
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        OrdersFragment_MembersInjector.injectAppContext(instance, context);
        OrdersFragment_MembersInjector.injectLoyaltyHelper(instance, provideLoyaltyHelper$app_releaseProvider.get());
        OrdersFragment_MembersInjector.injectViewFormatHelper(instance, getViewFormatHelper());
        return instance;
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }
    }

    private final class OrderDetailsFragmentSubcomponentFactory implements
        DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release.OrderDetailsFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release.OrderDetailsFragmentSubcomponent create(
          OrderDetailsFragment orderDetailsFragment) {
        Preconditions.checkNotNull(orderDetailsFragment);
        return new OrderDetailsFragmentSubcomponentImpl(orderDetailsFragment);
      }
    }

    private final class OrderDetailsFragmentSubcomponentImpl implements
        DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release.OrderDetailsFragmentSubcomponent {
      private OrderDetailsFragmentSubcomponentImpl(OrderDetailsFragment orderDetailsFragment) {
      }

      @Override
      public void inject(OrderDetailsFragment orderDetailsFragment) {
        injectOrderDetailsFragment(orderDetailsFragment);
      }

      /**
       * Context, ViewModelFactory and a fresh ViewFormatHelper; no ErrorHandler is set.
       */
      private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            getDispatchingAndroidInjectorOfObject());
        OrderDetailsFragment_MembersInjector.injectAppContext(instance, context);
        OrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        OrderDetailsFragment_MembersInjector.injectViewFormatHelper(instance, getViewFormatHelper());
        return instance;
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }
    }

    private final class BasketFragmentSubcomponentFactory implements
        DeliveryBuilderModule_ContributeBasketFragment$app_release.BasketFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeBasketFragment$app_release.BasketFragmentSubcomponent create(
          BasketFragment basketFragment) {
        Preconditions.checkNotNull(basketFragment);
        return new BasketFragmentSubcomponentImpl(basketFragment);
      }
    }

    private final class BasketFragmentSubcomponentImpl implements
        DeliveryBuilderModule_ContributeBasketFragment$app_release.BasketFragmentSubcomponent {
      private BasketFragmentSubcomponentImpl(BasketFragment basketFragment) {
      }

      @Override
      public void inject(BasketFragment basketFragment) {
        injectBasketFragment(basketFragment);
      }

      /**
       * Gets the activity's ErrorHandler and a fresh ViewFormatHelper.
       */
      private BasketFragment injectBasketFragment(BasketFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, context);
        BasketFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BasketFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        BasketFragment_MembersInjector.injectFormatHelper(instance, getViewFormatHelper());
        return instance;
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }
    }

    private final class EditProfileFragmentSubcomponentFactory implements
        ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release.EditProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release.EditProfileFragmentSubcomponent create(
          EditProfileFragment editProfileFragment) {
        Preconditions.checkNotNull(editProfileFragment);
        return new EditProfileFragmentSubcomponentImpl(editProfileFragment);
      }
    }

    private final class EditProfileFragmentSubcomponentImpl implements
        ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release.EditProfileFragmentSubcomponent {
      private EditProfileFragmentSubcomponentImpl(EditProfileFragment editProfileFragment) {
      }

      @Override
      public void inject(EditProfileFragment editProfileFragment) {
        injectEditProfileFragment(editProfileFragment);
      }

      /**
       * Receives seven members, including the cached ProfileConfigHelper and CountrySettings
       * shared with the auth fragments.
       */
      private EditProfileFragment injectEditProfileFragment(
          EditProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            getDispatchingAndroidInjectorOfObject());
        EditProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        EditProfileFragment_MembersInjector.injectGlide(instance, provideGlide$app_releaseProvider.get());
        EditProfileFragment_MembersInjector.injectGeneralIcons(instance, contributeGeneralIconsProvider.get());
        EditProfileFragment_MembersInjector.injectAppContext(instance, context);
        EditProfileFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        EditProfileFragment_MembersInjector.injectProfileConfigHelper(instance, profileConfigHelperProvider.get());
        EditProfileFragment_MembersInjector.injectCountrySettings(instance, provideCountrySettings$app_releaseProvider.get());
        return instance;
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }
    }

    private final class AboutUsFragmentSubcomponentFactory implements
        ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release.AboutUsFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release.AboutUsFragmentSubcomponent create(
          AboutUsFragment aboutUsFragment) {
        Preconditions.checkNotNull(aboutUsFragment);
        return new AboutUsFragmentSubcomponentImpl(aboutUsFragment);
      }
    }

    private final class AboutUsFragmentSubcomponentImpl implements
        ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release.AboutUsFragmentSubcomponent {
      private AboutUsFragmentSubcomponentImpl(AboutUsFragment aboutUsFragment) {
      }

      @Override
      public void inject(AboutUsFragment aboutUsFragment) {
        injectAboutUsFragment(aboutUsFragment);
      }

      /**
       * The DomainSwitchHelper here is the same cached object that was given to the Retrofit
       * binding.
       */
      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, context);
        AboutUsFragment_MembersInjector.injectDomainSwitchHelper(instance, provideDomainSwitchHelper$app_releaseProvider.get());
        return instance;
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements ProfileFragmentBuilderModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentBuilderModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentBuilderModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Receives app-wide helpers through DaggerAppComponent.this and the activity's ErrorHandler
       * through MainActivitySubcomponentImpl.this.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        ProfileFragment_MembersInjector.injectGlide(instance, DaggerAppComponent.this.provideGlide$app_releaseProvider.get());
        ProfileFragment_MembersInjector.injectErrorHandler(instance, MainActivitySubcomponentImpl.this.contributeMainActivityNavigatorProvider.get());
        ProfileFragment_MembersInjector.injectOtherConfigHelper(instance, DaggerAppComponent.this.otherConfigHelperProvider.get());
        ProfileFragment_MembersInjector.injectCountrySettings(instance, DaggerAppComponent.this.provideCountrySettings$app_releaseProvider.get());
        ProfileFragment_MembersInjector.injectLoyaltyHelper(instance, DaggerAppComponent.this.provideLoyaltyHelper$app_releaseProvider.get());
        return instance;
      }
    }

    private final class OrderHistoryFragmentSubcomponentFactory implements ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release.OrderHistoryFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release.OrderHistoryFragmentSubcomponent create(
          OrderHistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OrderHistoryFragmentSubcomponentImpl implements ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release.OrderHistoryFragmentSubcomponent {
      private OrderHistoryFragmentSubcomponentImpl(OrderHistoryFragment fragment) {}

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(OrderHistoryFragment fragment) {
        injectOrderHistoryFragment(fragment);
      }

      /**
       * Uses OrdersFragment's member injectors, so it is filled with the same four members an
       * OrdersFragment gets.
       */
      private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        OrdersFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        OrdersFragment_MembersInjector.injectLoyaltyHelper(instance, DaggerAppComponent.this.provideLoyaltyHelper$app_releaseProvider.get());
        OrdersFragment_MembersInjector.injectViewFormatHelper(instance, DaggerAppComponent.this.getViewFormatHelper());
        return instance;
      }
    }

    private final class SupportFragmentSubcomponentFactory implements ProfileFragmentBuilderModule_ContributeSupportFragment$app_release.SupportFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentBuilderModule_ContributeSupportFragment$app_release.SupportFragmentSubcomponent create(
          SupportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SupportFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SupportFragmentSubcomponentImpl implements ProfileFragmentBuilderModule_ContributeSupportFragment$app_release.SupportFragmentSubcomponent {
      private SupportFragmentSubcomponentImpl(SupportFragment fragment) {}

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(SupportFragment fragment) {
        injectSupportFragment(fragment);
      }

      /**
       * Only the child injector and the root context are set.
       */
      private SupportFragment injectSupportFragment(SupportFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SupportFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        return instance;
      }
    }

    private final class PrivateNotificationsFragmentSubcomponentFactory implements ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release.PrivateNotificationsFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release.PrivateNotificationsFragmentSubcomponent create(
          PrivateNotificationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PrivateNotificationsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PrivateNotificationsFragmentSubcomponentImpl implements ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release.PrivateNotificationsFragmentSubcomponent {
      private PrivateNotificationsFragmentSubcomponentImpl(PrivateNotificationsFragment fragment) {}

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(PrivateNotificationsFragment fragment) {
        injectPrivateNotificationsFragment(fragment);
      }

      private PrivateNotificationsFragment injectPrivateNotificationsFragment(
          PrivateNotificationsFragment instance) {
        // Gets the activity's cached ErrorHandler plus the shared factory and RequestManager.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PrivateNotificationsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        PrivateNotificationsFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        PrivateNotificationsFragment_MembersInjector.injectGlide(instance, DaggerAppComponent.this.provideGlide$app_releaseProvider.get());
        PrivateNotificationsFragment_MembersInjector.injectErrorHandler(instance, MainActivitySubcomponentImpl.this.contributeMainActivityNavigatorProvider.get());
        return instance;
      }
    }

    private final class PrivateNotificationDetailsDialogSubcomponentFactory implements ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release.PrivateNotificationDetailsDialogSubcomponent.Factory {
      @Override
      public ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release.PrivateNotificationDetailsDialogSubcomponent create(
          PrivateNotificationDetailsDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new PrivateNotificationDetailsDialogSubcomponentImpl(dialog);
      }
    }

    private final class PrivateNotificationDetailsDialogSubcomponentImpl implements ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release.PrivateNotificationDetailsDialogSubcomponent {
      private PrivateNotificationDetailsDialogSubcomponentImpl(PrivateNotificationDetailsDialog dialog) {}

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(PrivateNotificationDetailsDialog dialog) {
        injectPrivateNotificationDetailsDialog(dialog);
      }

      private PrivateNotificationDetailsDialog injectPrivateNotificationDetailsDialog(
          PrivateNotificationDetailsDialog instance) {
        // Uses DaggerDialogFragment's injector for the Android injector, since this is a dialog.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PrivateNotificationDetailsDialog_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        PrivateNotificationDetailsDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        PrivateNotificationDetailsDialog_MembersInjector.injectGlide(instance, DaggerAppComponent.this.provideGlide$app_releaseProvider.get());
        return instance;
      }
    }

    private final class BonusCardFragmentSubcomponentFactory implements BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent.Factory {
      @Override
      public BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent create(
          BonusCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BonusCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BonusCardFragmentSubcomponentImpl implements BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent {
      private BonusCardFragmentSubcomponentImpl(BonusCardFragment fragment) {}

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(BonusCardFragment fragment) {
        injectBonusCardFragment(fragment);
      }

      /**
       * Gets the cached ScannerViewHelper and LoyaltyHelper, both read from the root.
       */
      private BonusCardFragment injectBonusCardFragment(BonusCardFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        BonusCardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        BonusCardFragment_MembersInjector.injectGlide(instance, DaggerAppComponent.this.provideGlide$app_releaseProvider.get());
        BonusCardFragment_MembersInjector.injectScannerViewHelper(instance, DaggerAppComponent.this.contributeScannerViewHelperProvider.get());
        BonusCardFragment_MembersInjector.injectLoyaltyHelper(instance, DaggerAppComponent.this.provideLoyaltyHelper$app_releaseProvider.get());
        return instance;
      }
    }

    private final class BonusCardInfoDialogSubcomponentFactory implements BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release.BonusCardInfoDialogSubcomponent.Factory {
      @Override
      public BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release.BonusCardInfoDialogSubcomponent create(
          BonusCardInfoDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new BonusCardInfoDialogSubcomponentImpl(dialog);
      }
    }

    private final class BonusCardInfoDialogSubcomponentImpl implements BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release.BonusCardInfoDialogSubcomponent {
      private BonusCardInfoDialogSubcomponentImpl(BonusCardInfoDialog dialog) {}

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(BonusCardInfoDialog dialog) {
        injectBonusCardInfoDialog(dialog);
      }

      private BonusCardInfoDialog injectBonusCardInfoDialog(BonusCardInfoDialog instance) {
        // Only the child injector and the shared ViewModelFactory are set.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BonusCardInfoDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EstablishmentsFragmentSubcomponentFactory implements RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release.EstablishmentsFragmentSubcomponent.Factory {
      @Override
      public RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release.EstablishmentsFragmentSubcomponent create(
          EstablishmentsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh LocationModule per create call, giving each injection its own LocationManager.
        return new EstablishmentsFragmentSubcomponentImpl(new LocationModule(), fragment);
      }
    }

    private final class EstablishmentsFragmentSubcomponentImpl
        implements RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release.EstablishmentsFragmentSubcomponent {
      private Provider<LocationManager> provideLocationManager$app_releaseProvider;

      private EstablishmentsFragmentSubcomponentImpl(LocationModule locationModuleParam,
          EstablishmentsFragment fragment) {

        initialize(locationModuleParam, fragment);

      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap());
      }

      private void initialize(final LocationModule locationModuleParam,
          final EstablishmentsFragment fragment) {
        // Cached only within this subcomponent, so another EstablishmentsFragment injection gets a
        // different LocationManager.
        this.provideLocationManager$app_releaseProvider = DoubleCheck.provider(LocationModule_ProvideLocationManager$app_releaseFactory.create(locationModuleParam));
      }

      @Override
      public void inject(EstablishmentsFragment fragment) {
        injectEstablishmentsFragment(fragment);
      }

      /**
       * Combines this subcomponent's LocationManager with the root's PhoneManager and the
       * activity's ErrorHandler.
       */
      private EstablishmentsFragment injectEstablishmentsFragment(EstablishmentsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        EstablishmentsFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        EstablishmentsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        EstablishmentsFragment_MembersInjector.injectGlide(instance, DaggerAppComponent.this.provideGlide$app_releaseProvider.get());
        EstablishmentsFragment_MembersInjector.injectPhoneManager(instance, DaggerAppComponent.this.providePhoneManager$app_releaseProvider.get());
        EstablishmentsFragment_MembersInjector.injectErrorHandler(instance, MainActivitySubcomponentImpl.this.contributeMainActivityNavigatorProvider.get());
        EstablishmentsFragment_MembersInjector.injectLocationManager(instance, this.provideLocationManager$app_releaseProvider.get());
        return instance;
      }
    }

    private final class EstablishmentDetailsFragmentSubcomponentFactory
        implements RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release.EstablishmentDetailsFragmentSubcomponent.Factory {
      @Override
      public RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release.EstablishmentDetailsFragmentSubcomponent create(
          EstablishmentDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh LocationModule per create call, as for the other location-using fragments.
        return new EstablishmentDetailsFragmentSubcomponentImpl(new LocationModule(), fragment);
      }
    }

    private final class EstablishmentDetailsFragmentSubcomponentImpl
        implements RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release.EstablishmentDetailsFragmentSubcomponent {
      private Provider<LocationManager> provideLocationManager$app_releaseProvider;

      private EstablishmentDetailsFragmentSubcomponentImpl(LocationModule locationModule,
          EstablishmentDetailsFragment fragment) {
        initialize(locationModule, fragment);
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap());
      }

      private void initialize(final LocationModule locationModule,
          EstablishmentDetailsFragment fragment) {
        // Cached only within this subcomponent.
        provideLocationManager$app_releaseProvider = DoubleCheck.provider(
            LocationModule_ProvideLocationManager$app_releaseFactory.create(locationModule));
      }

      @Override
      public void inject(EstablishmentDetailsFragment fragment) {
        injectEstablishmentDetailsFragment(fragment);
      }

      /**
       * Gets the activity's cached dialog helper and this subcomponent's own LocationManager.
       */
      private EstablishmentDetailsFragment injectEstablishmentDetailsFragment(
          EstablishmentDetailsFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        EstablishmentDetailsFragment_MembersInjector.injectAppContext(fragment, DaggerAppComponent.this.context);
        EstablishmentDetailsFragment_MembersInjector.injectViewModelFactory(fragment,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        EstablishmentDetailsFragment_MembersInjector.injectPhoneManager(fragment,
            DaggerAppComponent.this.providePhoneManager$app_releaseProvider.get());
        EstablishmentDetailsFragment_MembersInjector.injectTemplateBeautyDialogHelper(fragment,
            MainActivitySubcomponentImpl.this.contributeTemplateBeautyDialogHelperProvider.get());
        EstablishmentDetailsFragment_MembersInjector.injectLocationManager(fragment,
            provideLocationManager$app_releaseProvider.get());
        EstablishmentDetailsFragment_MembersInjector.injectGlide(fragment,
            DaggerAppComponent.this.provideGlide$app_releaseProvider.get());
        return fragment;
      }
    }

    private final class MapFragmentSubcomponentFactory
        implements RestaurantBuilderModule_ContributeMapFragment$app_release.MapFragmentSubcomponent.Factory {
      @Override
      public RestaurantBuilderModule_ContributeMapFragment$app_release.MapFragmentSubcomponent create(
          MapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapFragmentSubcomponentImpl
        implements RestaurantBuilderModule_ContributeMapFragment$app_release.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment fragment) {
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap());
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * Only the child injector, the shared ViewModelFactory and the root context.
       */
      private MapFragment injectMapFragment(MapFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(fragment,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        MapFragment_MembersInjector.injectAppContext(fragment, DaggerAppComponent.this.context);
        return fragment;
      }
    }

    private final class CityBottomSheetDialogSubcomponentFactory
        implements RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release.CityBottomSheetDialogSubcomponent.Factory {
      @Override
      public RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release.CityBottomSheetDialogSubcomponent create(
          CityBottomSheetDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new CityBottomSheetDialogSubcomponentImpl(dialog);
      }
    }

    private final class CityBottomSheetDialogSubcomponentImpl
        implements RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release.CityBottomSheetDialogSubcomponent {
      private CityBottomSheetDialogSubcomponentImpl(CityBottomSheetDialog dialog) {
      }

      @Override
      public void inject(CityBottomSheetDialog dialog) {
        injectCityBottomSheetDialog(dialog);
      }

      /**
       * No Android injector is set; only the factory and the root context.
       */
      private CityBottomSheetDialog injectCityBottomSheetDialog(CityBottomSheetDialog dialog) {
        CityBottomSheetDialog_MembersInjector.injectViewModelFactory(dialog,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        CityBottomSheetDialog_MembersInjector.injectAppContext(dialog, DaggerAppComponent.this.context);
        return dialog;
      }
    }

    private final class RestaurantGalleryFragmentSubcomponentFactory
        implements RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release.RestaurantGalleryFragmentSubcomponent.Factory {
      @Override
      public RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release.RestaurantGalleryFragmentSubcomponent create(
          RestaurantGalleryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RestaurantGalleryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RestaurantGalleryFragmentSubcomponentImpl
        implements RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release.RestaurantGalleryFragmentSubcomponent {
      private RestaurantGalleryFragmentSubcomponentImpl(RestaurantGalleryFragment fragment) {
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap());
      }

      @Override
      public void inject(RestaurantGalleryFragment fragment) {
        injectRestaurantGalleryFragment(fragment);
      }

      private RestaurantGalleryFragment injectRestaurantGalleryFragment(
          RestaurantGalleryFragment fragment) {
        // Only the child injector and the root context are set.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(fragment, DaggerAppComponent.this.context);
        return fragment;
      }
    }

    private final class RestaurantGalleryItemFragmentSubcomponentFactory
        implements RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release.RestaurantGalleryItemFragmentSubcomponent.Factory {
      @Override
      public RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release.RestaurantGalleryItemFragmentSubcomponent create(
          RestaurantGalleryItemFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RestaurantGalleryItemFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RestaurantGalleryItemFragmentSubcomponentImpl
        implements RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release.RestaurantGalleryItemFragmentSubcomponent {
      private RestaurantGalleryItemFragmentSubcomponentImpl(RestaurantGalleryItemFragment fragment) {
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap());
      }

      @Override
      public void inject(RestaurantGalleryItemFragment fragment) {
        injectRestaurantGalleryItemFragment(fragment);
      }

      private RestaurantGalleryItemFragment injectRestaurantGalleryItemFragment(
          RestaurantGalleryItemFragment fragment) {
        // Same two members as the gallery fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(fragment, DaggerAppComponent.this.context);
        return fragment;
      }
    }

    private final class PdfMenuFragmentSubcomponentFactory
        implements RestaurantBuilderModule_ContributePdfMenuFragment$app_release.PdfMenuFragmentSubcomponent.Factory {
      @Override
      public RestaurantBuilderModule_ContributePdfMenuFragment$app_release.PdfMenuFragmentSubcomponent create(
          PdfMenuFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PdfMenuFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PdfMenuFragmentSubcomponentImpl
        implements RestaurantBuilderModule_ContributePdfMenuFragment$app_release.PdfMenuFragmentSubcomponent {
      private PdfMenuFragmentSubcomponentImpl(PdfMenuFragment fragment) {
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap());
      }

      @Override
      public void inject(PdfMenuFragment fragment) {
        injectPdfMenuFragment(fragment);
      }

      /**
       * Gets the activity's ErrorHandler and the shared ViewModelFactory.
       */
      private PdfMenuFragment injectPdfMenuFragment(PdfMenuFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(fragment, DaggerAppComponent.this.context);
        PdfMenuFragment_MembersInjector.injectErrorHandler(fragment,
            MainActivitySubcomponentImpl.this.contributeMainActivityNavigatorProvider.get());
        PdfMenuFragment_MembersInjector.injectViewModelFactory(fragment,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    private final class LocationManagerSubcomponentFactory
        implements RestaurantBuilderModule_ContributeLocationManager$app_release.LocationManagerSubcomponent.Factory {
      @Override
      public RestaurantBuilderModule_ContributeLocationManager$app_release.LocationManagerSubcomponent create(
          LocationManager manager) {
        // Requires a non-null manager; the subcomponent keeps no reference to it.
        Preconditions.checkNotNull(manager);
        return new LocationManagerSubcomponentImpl(manager);
      }
    }

    private final class LocationManagerSubcomponentImpl
        implements RestaurantBuilderModule_ContributeLocationManager$app_release.LocationManagerSubcomponent {
      private LocationManagerSubcomponentImpl(LocationManager manager) {
      }

      @Override
      public void inject(LocationManager manager) {
      }
    }

    private final class NoInternetFragmentSubcomponentFactory
        implements NoInternetBuilderModule_ContributeNoInternetFragment$app_release.NoInternetFragmentSubcomponent.Factory {
      @Override
      public NoInternetBuilderModule_ContributeNoInternetFragment$app_release.NoInternetFragmentSubcomponent create(
          NoInternetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NoInternetFragmentSubcomponentImpl
        implements NoInternetBuilderModule_ContributeNoInternetFragment$app_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap());
      }

      @Override
      public void inject(NoInternetFragment fragment) {
        injectNoInternetFragment(fragment);
      }

      /**
       * Gets the activity's cached dialog helper but no appContext.
       */
      private NoInternetFragment injectNoInternetFragment(NoInternetFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        NoInternetFragment_MembersInjector.injectViewModelFactory(fragment,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        NoInternetFragment_MembersInjector.injectTemplateBeautyDialogHelper(fragment,
            MainActivitySubcomponentImpl.this.contributeTemplateBeautyDialogHelperProvider.get());
        return fragment;
      }
    }
  }

  /**
   * Creates the per-activity graph for LoginActivity; it holds no state of its own.
   */
  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(Context context, Activity activity) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(activity);
      // Only an ErrorHandlerModule is created, so this subcomponent has no navigator or dialog
      // helper; the Activity argument is not stored.
      return new LoginActivitySubcomponentImpl(new ErrorHandlerModule(), context, activity);
    }
  }

  /**
   * Per login activity: holds four auth fragment factory providers and its own cached
   * ErrorHandler, and reads root bindings unqualified through its outer reference.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private Provider<AuthFragmentBuilderModule_ContributeAuthFragment$app_release.AuthFragmentSubcomponent.Factory> authFragmentSubcomponentFactoryProvider;

    private Provider<AuthFragmentBuilderModule_ContributeUserDataFragment$app_release.AuthUserDataFragmentSubcomponent.Factory> authUserDataFragmentSubcomponentFactoryProvider;

    private Provider<AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release.AuthPhoneFragmentSubcomponent.Factory> authPhoneFragmentSubcomponentFactoryProvider;

    private Provider<AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release.AuthCodeFragmentSubcomponent.Factory> authCodeFragmentSubcomponentFactoryProvider;

    private Provider<Context> activityContextProvider;

    /**
     * Cached within this subcomponent and built from the login activity's Context; the auth
     * fragments all receive it.
     */
    private Provider<ErrorHandler> contributeMainActivityNavigatorProvider;

    private LoginActivitySubcomponentImpl(ErrorHandlerModule errorHandlerModule, Context context,
        Activity activity) {

      initialize(errorHandlerModule, context, activity);
    }

    /**
     * Sets the four auth factory providers and then the activity-level ErrorHandler; the Activity
     * argument is not used.
     */
    private void initialize(final ErrorHandlerModule errorHandlerModule, Context context, Activity activity) {
      this.authFragmentSubcomponentFactoryProvider = new Provider<AuthFragmentBuilderModule_ContributeAuthFragment$app_release.AuthFragmentSubcomponent.Factory>() {
        @Override
        public AuthFragmentBuilderModule_ContributeAuthFragment$app_release.AuthFragmentSubcomponent.Factory get() {
          return new AuthFragmentSubcomponentFactory();
        }
      };
      this.authUserDataFragmentSubcomponentFactoryProvider = new Provider<AuthFragmentBuilderModule_ContributeUserDataFragment$app_release.AuthUserDataFragmentSubcomponent.Factory>() {
        @Override
        public AuthFragmentBuilderModule_ContributeUserDataFragment$app_release.AuthUserDataFragmentSubcomponent.Factory get() {
          return new AuthUserDataFragmentSubcomponentFactory();
        }
      };
      this.authPhoneFragmentSubcomponentFactoryProvider = new Provider<AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release.AuthPhoneFragmentSubcomponent.Factory>() {
        @Override
        public AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release.AuthPhoneFragmentSubcomponent.Factory get() {
          return new AuthPhoneFragmentSubcomponentFactory();
        }
      };
      this.authCodeFragmentSubcomponentFactoryProvider = new Provider<AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release.AuthCodeFragmentSubcomponent.Factory>() {
        @Override
        public AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release.AuthCodeFragmentSubcomponent.Factory get() {
          return new AuthCodeFragmentSubcomponentFactory();
        }
      };
      // Wraps the Context given to the login factory.
      this.activityContextProvider = InstanceFactory.create(context);
      // Cached, so all four auth fragments under one login subcomponent share a single
      // ErrorHandler.
      this.contributeMainActivityNavigatorProvider = DoubleCheck.provider(ErrorHandlerModule_ContributeMainActivityNavigatorFactory.create(errorHandlerModule, activityContextProvider));
    }

    @Override

    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Four entries, one per auth fragment, built fresh on each call; only these classes resolve
      // within the login graph.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(AuthFragment.class, (Provider) authFragmentSubcomponentFactoryProvider).put(AuthUserDataFragment.class, (Provider) authUserDataFragmentSubcomponentFactoryProvider).put(AuthPhoneFragment.class, (Provider) authPhoneFragmentSubcomponentFactoryProvider).put(AuthCodeFragment.class, (Provider) authCodeFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new injector over the four-entry map, handed to LoginActivity for its fragments.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Sets only four members; no ErrorHandler or appContext is given to LoginActivity itself.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectBottomNavBottomNavConfigHelper(instance, contributeBottomNavConfigHelperProvider.get());
      BaseActivity_MembersInjector.injectOtherConfigHelper(instance, otherConfigHelperProvider.get());
      LoginActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance; 
    }

    private final class AuthFragmentSubcomponentFactory implements AuthFragmentBuilderModule_ContributeAuthFragment$app_release.AuthFragmentSubcomponent.Factory {
      @Override
      public AuthFragmentBuilderModule_ContributeAuthFragment$app_release.AuthFragmentSubcomponent create(AuthFragment fragment) {
        // Rejects a null fragment before creating the subcomponent.
        Preconditions.checkNotNull(fragment);
        return new AuthFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AuthUserDataFragmentSubcomponentFactory implements AuthFragmentBuilderModule_ContributeUserDataFragment$app_release.AuthUserDataFragmentSubcomponent.Factory {
      @Override
      public AuthFragmentBuilderModule_ContributeUserDataFragment$app_release.AuthUserDataFragmentSubcomponent create(AuthUserDataFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuthUserDataFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AuthPhoneFragmentSubcomponentFactory implements AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release.AuthPhoneFragmentSubcomponent.Factory {
      @Override
      public AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release.AuthPhoneFragmentSubcomponent create(AuthPhoneFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuthPhoneFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AuthCodeFragmentSubcomponentFactory implements AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release.AuthCodeFragmentSubcomponent.Factory {
      @Override
      public AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release.AuthCodeFragmentSubcomponent create(AuthCodeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuthCodeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AuthFragmentSubcomponentImpl implements AuthFragmentBuilderModule_ContributeAuthFragment$app_release.AuthFragmentSubcomponent {
      private AuthFragmentSubcomponentImpl(AuthFragment fragment) {
      }

      @Override

      public void inject(AuthFragment fragment) {
        injectAuthFragment(fragment);
      }

      /**
       * Child injector over the login map, so fragments nested in an auth fragment resolve only
       * among the four auth classes.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * The UIConfigHelper goes in through ConfigurableFragment's injector; the context is the
       * root's, and the ErrorHandler is this login subcomponent's.
       */
      private AuthFragment injectAuthFragment(AuthFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ConfigurableFragment_MembersInjector.injectUiConfigHelper(instance, uIConfigHelperProvider.get());
        AuthFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AuthFragment_MembersInjector.injectAppContext(instance, context);
        AuthFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        AuthFragment_MembersInjector.injectCountrySettings(instance, provideCountrySettings$app_releaseProvider.get());
        return instance; 
      }
    }

    private final class AuthUserDataFragmentSubcomponentImpl implements AuthFragmentBuilderModule_ContributeUserDataFragment$app_release.AuthUserDataFragmentSubcomponent {
      private AuthUserDataFragmentSubcomponentImpl(AuthUserDataFragment fragment) {
      }

      @Override

      public void inject(AuthUserDataFragment fragment) {
        injectAuthUserDataFragment(fragment);
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Gets the cached ProfileConfigHelper and CountrySettings alongside the shared factory and
       * ErrorHandler.
       */
      private AuthUserDataFragment injectAuthUserDataFragment(AuthUserDataFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AuthUserDataFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AuthUserDataFragment_MembersInjector.injectAppContext(instance, context);
        AuthUserDataFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        AuthUserDataFragment_MembersInjector.injectProfileConfigHelper(instance, profileConfigHelperProvider.get());
        AuthUserDataFragment_MembersInjector.injectCountrySettings(instance, provideCountrySettings$app_releaseProvider.get());
        return instance; 
      }
    }

    private final class AuthPhoneFragmentSubcomponentImpl implements AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release.AuthPhoneFragmentSubcomponent {
      private AuthPhoneFragmentSubcomponentImpl(AuthPhoneFragment fragment) {
      }

      @Override

      public void inject(AuthPhoneFragment fragment) {
        injectAuthPhoneFragment(fragment);
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Same shape as AuthFragment: config helper, factory, ErrorHandler, context and
       * CountrySettings.
       */
      private AuthPhoneFragment injectAuthPhoneFragment(AuthPhoneFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ConfigurableFragment_MembersInjector.injectUiConfigHelper(instance, uIConfigHelperProvider.get());
        AuthPhoneFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AuthPhoneFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        AuthPhoneFragment_MembersInjector.injectAppContext(instance, context);
        AuthPhoneFragment_MembersInjector.injectCountrySettings(instance, provideCountrySettings$app_releaseProvider.get());
        return instance; 
      }
    }

    private final class AuthCodeFragmentSubcomponentImpl implements AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release.AuthCodeFragmentSubcomponent {
      private AuthCodeFragmentSubcomponentImpl(AuthCodeFragment fragment) {
      }

      @Override

      public void inject(AuthCodeFragment fragment) {
        injectAuthCodeFragment(fragment);
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Only the child injector, context, factory and ErrorHandler are set.
       */
      private AuthCodeFragment injectAuthCodeFragment(AuthCodeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, context);
        AuthCodeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AuthCodeFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        return instance; 
      }
    }
  }
}
