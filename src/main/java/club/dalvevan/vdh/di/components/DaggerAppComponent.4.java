package club.dalvevan.vdh.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import club.dalvevan.vdh.delivery.view.basket.BasketFragment;
import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog;
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment;
import club.dalvevan.vdh.delivery.view.checkout.CheckoutFragment;
import club.dalvevan.vdh.delivery.view.map.DeliveryMapFragment;
import club.dalvevan.vdh.delivery.view.map.SearchBottomSheetDialog;
import club.dalvevan.vdh.delivery.view.orders.OrderDetailsFragment;
import club.dalvevan.vdh.delivery.view.orders.OrdersFragment;
import club.dalvevan.vdh.delivery.view.payment.PaymentFragment;
import club.dalvevan.vdh.di.modules.BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release;
import club.dalvevan.vdh.di.modules.BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release;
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
import club.dalvevan.vdh.di.modules.MainActivityModule;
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
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager;
import club.dalvevan.vdh.usecases.library.bottomnavview.IBottomNavigator;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.view.bonuscard.BonusCardFragment;
import club.dalvevan.vdh.view.bonuscard.BonusCardInfoDialog;
import club.dalvevan.vdh.view.delivery.DeliveryFragment;
import club.dalvevan.vdh.view.delivery.establishments.EstablishmentsDeliveryFragment;
import club.dalvevan.vdh.view.establishment.CityBottomSheetDialog;
import club.dalvevan.vdh.view.establishment.EstablishmentDetailsFragment;
import club.dalvevan.vdh.view.establishment.EstablishmentsFragment;
import club.dalvevan.vdh.view.establishment.MapFragment;
import club.dalvevan.vdh.view.establishment.PdfMenuFragment;
import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryFragment;
import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryItemFragment;
import club.dalvevan.vdh.view.fragments.NoInternetFragment;
import club.dalvevan.vdh.view.main.MainFragment;
import club.dalvevan.vdh.view.main.NewsDetailsFragment;
import club.dalvevan.vdh.view.profile.AboutUsFragment;
import club.dalvevan.vdh.view.profile.EditProfileFragment;
import club.dalvevan.vdh.view.profile.OrderHistoryFragment;
import club.dalvevan.vdh.view.profile.ProfileFragment;
import club.dalvevan.vdh.view.profile.SupportFragment;
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationDetailsDialog;
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component implementing AppComponent. The activity-level subcomponent nested inside
 * carries all fragment and dialog injection.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Scoped to one activity: it owns the per-screen subcomponent factories for every fragment,
     * dialog and LocationManager keyed in the map below. Adding a new injectable screen means
     * declaring its provider field, setting it in initialize, and putting it into the map with the
     * count raised.
     */
    private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        /**
         * Each field holds a Provider of a subcomponent factory rather than the factory itself. A
         * factory is therefore obtained only when an instance of its class is actually injected.
         * Every provider field named in the map must also be set by initialize, or that class will
         * have no usable factory.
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

        private Provider<TemplateBeautyDialogHelper> contributeTemplateBeautyDialogHelperProvider;

        private Provider<IBottomNavigator> provideINavigatorProvider;

        /**
         * The two modules, the context and the activity are all handed straight to initialize.
         * This constructor does no checking of its own, so any null argument is passed through
         * unchanged.
         */
        private MainActivitySubcomponentImpl(
                MainActivityModule mainActivityModuleParam,
                ErrorHandlerModule errorHandlerModule,
                Context context,
                Activity activity) {
          // All provider fields are set only through this call. The constructor performs it before
          // returning, so no other method here can see an uninitialized instance unless it is
          // called from within initialize.
          initialize(mainActivityModuleParam, errorHandlerModule, context, activity);
        }

        /**
         * This method builds a new dispatching injector, and a new map behind it, on every call;
         * nothing is cached. Callers that keep the result hold a snapshot of the providers as they
         * were when it was built.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
          // The string-keyed map is always empty, so lookups rely only on the class-keyed map. An
          // instance whose exact runtime class is not a key, such as a subclass of a listed
          // fragment, finds no factory. Calling inject on it then throws IllegalArgumentException
          // instead of silently skipping it.
          return DispatchingAndroidInjector_Factory.newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * This method builds a new map from the current field values every time it is called. If
         * it ran before initialize, the entries would hold whatever those fields contained then.
         * Each key is the concrete class being injected, and each value supplies the factory for
         * that class's own subcomponent.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // The 31 passed to newMapBuilder is the expected number of entries and matches the 31
          // put calls below, one per injectable class. Keep it in step when adding or removing an
          // entry. It only sizes the backing map, so a wrong count still works but the map may
          // resize or be oversized. The raw (Provider) casts are needed because a provider of one
          // specific subcomponent factory is not a provider of AndroidInjector.Factory<?> under
          // Java's invariant generics. As a result, the compiler never checks that a provider is
          // paired with the class it serves, so a mismatched pairing compiles cleanly.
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
    }
}
