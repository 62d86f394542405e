package club.dalvevan.vdh.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import club.dalvevan.vdh.App;
import club.dalvevan.vdh.App_MembersInjector;
import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.GeneralIcons;
import club.dalvevan.vdh.config.UIConfigHelper;
import club.dalvevan.vdh.config.icon_change.IconChangeHelper;
import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper;
import club.dalvevan.vdh.config.other.OtherConfigHelper;
import club.dalvevan.vdh.config.profile.ProfileConfigHelper;
import club.dalvevan.vdh.di.modules.AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release;
import club.dalvevan.vdh.di.modules.AuthFragmentBuilderModule_ContributeAuthFragment$app_release;
import club.dalvevan.vdh.di.modules.AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release;
import club.dalvevan.vdh.di.modules.AuthFragmentBuilderModule_ContributeUserDataFragment$app_release;
import club.dalvevan.vdh.di.modules.BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release;
import club.dalvevan.vdh.di.modules.BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeBasketFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeCatalogFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeCheckoutFragment$app_release;
import club.dalvevan.vdh.di.modules.ErrorHandlerModule;
import club.dalvevan.vdh.di.modules.ErrorHandlerModule_ContributeMainActivityNavigatorFactory;
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.view.activity.BaseActivity_MembersInjector;
import club.dalvevan.vdh.view.activity.LoginActivity;
import club.dalvevan.vdh.view.activity.LoginActivity_MembersInjector;
import club.dalvevan.vdh.view.fragments.ConfigurableFragment_MembersInjector;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.view.login.AuthCodeFragment;
import club.dalvevan.vdh.view.login.AuthCodeFragment_MembersInjector;
import club.dalvevan.vdh.view.login.AuthFragment;
import club.dalvevan.vdh.view.login.AuthFragment_MembersInjector;
import club.dalvevan.vdh.view.login.AuthPhoneFragment;
import club.dalvevan.vdh.view.login.AuthPhoneFragment_MembersInjector;
import club.dalvevan.vdh.view.login.AuthUserDataFragment;
import club.dalvevan.vdh.view.login.AuthUserDataFragment_MembersInjector;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. Activity subcomponents are inner classes so they can reach the
 * app-wide providers and context held here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed directly to fragments as their appContext. It is never taken from an activity
   * subcomponent.
   */
  private final Context context;

  /**
   * Nested subcomponents read these same provider fields. Any caching a provider applies therefore
   * holds across App, every activity and every fragment.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<UIConfigHelper> uIConfigHelperProvider;

  private Provider<GeneralIcons> contributeGeneralIconsProvider;

  private Provider<BottomNavConfigHelper> contributeBottomNavConfigHelperProvider;

  private Provider<IconChangeHelper> provideIconChangeHelper$app_releaseProvider;

  private Provider<ProfileConfigHelper> profileConfigHelperProvider;

  private Provider<CountrySettings> provideCountrySettings$app_releaseProvider;

  private Provider<OtherConfigHelper> otherConfigHelperProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * A new factory is returned per call. It holds no state of its own beyond its link to this
   * component.
   */
  @Override

  public MainActivitySubcomponent.Factory mainActivityComponentFactory() {
    return new MainActivitySubcomponentFactory();
  }

  @Override
  public LoginActivitySubcomponent.Factory loginActivityComponentFactory() {
    return new LoginActivitySubcomponentFactory();
  }

  /**
   * Each dependency is read from its provider at call time. Whether App receives a shared or a
   * fresh instance depends on how that provider caches, not on this method.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectIconChangeHelper(instance, provideIconChangeHelper$app_releaseProvider.get());
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    App_MembersInjector.injectGeneralIconsApp(instance, contributeGeneralIconsProvider.get());
    App_MembersInjector.injectUiConfigHelper(instance, uIConfigHelperProvider.get());
    App_MembersInjector.injectCountrySettings(instance, provideCountrySettings$app_releaseProvider.get());
    return instance; 
  }

  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(Context context, Activity activity) {
      // Both arguments are checked before anything is built, so a null fails here with a
      // NullPointerException. Without the check it would fail later at first injection.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(activity);
      // A new ErrorHandlerModule is made for every login activity. Its ErrorHandler is therefore
      // never shared between activities or with the main activity subcomponent.
      return new LoginActivitySubcomponentImpl(new ErrorHandlerModule(), context, activity);
    }
  }

  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private Provider<AuthFragmentBuilderModule_ContributeAuthFragment$app_release.AuthFragmentSubcomponent.Factory> authFragmentSubcomponentFactoryProvider;

    private Provider<AuthFragmentBuilderModule_ContributeUserDataFragment$app_release.AuthUserDataFragmentSubcomponent.Factory> authUserDataFragmentSubcomponentFactoryProvider;

    private Provider<AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release.AuthPhoneFragmentSubcomponent.Factory> authPhoneFragmentSubcomponentFactoryProvider;

    private Provider<AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release.AuthCodeFragmentSubcomponent.Factory> authCodeFragmentSubcomponentFactoryProvider;

    private Provider<Context> activityContextProvider;

    private Provider<ErrorHandler> contributeMainActivityNavigatorProvider;

    /**
     * Every provider field is assigned here, before inject can run. Calling inject on a partly
     * built instance would dereference null providers.
     */
    private LoginActivitySubcomponentImpl(ErrorHandlerModule errorHandlerModule, Context context,
        Activity activity) {

      initialize(errorHandlerModule, context, activity);
    }

    private void initialize(final ErrorHandlerModule errorHandlerModule, Context context, Activity activity) {
      // Each get() returns a new, stateless factory. Nothing is cached, so looking up the same
      // fragment class twice yields two factories.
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
      this.activityContextProvider = InstanceFactory.create(context);
      // DoubleCheck caches the ErrorHandler per LoginActivitySubcomponentImpl. All four auth
      // fragments under one login activity share one instance, built on the first get(). It is
      // built from the context passed to create(), not from the Activity argument.
      this.contributeMainActivityNavigatorProvider = DoubleCheck.provider(ErrorHandlerModule_ContributeMainActivityNavigatorFactory.create(errorHandlerModule, activityContextProvider));
    }

    @Override

    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Keys are the exact fragment classes. Each value is a provider that returns a new
     * subcomponent factory. The map is sized for exactly four entries, so adding a fragment means
     * changing both the size and the chain of put calls.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(AuthFragment.class, (Provider) authFragmentSubcomponentFactoryProvider).put(AuthUserDataFragment.class, (Provider) authUserDataFragmentSubcomponentFactoryProvider).put(AuthPhoneFragment.class, (Provider) authPhoneFragmentSubcomponentFactoryProvider).put(AuthCodeFragment.class, (Provider) authCodeFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new DispatchingAndroidInjector is built on every call, so no two callers share one. The
      // empty second map means only the class-keyed entries can match.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Fields declared in the base class are set before those declared in LoginActivity, following
     * the class hierarchy. The two helpers come from providers held by the enclosing component,
     * not by this subcomponent.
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

    /**
     * The fragment passed to the constructor is not stored. The instance only serves the inject
     * call that follows its creation.
     */
    private final class AuthFragmentSubcomponentImpl implements AuthFragmentBuilderModule_ContributeAuthFragment$app_release.AuthFragmentSubcomponent {
      private AuthFragmentSubcomponentImpl(AuthFragment fragment) {
      }

      @Override

      public void inject(AuthFragment fragment) {
        injectAuthFragment(fragment);
      }

      /**
       * The fragment's own child injector reuses the activity's four-entry class map. Children of
       * these fragments can only be injected if they are one of those four classes. Any other
       * class has no entry in the map.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * ConfigurableFragment's UIConfigHelper is set before the AuthFragment fields, in
       * base-to-subclass order.
       */
      private AuthFragment injectAuthFragment(AuthFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ConfigurableFragment_MembersInjector.injectUiConfigHelper(instance, uIConfigHelperProvider.get());
        AuthFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // This is the outer component's context, not the one held by activityContextProvider. The
        // fragment's appContext and its ErrorHandler can therefore wrap different Context objects.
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
       * Unlike the other auth fragments, this one receives no UIConfigHelper. It is the only one
       * here given a ProfileConfigHelper.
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
       * appContext is set through ContextFragment rather than an AuthCodeFragment member. This
       * fragment gets no CountrySettings and no UIConfigHelper.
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

  /**
   * Holds seven fragment and dialog factory providers plus activity-level context and ErrorHandler
   * providers. Its ErrorHandler field is separate from the one in LoginActivitySubcomponentImpl,
   * so the two activities never share a handler through it.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release.AboutUsFragmentSubcomponent.Factory> aboutUsFragmentSubcomponentFactoryProvider;

    private Provider<BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release.BonusCardInfoDialogSubcomponent.Factory> bonusCardInfoDialogSubcomponentFactoryProvider;

    private Provider<BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent.Factory> bonusCardFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeCheckoutFragment$app_release.CheckoutFragmentSubcomponent.Factory> checkoutFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeBasketFragment$app_release.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

    private Provider<RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release.CityBottomSheetDialogSubcomponent.Factory> cityBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    private Provider<Activity> activityProvider;

    private Provider<Context> activityContextProvider;

    /**
     * Separate per MainActivitySubcomponentImpl instance. This keeps the main activity's handler
     * apart from the one cached for the login flow.
     */
    private Provider<ErrorHandler> contributeMainActivityNavigatorProvider;
  }
}
