package club.dalvevan.vdh.di.components;
import android.content.Context;
import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.ConfigHelper;
import club.dalvevan.vdh.config.GeneralIcons;
import club.dalvevan.vdh.config.pojos.general.GeneralConfig;
import club.dalvevan.vdh.config.profile.ProfileConfigHelper;
import club.dalvevan.vdh.delivery.view.FragmentWithBasket_MembersInjector;
import club.dalvevan.vdh.delivery.view.basket.BasketFragment;
import club.dalvevan.vdh.delivery.view.basket.BasketFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog;
import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog_MembersInjector;
import club.dalvevan.vdh.delivery.view.checkout.CheckoutFragment;
import club.dalvevan.vdh.delivery.view.checkout.CheckoutFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.orders.OrderDetailsFragment;
import club.dalvevan.vdh.delivery.view.orders.OrderDetailsFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.orders.OrdersFragment;
import club.dalvevan.vdh.delivery.view.orders.OrdersFragment_MembersInjector;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeBasketFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeCheckoutFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeOrdersFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeProductBottomDialog$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.usecases.library.base.usecases.DomainSwitchHelper;
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.view.delivery.establishments.EstablishmentsDeliveryFragment;
import club.dalvevan.vdh.view.delivery.establishments.EstablishmentsDeliveryFragment_MembersInjector;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.view.profile.AboutUsFragment;
import club.dalvevan.vdh.view.profile.AboutUsFragment_MembersInjector;
import club.dalvevan.vdh.view.profile.EditProfileFragment;
import club.dalvevan.vdh.view.profile.EditProfileFragment_MembersInjector;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root of the app graph. The nested subcomponents read its providers and context directly, so any
 * binding a fragment needs must be reachable from these fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are read at injection time, not when a subcomponent is created. Each one must be
   * assigned before the first fragment that uses it is injected, or get() fails with a
   * NullPointerException.
   */
  private Provider<ConfigHelper> configHelperProvider;

  private Provider<GeneralIcons> contributeGeneralIconsProvider;

  private Provider<ProfileConfigHelper> profileConfigHelperProvider;

  private Provider<CountrySettings> provideCountrySettings$app_releaseProvider;

  private Provider<DomainSwitchHelper> provideDomainSwitchHelper$app_releaseProvider;

  private Provider<GeneralConfig> provideGeneralConfig$app_releaseProvider;

  private Provider<RequestManager> provideGlide$app_releaseProvider;

  private Provider<LoyaltyHelper> provideLoyaltyHelper$app_releaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The same Context object is passed to every fragment and dialog without a provider, so every
   * appContext member shares one reference for the life of this component.
   */
  private final Context context;

  // Subcomponents that inject the fragments and dialogs hosted by the main activity.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {

    /**
     * get() is called once per injected fragment. Whether two fragments receive the same
     * ErrorHandler or TemplateBeautyDialogHelper depends on how these providers are bound.
     */
    private Provider<ErrorHandler> contributeMainActivityNavigatorProvider;

    private Provider<TemplateBeautyDialogHelper>
        contributeTemplateBeautyDialogHelperProvider;

    /**
     * One subcomponent per fragment type. It holds nothing of its own, so creating one per
     * fragment costs only the allocation plus the dispatcher built during injection.
     */
    private final class EditProfileFragmentSubcomponentImpl implements
        ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release.EditProfileFragmentSubcomponent {
      /**
       * The fragment argument is not kept. The instance to fill arrives again through inject(), so
       * this object carries no per-fragment state.
       */
      private EditProfileFragmentSubcomponentImpl(EditProfileFragment editProfileFragment) {
      }

      @Override
      public void inject(EditProfileFragment editProfileFragment) {
        // The instance returned by the helper is discarded. inject() works only through side
        // effects on the fragment passed in.
        injectEditProfileFragment(editProfileFragment);
      }

      /**
       * Sets all of the fragment's members in one pass, with the android injector first. The
       * context is passed through the fragment's own injector rather than ContextFragment's.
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

      /**
       * This injector is handed to DaggerFragment so this fragment can inject its own child
       * fragments through the same class-keyed factory map.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        // A new dispatcher is built on every call, so each fragment holds its own instance over
        // the shared class-keyed factory map. The second map, keyed by class name, is always empty
        // here, so only factories registered by class can resolve.
        return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }
    }

    private final class EditProfileFragmentSubcomponentFactory implements
        ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release.EditProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release.EditProfileFragmentSubcomponent create(
          EditProfileFragment editProfileFragment) {
        // Throws NullPointerException on a null fragment before any subcomponent is built, so a
        // null never reaches inject().
        Preconditions.checkNotNull(editProfileFragment);
        return new EditProfileFragmentSubcomponentImpl(editProfileFragment);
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
       * About Us gets no ViewModelFactory. Beyond the android injector it receives only the
       * context and the DomainSwitchHelper.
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

    private final class AboutUsFragmentSubcomponentFactory implements
        ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release.AboutUsFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release.AboutUsFragmentSubcomponent create(
          AboutUsFragment aboutUsFragment) {
        Preconditions.checkNotNull(aboutUsFragment);
        return new AboutUsFragmentSubcomponentImpl(aboutUsFragment);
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
        // Members are set from the base types down: the android injector first, then
        // ContextFragment, then FragmentWithBasket, and finally this fragment's own. Dagger
        // injects supertypes before subtypes, so new setters for this class belong after the
        // inherited ones.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, context);
        // FragmentWithBasket's setters run before this fragment's own. The ViewModelFactory and
        // format helper are therefore set ahead of Glide, the error handler and the dialog helper.
        FragmentWithBasket_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The format helper comes from a method call at each injection rather than from a provider
        // field of the root component.
        FragmentWithBasket_MembersInjector.injectFormatHelper(instance, getViewFormatHelper());
        EstablishmentsDeliveryFragment_MembersInjector.injectGlide(instance, provideGlide$app_releaseProvider.get());
        EstablishmentsDeliveryFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        EstablishmentsDeliveryFragment_MembersInjector.injectTemplateBeautyDialogHelper(instance, contributeTemplateBeautyDialogHelperProvider.get());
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
       * Unlike the basket-related fragments, appContext is set through OrdersFragment's own
       * injector, after the ViewModelFactory, not first through ContextFragment.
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
       * Checkout reads the widest set of bindings in this subcomponent. Every provider it uses,
       * from configHelperProvider to provideGeneralConfig$app_releaseProvider, must be assigned
       * before a CheckoutFragment is injected.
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
       * ContextFragment's context is set right after the android injector and before the basket
       * members, keeping base-type members ahead of the type's own.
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
       * No android injector is set on this dialog, unlike every fragment in this subcomponent, so
       * injection reaches only the dialog's own members listed below.
       */
      private ProductBottomDialog injectProductBottomDialog(ProductBottomDialog instance) {
        // Only the dialog's own injector is used, so no base-type setter runs before these
        // members.
        ProductBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ProductBottomDialog_MembersInjector.injectAppContext(instance, context);
        ProductBottomDialog_MembersInjector.injectTemplateBeautyDialogHelper(instance, contributeTemplateBeautyDialogHelperProvider.get());
        ProductBottomDialog_MembersInjector.injectFormatHelper(instance, getViewFormatHelper());
        return instance;
      }
    }
  }
}
