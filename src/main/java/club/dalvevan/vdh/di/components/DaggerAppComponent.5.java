package club.dalvevan.vdh.di.components;

import android.app.Activity;
import android.content.Context;
import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper;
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
import club.dalvevan.vdh.di.modules.ErrorHandlerModule_ContributeMainActivityNavigatorFactory;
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
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.usecases.library.bottomnavview.IBottomNavigator;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds bindings shared with the main-activity subcomponent nested here, which reads them while it
 * initializes.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by each main-activity subcomponent when it builds its navigator, so it has to be set
   * before any such subcomponent is initialized.
   */
  private Provider<BottomNavConfigHelper> contributeBottomNavConfigHelperProvider;

  /**
   * One instance exists per created main-activity subcomponent, so each DoubleCheck binding here
   * yields one object per subcomponent, not one per app. As a non-static inner class it reads the
   * outer component's fields directly, which is how the navigator binding reaches the bottom-nav
   * config provider.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Wraps the activity passed at creation; used only by the navigator binding.
     */
    private Provider<Activity> activityProvider;

    /**
     * Scoped with DoubleCheck in initialize: one navigator per subcomponent.
     */
    private Provider<IBottomNavigator> provideINavigatorProvider;

    /**
     * Scoped with DoubleCheck: one dialog helper per subcomponent.
     */
    private Provider<TemplateBeautyDialogHelper> contributeTemplateBeautyDialogHelperProvider;

    /**
     * Holds the ErrorHandler binding, scoped to this subcomponent.
     */
    private Provider<ErrorHandler> contributeMainActivityNavigatorProvider;

    /**
     * Wraps the Context passed at creation; used only by the error-handler binding.
     */
    private Provider<Context> activityContextProvider;

    /**
     * Unscoped: each get() returns a new factory instance. The same holds for every factory
     * provider field below.
     */
    private Provider<MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release
    .NewsDetailsFragmentSubcomponent.Factory>
        newsDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeDeliveryFragment$app_release
    .DeliveryFragmentSubcomponent.Factory>
        deliveryFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributePaymentFragment$app_release
    .PaymentFragmentSubcomponent.Factory>
        paymentFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release
    .DeliveryMapFragmentSubcomponent.Factory>
        deliveryMapFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeCatalogFragment$app_release
    .CatalogFragmentSubcomponent.Factory>
        catalogFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release
    .EstablishmentsDeliveryFragmentSubcomponent.Factory>
        establishmentsDeliveryFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeCheckoutFragment$app_release
    .CheckoutFragmentSubcomponent.Factory>
        checkoutFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeOrdersFragment$app_release
    .OrdersFragmentSubcomponent.Factory>
        ordersFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release
    .OrderDetailsFragmentSubcomponent.Factory>
        orderDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeBasketFragment$app_release
    .BasketFragmentSubcomponent.Factory>
        basketFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release
    .EditProfileFragmentSubcomponent.Factory>
        editProfileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release
    .AboutUsFragmentSubcomponent.Factory>
        aboutUsFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release
    .OrderHistoryFragmentSubcomponent.Factory>
        orderHistoryFragmentSubcomponentFactoryProvider;

    private Provider<BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release
    .BonusCardFragmentSubcomponent.Factory>
        bonusCardFragmentSubcomponentFactoryProvider;

    private Provider<BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release
    .BonusCardInfoDialogSubcomponent.Factory>
        bonusCardInfoDialogSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release
    .EstablishmentsFragmentSubcomponent.Factory>
        establishmentsFragmentSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release
    .EstablishmentDetailsFragmentSubcomponent.Factory>
        establishmentDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeMapFragment$app_release
    .MapFragmentSubcomponent.Factory>
        mapFragmentSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release
    .CityBottomSheetDialogSubcomponent.Factory>
        cityBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeLocationManager$app_release
    .LocationManagerSubcomponent.Factory>
        locationManagerSubcomponentFactoryProvider;

    private Provider<NoInternetBuilderModule_ContributeNoInternetFragment$app_release
    .NoInternetFragmentSubcomponent.Factory>
        noInternetFragmentSubcomponentFactoryProvider;

    /**
     * Sets up every provider for one activity's graph. The factory providers come first and are
     * independent; only the last five assignments depend on earlier fields and on each other, so
     * that tail keeps its order. The two modules supply the navigator, the dialog helper and the
     * error handler, while contextParam and activityParam are bound exactly as given. Calling this
     * again would replace every provider and drop the single instances already built.
     */
    private void initialize(MainActivityModule mainActivityModule,
        ErrorHandlerModule errorHandlerModule, Context contextParam, Activity activityParam) {
      // Each anonymous provider in this run returns a newly built factory on every get() and
      // caches nothing; it only defers creating that factory until an injector asks for it. Being
      // anonymous inner classes, these providers hold a reference to this subcomponent and keep it
      // reachable as long as they are. None of them reads another field, so their order among
      // themselves does not matter.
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
      // Must run before the navigator line below, which passes this field's current value; moving
      // it after that line would hand the factory a null provider. Dagger's InstanceFactory
      // rejects a null instance, so the activity has to exist when the subcomponent is created.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Reads the outer component's bottom-nav config provider at this moment and keeps that
      // reference, so the outer field must already hold its final provider before this
      // subcomponent is initialized; assigning it later does not reach the navigator. DoubleCheck
      // makes the navigator a single instance for the life of this subcomponent, built on the
      // first get() and reused after that, even when two threads ask at once.
      this.provideINavigatorProvider = DoubleCheck.provider(MainActivityModule_ProvideINavigatorFactory.create(mainActivityModule, this.activityProvider, contributeBottomNavConfigHelperProvider));
      // Depends only on the module, not on the activity or the context, so its place among these
      // last assignments is free. DoubleCheck still limits it to one helper per subcomponent.
      this.contributeTemplateBeautyDialogHelperProvider = DoubleCheck.provider(MainActivityModule_ContributeTemplateBeautyDialogHelperFactory.create(mainActivityModule));
      // Must be assigned before the error-handler line that reads it. The context is bound on its
      // own rather than taken from the activity, so the error handler gets whatever Context the
      // caller passed, which need not be the activity.
      this.activityContextProvider = InstanceFactory.create(contextParam);
      // Same single-instance rule as the navigator: one ErrorHandler per subcomponent, shared by
      // every target injected from it. The field holds the ErrorHandler binding whatever its name
      // suggests.
      this.contributeMainActivityNavigatorProvider = DoubleCheck.provider(ErrorHandlerModule_ContributeMainActivityNavigatorFactory.create(errorHandlerModule, activityContextProvider));
    }

  }
}
