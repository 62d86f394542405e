package club.dalvevan.vdh.di.components;

import android.content.Context;
import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.other.OtherConfigHelper;
import club.dalvevan.vdh.delivery.view.orders.OrdersFragment_MembersInjector;
import club.dalvevan.vdh.di.modules.BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release;
import club.dalvevan.vdh.di.modules.BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release;
import club.dalvevan.vdh.di.modules.LocationModule;
import club.dalvevan.vdh.di.modules.LocationModule_ProvideLocationManager$app_releaseFactory;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeProfileFragment$app_release;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeSupportFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.usecases.PhoneManager;
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager;
import club.dalvevan.vdh.usecases.library.customviews.scanner.ScannerViewHelper;
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper;
import club.dalvevan.vdh.view.bonuscard.BonusCardFragment;
import club.dalvevan.vdh.view.bonuscard.BonusCardFragment_MembersInjector;
import club.dalvevan.vdh.view.bonuscard.BonusCardInfoDialog;
import club.dalvevan.vdh.view.bonuscard.BonusCardInfoDialog_MembersInjector;
import club.dalvevan.vdh.view.establishment.EstablishmentsFragment;
import club.dalvevan.vdh.view.establishment.EstablishmentsFragment_MembersInjector;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.view.profile.OrderHistoryFragment;
import club.dalvevan.vdh.view.profile.ProfileFragment;
import club.dalvevan.vdh.view.profile.ProfileFragment_MembersInjector;
import club.dalvevan.vdh.view.profile.SupportFragment;
import club.dalvevan.vdh.view.profile.SupportFragment_MembersInjector;
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationDetailsDialog;
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationDetailsDialog_MembersInjector;
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationsFragment;
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationsFragment_MembersInjector;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Application-wide graph. Its providers and the context field are shared by every activity and
 * fragment subcomponent below. Each nested subcomponent reads them through DaggerAppComponent.this
 * rather than holding copies, so a value that one of these providers caches is the same object in
 * every fragment.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ScannerViewHelper> contributeScannerViewHelperProvider;

  private Provider<OtherConfigHelper> otherConfigHelperProvider;

  private Provider<CountrySettings> provideCountrySettings$app_releaseProvider;

  private Provider<RequestManager> provideGlide$app_releaseProvider;

  private Provider<LoyaltyHelper> provideLoyaltyHelper$app_releaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Held directly rather than through a Provider, so every injectAppContext call below hands out
   * this one instance.
   */
  private final Context context;

  private Provider<PhoneManager> providePhoneManager$app_releaseProvider;

  /**
   * One instance per MainActivity injection. Fragments and dialogs nested under it share its
   * contributeMainActivityNavigatorProvider, so they share whatever ErrorHandler that provider
   * yields, not one per fragment.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Despite the name, this yields an ErrorHandler. Every injectErrorHandler call in this class
     * reads from it.
     */
    private Provider<ErrorHandler> contributeMainActivityNavigatorProvider;

    private final class BonusCardFragmentSubcomponentFactory implements BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent.Factory {
      @Override
      public BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent create(
          BonusCardFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is built
        // or any field is set. The other factories below check their argument the same way.
        Preconditions.checkNotNull(fragment);
        // A fresh subcomponent per create call. Nothing from one BonusCardFragment injection is
        // kept for the next beyond what the app-level providers themselves cache.
        return new BonusCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BonusCardFragmentSubcomponentImpl implements BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent {
      private BonusCardFragmentSubcomponentImpl(BonusCardFragment fragment) {}

      /**
       * Built anew on every call from the activity's factory map, with an empty second map.
       * Children of this fragment are therefore resolved only through the factories
       * MainActivitySubcomponentImpl registers. The same method in the other subcomponents works
       * the same way.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(BonusCardFragment fragment) {
        injectBonusCardFragment(fragment);
      }

      private BonusCardFragment injectBonusCardFragment(BonusCardFragment instance) {
        // The Android injector is set first, before any field specific to this fragment. Each
        // injection method below follows the same order.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // appContext is set through the ContextFragment injector, so BonusCardFragment must stay
        // assignable to the type that injector accepts.
        ContextFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        // Each get() runs at injection time. A provider that does not cache its value gives this
        // fragment its own instance.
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
        // Dialogs go through DaggerDialogFragment_MembersInjector rather than
        // DaggerFragment_MembersInjector. Switching a dialog's base class means switching this
        // call as well.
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
        // A new LocationModule for each EstablishmentsFragment, so location state is never carried
        // from one fragment instance to the next.
        return new EstablishmentsFragmentSubcomponentImpl(new LocationModule(), fragment);
      }
    }

    private final class EstablishmentsFragmentSubcomponentImpl implements RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release.EstablishmentsFragmentSubcomponent {
      /**
       * Lives only as long as this subcomponent, that is, for one EstablishmentsFragment
       * injection.
       */
      private Provider<LocationManager> provideLocationManager$app_releaseProvider;

      private EstablishmentsFragmentSubcomponentImpl(LocationModule locationModuleParam,
          EstablishmentsFragment fragment) {

        initialize(locationModuleParam, fragment);

      }

      private void initialize(final LocationModule locationModuleParam,
          final EstablishmentsFragment fragment) {
        // DoubleCheck memoizes the module's result, so repeated get() calls within this
        // subcomponent return one LocationManager. Without the wrapper, each get() would call the
        // module again.
        this.provideLocationManager$app_releaseProvider = DoubleCheck.provider(LocationModule_ProvideLocationManager$app_releaseFactory.create(locationModuleParam));
      }

      @Override
      public void inject(EstablishmentsFragment fragment) {
        injectEstablishmentsFragment(fragment);
      }

      /**
       * The only fragment here that draws from all three levels: the app graph (context, view
       * models, Glide, phone), the activity (ErrorHandler) and its own subcomponent
       * (LocationManager).
       */
      private EstablishmentsFragment injectEstablishmentsFragment(EstablishmentsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        EstablishmentsFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        EstablishmentsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        EstablishmentsFragment_MembersInjector.injectGlide(instance, DaggerAppComponent.this.provideGlide$app_releaseProvider.get());
        EstablishmentsFragment_MembersInjector.injectPhoneManager(instance, DaggerAppComponent.this.providePhoneManager$app_releaseProvider.get());
        EstablishmentsFragment_MembersInjector.injectErrorHandler(instance, MainActivitySubcomponentImpl.this.contributeMainActivityNavigatorProvider.get());
        // Read through this, the fragment-level provider, not the app graph. Moving LocationModule
        // up a level would make the LocationManager outlive the fragment.
        EstablishmentsFragment_MembersInjector.injectLocationManager(instance, this.provideLocationManager$app_releaseProvider.get());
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
       * Fields are set through OrdersFragment_MembersInjector, so OrderHistoryFragment must stay
       * assignable to the type those methods accept. Renaming or splitting that type breaks this
       * injection.
       */
      private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        OrdersFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        OrdersFragment_MembersInjector.injectLoyaltyHelper(instance, DaggerAppComponent.this.provideLoyaltyHelper$app_releaseProvider.get());
        // Unlike its neighbours, this comes from a getter on the app component, not a field
        // provider, so it may be built fresh on each call.
        OrdersFragment_MembersInjector.injectViewFormatHelper(instance, DaggerAppComponent.this.getViewFormatHelper());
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
        // A dialog again, so the dialog-fragment injector sets the Android injector here.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PrivateNotificationDetailsDialog_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        PrivateNotificationDetailsDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        PrivateNotificationDetailsDialog_MembersInjector.injectGlide(instance, DaggerAppComponent.this.provideGlide$app_releaseProvider.get());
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PrivateNotificationsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        PrivateNotificationsFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        PrivateNotificationsFragment_MembersInjector.injectGlide(instance, DaggerAppComponent.this.provideGlide$app_releaseProvider.get());
        // Same activity-level ErrorHandler provider as the profile and establishment screens.
        PrivateNotificationsFragment_MembersInjector.injectErrorHandler(instance, MainActivitySubcomponentImpl.this.contributeMainActivityNavigatorProvider.get());
        return instance;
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
       * Receives the most dependencies of any screen here. Adding a dependency means adding a
       * provider at the right level and a matching call in this method.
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
       * Only the Android injector and the app context are set. Any other field SupportFragment
       * declares as injected needs its own call here, or it stays unset.
       */
      private SupportFragment injectSupportFragment(SupportFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SupportFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        return instance;
      }
    }
  }
}
