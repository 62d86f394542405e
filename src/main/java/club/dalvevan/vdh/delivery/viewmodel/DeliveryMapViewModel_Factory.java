/*
 * Supplies DeliveryMapViewModel objects by resolving an Android Geocoder, an AddressesRepository
 * and a DeliveryRemoteInteractor from stored providers and handing them to the view model
 * constructor. create wraps the three providers in a factory, get resolves them on each call, and
 * newInstance is the provider-free path that get itself uses.
 */
package club.dalvevan.vdh.delivery.viewmodel;

import android.location.Geocoder;

import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor;
import club.dalvevan.vdh.model.repository.AddressesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for injecting dependencies into DeliveryMapViewModel
 */
public final class DeliveryMapViewModel_Factory implements Factory<DeliveryMapViewModel> {
  /**
   * The Geocoder is not built here, so whatever Context and Locale it uses are fixed by the
   * binding that supplies it.
   */
  private final Provider<Geocoder> geoCoderProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider;

  public DeliveryMapViewModel_Factory(Provider<Geocoder> geoCoderProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider) {
    this.geoCoderProvider = geoCoderProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.deliveryRemoteInteractorProvider = deliveryRemoteInteractorProvider;
  }

  @Override
  public DeliveryMapViewModel get() {
    // Java evaluates the arguments left to right, so if a provider throws, the later providers are
    // not asked and no view model is created.
    return newInstance(geoCoderProvider.get(), addressesRepositoryProvider.get(), deliveryRemoteInteractorProvider.get());
  }

  public static DeliveryMapViewModel_Factory create(Provider<Geocoder> geoCoderProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider) {
    return new DeliveryMapViewModel_Factory(geoCoderProvider, addressesRepositoryProvider, deliveryRemoteInteractorProvider);
  }

  public static DeliveryMapViewModel newInstance(Geocoder geoCoder,
      AddressesRepository addressesRepository, DeliveryRemoteInteractor deliveryRemoteInteractor) {
    return new DeliveryMapViewModel(geoCoder, addressesRepository, deliveryRemoteInteractor);
  }
}
