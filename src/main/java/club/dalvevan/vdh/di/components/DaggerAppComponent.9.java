package club.dalvevan.vdh.di.components;

import android.app.Activity;
import android.content.Context;
import club.dalvevan.vdh.config.pojos.general.GeneralConfig;
import club.dalvevan.vdh.delivery.managers.BasketManager;
import club.dalvevan.vdh.delivery.managers.CategoryManager;
import club.dalvevan.vdh.delivery.view.FragmentWithBasket_MembersInjector;
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment;
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.map.DeliveryMapFragment;
import club.dalvevan.vdh.delivery.view.map.DeliveryMapFragment_MembersInjector;
import club.dalvevan.vdh.delivery.view.map.SearchBottomSheetDialog;
import club.dalvevan.vdh.delivery.view.map.SearchBottomSheetDialog_MembersInjector;
import club.dalvevan.vdh.delivery.view.payment.PaymentFragment;
import club.dalvevan.vdh.delivery.view.payment.PaymentFragment_MembersInjector;
import club.dalvevan.vdh.di.modules.AppModule;
import club.dalvevan.vdh.di.modules.DataModule;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeCatalogFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeDeliveryFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributePaymentFragment$app_release;
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release;
import club.dalvevan.vdh.di.modules.ErrorHandlerModule;
import club.dalvevan.vdh.di.modules.LocationModule;
import club.dalvevan.vdh.di.modules.LocationModule_ProvideLocationManager$app_releaseFactory;
import club.dalvevan.vdh.di.modules.MainActivityModule;
import club.dalvevan.vdh.di.modules.MainFragmentBuilderModule_ContributeMainFragment$app_release;
import club.dalvevan.vdh.di.modules.MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.usecases.PhoneManager;
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.view.delivery.DeliveryFragment;
import club.dalvevan.vdh.view.delivery.DeliveryFragment_MembersInjector;
import club.dalvevan.vdh.view.delivery.establishments.EstablishmentsDeliveryFragment;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.view.main.MainFragment;
import club.dalvevan.vdh.view.main.MainFragment_MembersInjector;
import club.dalvevan.vdh.view.main.NewsDetailsFragment;
import club.dalvevan.vdh.view.main.NewsDetailsFragment_MembersInjector;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root object graph for the app. Built only through Builder, which requires both a Context and a
 * url before the graph can exist.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<GeneralConfig> provideGeneralConfig$app_releaseProvider;

  private Provider<RequestManager> provideGlide$app_releaseProvider;

  private Provider<PhoneManager> providePhoneManager$app_releaseProvider;

  private Provider<BasketManager> basketManagerProvider;

  private Provider<CategoryManager> categoryManagerProvider;

  private final Context context;

  /**
   * Collects the two required build inputs. Each setter may be called again; the last non-null
   * value wins.
   */
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // A null argument fails here with a NullPointerException, at the call site, rather than
      // later when build runs.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    private String url;

    @Override
    public Builder url(String url) {
      this.url = Preconditions.checkNotNull(url);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming the missing type if context or url was never set,
     * so an unset value never reaches the graph.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(url, String.class);
      // Each build call makes fresh AppModule and DataModule instances, so two components built
      // from one Builder share no module state.
      return new DaggerAppComponent(new AppModule(), new DataModule(), context, url);
    }
  }

  /**
   * Graph scoped to one activity. Its fragment and dialog factories below create child graphs that
   * can use both this activity's providers and the app-level ones.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<ErrorHandler> contributeMainActivityNavigatorProvider;

    private Provider<TemplateBeautyDialogHelper> contributeTemplateBeautyDialogHelperProvider;

    private final class MainFragmentSubcomponentFactory implements MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent create(MainFragment fragment) {
        // The subcomponent constructors ignore the fragment, so this check is the only place a
        // null target is rejected before injection.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NewsDetailsFragmentSubcomponentFactory implements MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release.NewsDetailsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release.NewsDetailsFragmentSubcomponent create(NewsDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewsDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DeliveryFragmentSubcomponentFactory implements DeliveryBuilderModule_ContributeDeliveryFragment$app_release.DeliveryFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeDeliveryFragment$app_release.DeliveryFragmentSubcomponent create(DeliveryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DeliveryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PaymentFragmentSubcomponentFactory implements DeliveryBuilderModule_ContributePaymentFragment$app_release.PaymentFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributePaymentFragment$app_release.PaymentFragmentSubcomponent create(PaymentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DeliveryMapFragmentSubcomponentFactory implements DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release.DeliveryMapFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release.DeliveryMapFragmentSubcomponent create(DeliveryMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new LocationModule is made on every create call. The LocationManager is therefore per
        // fragment subcomponent, not shared across the activity.
        return new DeliveryMapFragmentSubcomponentImpl(new LocationModule(), fragment);
      }
    }

    private final class SearchBottomSheetDialogSubcomponentFactory implements DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release.SearchBottomSheetDialogSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release.SearchBottomSheetDialogSubcomponent create(SearchBottomSheetDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new SearchBottomSheetDialogSubcomponentImpl(dialog);
      }
    }

    private final class CatalogFragmentSubcomponentFactory implements DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent create(CatalogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CatalogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EstablishmentsDeliveryFragmentSubcomponentFactory implements DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release.EstablishmentsDeliveryFragmentSubcomponent.Factory {
      @Override
      public DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release.EstablishmentsDeliveryFragmentSubcomponent create(EstablishmentsDeliveryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EstablishmentsDeliveryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The fragment passed to the constructor is not stored; inject must still be called with the
     * instance to fill.
     */
    private final class CatalogFragmentSubcomponentImpl implements DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent {
      private CatalogFragmentSubcomponentImpl(CatalogFragment fragment) {
      }

      /**
       * Builds a new injector on every call. The class-keyed factories come from the activity
       * graph, and the string-keyed map is empty, so nested fragments resolve only by class.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(CatalogFragment fragment) {
        injectCatalogFragment(fragment);
      }

      /**
       * Supertype fields are set before the fragment's own: first the AndroidInjector, then the
       * application context, then the basket-related fields, then the catalog fields. Reordering
       * is harmless only while no injector method reads another field.
       */
      private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        // Provider.get runs on every injection. Whether the same ViewModelFactory comes back
        // depends on how its provider was built, not on this call.
        FragmentWithBasket_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        FragmentWithBasket_MembersInjector.injectFormatHelper(instance, getViewFormatHelper());
        CatalogFragment_MembersInjector.injectGlide(instance, provideGlide$app_releaseProvider.get());
        CatalogFragment_MembersInjector.injectTemplateBeautyDialogHelper(instance, contributeTemplateBeautyDialogHelperProvider.get());
        // The ErrorHandler is taken from the activity-level provider, so it belongs to the
        // activity that created this subcomponent.
        CatalogFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        CatalogFragment_MembersInjector.injectBasketManager(instance, basketManagerProvider.get());
        CatalogFragment_MembersInjector.injectCategoryManager(instance, categoryManagerProvider.get());
        return instance;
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
       * This dialog gets no AndroidInjector, so it cannot dispatch injection to anything nested
       * inside it. Its context field is set directly rather than through a shared base.
       */
      private SearchBottomSheetDialog injectSearchBottomSheetDialog(SearchBottomSheetDialog instance) {
        SearchBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SearchBottomSheetDialog_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        SearchBottomSheetDialog_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        return instance;
      }
    }

    private final class DeliveryMapFragmentSubcomponentImpl implements DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release.DeliveryMapFragmentSubcomponent {
      /**
       * Wrapped in DoubleCheck, so every get on one subcomponent returns the same LocationManager
       * instance.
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
        // DoubleCheck.provider caches the first value the factory creates, and creation is
        // thread-safe. A second inject on the same subcomponent reuses that LocationManager.
        this.provideLocationManager$app_releaseProvider = DoubleCheck.provider(LocationModule_ProvideLocationManager$app_releaseFactory.create(locationModuleParam));
      }

      @Override
      public void inject(DeliveryMapFragment fragment) {
        injectDeliveryMapFragment(fragment);
      }

      /**
       * Order is AndroidInjector, then the base-class context, then the map fragment's own fields.
       */
      private DeliveryMapFragment injectDeliveryMapFragment(DeliveryMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        DeliveryMapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        DeliveryMapFragment_MembersInjector.injectErrorHandler(instance, contributeMainActivityNavigatorProvider.get());
        // The LocationManager is per subcomponent. A map fragment injected through a new create
        // call gets a new one, even within the same activity.
        DeliveryMapFragment_MembersInjector.injectLocationManager(instance, provideLocationManager$app_releaseProvider.get());
        DeliveryMapFragment_MembersInjector.injectGeneralConfig(instance, provideGeneralConfig$app_releaseProvider.get());
        return instance;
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
       * The context is set through PaymentFragment's own injector rather than ContextFragment's,
       * so the value lands in a field declared on this class.
       */
      private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PaymentFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        PaymentFragment_MembersInjector.injectTemplateBeautyDialogHelper(instance, contributeTemplateBeautyDialogHelperProvider.get());
        PaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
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

      private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(instance, DaggerAppComponent.this.context);
        // Only the config is injected beyond the base fields. Nothing activity-scoped such as the
        // ErrorHandler reaches this fragment.
        DeliveryFragment_MembersInjector.injectGeneralConfig(instance, provideGeneralConfig$app_releaseProvider.get());
        return instance;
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
       * The context goes through NewsDetailsFragment's own injector rather than ContextFragment's.
       * This is the only target that receives the PhoneManager.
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

    private final class MainFragmentSubcomponentImpl implements MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * The ErrorHandler and TemplateBeautyDialogHelper come from the activity graph, so they are
       * shared with every other fragment of the same activity that asks for them.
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
  }

  /**
   * Makes one activity graph per create call. Both arguments are required; a null fails
   * immediately with a NullPointerException.
   */
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(Context context, Activity activity) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(activity);
      // Fresh MainActivityModule and ErrorHandlerModule instances per activity, so activity-scoped
      // objects are never shared between two activities.
      return new MainActivitySubcomponentImpl(new MainActivityModule(), new ErrorHandlerModule(), context, activity);
    }
  }
}
