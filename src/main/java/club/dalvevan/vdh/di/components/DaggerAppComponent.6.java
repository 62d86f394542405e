package club.dalvevan.vdh.di.components;
import android.content.Context;
import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper;
import club.dalvevan.vdh.config.other.OtherConfigHelper;
import club.dalvevan.vdh.config.profile.ProfileConfigHelper;
import club.dalvevan.vdh.delivery.managers.BasketManager;
import club.dalvevan.vdh.di.modules.LocationModule;
import club.dalvevan.vdh.di.modules.LocationModule_ProvideLocationManager$app_releaseFactory;
import club.dalvevan.vdh.di.modules.NoInternetBuilderModule_ContributeNoInternetFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeLocationManager$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeMapFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributePdfMenuFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release;
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release;
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.usecases.PhoneManager;
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager;
import club.dalvevan.vdh.usecases.library.bottomnavview.IBottomNavigator;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.view.activity.BaseActivity_MembersInjector;
import club.dalvevan.vdh.view.activity.MainActivity;
import club.dalvevan.vdh.view.activity.MainActivity_MembersInjector;
import club.dalvevan.vdh.view.establishment.CityBottomSheetDialog;
import club.dalvevan.vdh.view.establishment.CityBottomSheetDialog_MembersInjector;
import club.dalvevan.vdh.view.establishment.EstablishmentDetailsFragment;
import club.dalvevan.vdh.view.establishment.EstablishmentDetailsFragment_MembersInjector;
import club.dalvevan.vdh.view.establishment.EstablishmentsFragment;
import club.dalvevan.vdh.view.establishment.MapFragment;
import club.dalvevan.vdh.view.establishment.MapFragment_MembersInjector;
import club.dalvevan.vdh.view.establishment.PdfMenuFragment;
import club.dalvevan.vdh.view.establishment.PdfMenuFragment_MembersInjector;
import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryFragment;
import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryItemFragment;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.view.fragments.NoInternetFragment;
import club.dalvevan.vdh.view.fragments.NoInternetFragment_MembersInjector;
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
 * Root component of the app's Dagger graph. Fields hold providers shared by every activity and
 * fragment subcomponent below, so a provider set up here is reused rather than rebuilt per screen.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BasketManager> basketManagerProvider;

  private Provider<BottomNavConfigHelper> contributeBottomNavConfigHelperProvider;

  private Provider<OtherConfigHelper> otherConfigHelperProvider;

  private Provider<ProfileConfigHelper> profileConfigHelperProvider;

  private Provider<RequestManager> provideGlide$app_releaseProvider;

  private Provider<PhoneManager> providePhoneManager$app_releaseProvider;

  private Provider<SharedPreferencesHelper> providesSharedPreferencesHelper$app_releaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The single Context handed to every activity, dialog and fragment injected here. All of them
   * get this same object, not their own host.
   */
  private final Context context;

  /**
   * Per-activity subcomponent for MainActivity. The fragment and dialog subcomponents nested
   * inside it can reach both its providers and the root's.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<TemplateBeautyDialogHelper> contributeTemplateBeautyDialogHelperProvider;

    private Provider<IBottomNavigator> provideINavigatorProvider;

    private Provider<ErrorHandler> contributeMainActivityNavigatorProvider;

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Every call to get() below asks its provider again. Whether two screens share an instance
     * depends on each provider's scope, not on this method.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      // The BaseActivity fields are set before MainActivity's own, so both class levels are filled
      // before inject returns.
      BaseActivity_MembersInjector.injectBottomNavBottomNavConfigHelper(activity,
          DaggerAppComponent.this.contributeBottomNavConfigHelperProvider.get());
      BaseActivity_MembersInjector.injectOtherConfigHelper(activity,
          DaggerAppComponent.this.otherConfigHelperProvider.get());
      // Fragments attached to this activity are injected through this dispatcher. A fragment type
      // with no factory in its map cannot be injected under this activity.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
          getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectNavigator(activity, provideINavigatorProvider.get());
      MainActivity_MembersInjector.injectTemplateBeautyDialogHelper(activity,
          contributeTemplateBeautyDialogHelperProvider.get());
      // This is the component's Context field, not the activity itself.
      MainActivity_MembersInjector.injectAppContext(activity, DaggerAppComponent.this.context);
      MainActivity_MembersInjector.injectViewModelFactory(activity,
          DaggerAppComponent.this.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectErrorHandler(activity, contributeMainActivityNavigatorProvider.get());
      MainActivity_MembersInjector.injectProfileConfigHelper(activity,
          DaggerAppComponent.this.profileConfigHelperProvider.get());
      MainActivity_MembersInjector.injectBasketManager(activity,
          DaggerAppComponent.this.basketManagerProvider.get());
      // Unlike the other members, this one comes from a root method rather than a provider field.
      // Any caching is up to that method.
      MainActivity_MembersInjector.injectLoginSharedPrefHelper(activity,
          DaggerAppComponent.this.getLoginSharedPrefHelper());
      MainActivity_MembersInjector.injectSharedPrefHelper(activity,
          DaggerAppComponent.this.providesSharedPreferencesHelper$app_releaseProvider.get());
      return activity;
    }

    /**
     * Each subcomponent in this class is created per fragment or dialog instance by its matching
     * Factory. It only sets fields on that instance.
     */
    private final class RestaurantGalleryItemFragmentSubcomponentImpl
        implements RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release.RestaurantGalleryItemFragmentSubcomponent {
      /**
       * The fragment argument is checked for null by the factory but not stored. No binding here
       * depends on the instance itself.
       */
      private RestaurantGalleryItemFragmentSubcomponentImpl(RestaurantGalleryItemFragment fragment) {
      }

      /**
       * Builds a new dispatcher on each call from the activity's factory map. The empty map means
       * no string-keyed factories are registered. Child fragments of this fragment can therefore
       * only be injected if their type is registered on the activity.
       */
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
        // The DaggerFragment injector is set first, before the ContextFragment field.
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
        // Dagger's check throws NullPointerException on a null fragment, so no subcomponent is
        // ever built for null.
        Preconditions.checkNotNull(fragment);
        return new RestaurantGalleryItemFragmentSubcomponentImpl(fragment);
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
       * The dialog gets no AndroidInjector, only its ViewModelFactory and the shared Context.
       */
      private CityBottomSheetDialog injectCityBottomSheetDialog(CityBottomSheetDialog dialog) {
        CityBottomSheetDialog_MembersInjector.injectViewModelFactory(dialog,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        CityBottomSheetDialog_MembersInjector.injectAppContext(dialog, DaggerAppComponent.this.context);
        return dialog;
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
       * MapFragment sets its own Context field rather than the ContextFragment one used by other
       * fragments here.
       */
      private MapFragment injectMapFragment(MapFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(fragment,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        MapFragment_MembersInjector.injectAppContext(fragment, DaggerAppComponent.this.context);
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

      private PdfMenuFragment injectPdfMenuFragment(PdfMenuFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(fragment, DaggerAppComponent.this.context);
        // The ErrorHandler comes from the activity subcomponent's provider. Its lifetime follows
        // the activity, not this fragment.
        PdfMenuFragment_MembersInjector.injectErrorHandler(fragment,
            MainActivitySubcomponentImpl.this.contributeMainActivityNavigatorProvider.get());
        PdfMenuFragment_MembersInjector.injectViewModelFactory(fragment,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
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

    /**
     * Unlike its siblings, this subcomponent owns a binding of its own: a LocationManager built
     * from a LocationModule passed in at creation.
     */
    private final class EstablishmentDetailsFragmentSubcomponentImpl
        implements RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release.EstablishmentDetailsFragmentSubcomponent {
      private Provider<LocationManager> provideLocationManager$app_releaseProvider;

      /**
       * The module must be passed in before initialize runs, because the provider built there
       * captures it.
       */
      private EstablishmentDetailsFragmentSubcomponentImpl(LocationModule locationModule,
          EstablishmentDetailsFragment fragment) {
        initialize(locationModule, fragment);
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap());
      }

      /**
       * The fragment parameter is unused. Only the module feeds the location binding.
       */
      private void initialize(final LocationModule locationModule,
          EstablishmentDetailsFragment fragment) {
        // DoubleCheck memoizes the first result thread-safely. Repeated get() calls within this
        // subcomponent return one LocationManager. Since the factory makes a new module and
        // subcomponent per fragment, two details fragments do not share one.
        provideLocationManager$app_releaseProvider = DoubleCheck.provider(
            LocationModule_ProvideLocationManager$app_releaseFactory.create(locationModule));
      }

      @Override
      public void inject(EstablishmentDetailsFragment fragment) {
        injectEstablishmentDetailsFragment(fragment);
      }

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
        // Taken from this subcomponent's own provider, not the root. Each fragment's
        // LocationManager is separate from other screens'.
        EstablishmentDetailsFragment_MembersInjector.injectLocationManager(fragment,
            provideLocationManager$app_releaseProvider.get());
        EstablishmentDetailsFragment_MembersInjector.injectGlide(fragment,
            DaggerAppComponent.this.provideGlide$app_releaseProvider.get());
        return fragment;
      }
    }

    private final class EstablishmentDetailsFragmentSubcomponentFactory
        implements RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release.EstablishmentDetailsFragmentSubcomponent.Factory {
      @Override
      public RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release.EstablishmentDetailsFragmentSubcomponent create(
          EstablishmentDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh LocationModule per create call. This is what keeps the LocationManager per
        // fragment rather than per activity or app.
        return new EstablishmentDetailsFragmentSubcomponentImpl(new LocationModule(), fragment);
      }
    }

    /**
     * Also gets its own LocationModule and LocationManager provider, the same way as the details
     * subcomponent.
     */
    private final class EstablishmentsFragmentSubcomponentImpl
        implements RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release.EstablishmentsFragmentSubcomponent {
      private Provider<LocationManager> provideLocationManager$app_releaseProvider;

      private EstablishmentsFragmentSubcomponentImpl(LocationModule locationModule,
          EstablishmentsFragment fragment) {
        initialize(locationModule, fragment);
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap());
      }
    }

    /**
     * The manager is only checked for null on creation. inject sets nothing on it.
     */
    private final class LocationManagerSubcomponentImpl
        implements RestaurantBuilderModule_ContributeLocationManager$app_release.LocationManagerSubcomponent {
      private LocationManagerSubcomponentImpl(LocationManager manager) {
      }

      @Override
      public void inject(LocationManager manager) {
      }
    }

    private final class LocationManagerSubcomponentFactory
        implements RestaurantBuilderModule_ContributeLocationManager$app_release.LocationManagerSubcomponent.Factory {
      @Override
      public RestaurantBuilderModule_ContributeLocationManager$app_release.LocationManagerSubcomponent create(
          LocationManager manager) {
        Preconditions.checkNotNull(manager);
        return new LocationManagerSubcomponentImpl(manager);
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
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        ContextFragment_MembersInjector.injectAppContext(fragment, DaggerAppComponent.this.context);
        return fragment;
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

    /**
     * The no-internet screen gets no Context, only the ViewModelFactory and the dialog helper.
     */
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

      private NoInternetFragment injectNoInternetFragment(NoInternetFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        NoInternetFragment_MembersInjector.injectViewModelFactory(fragment,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        // The dialog helper comes from the activity subcomponent, as it does for the details
        // fragment. Both fragments get it from the same provider.
        NoInternetFragment_MembersInjector.injectTemplateBeautyDialogHelper(fragment,
            MainActivitySubcomponentImpl.this.contributeTemplateBeautyDialogHelperProvider.get());
        return fragment;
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
  }
}
