/*
 * Creates SearchBottomSheetViewModel objects from a Google Places PlacesClient and an
 * AddressesRepository. create stores both providers, get resolves them on every call and passes
 * them to newInstance, and newInstance invokes the view model constructor.
 */
package club.dalvevan.vdh.delivery.viewmodel;

import club.dalvevan.vdh.model.repository.AddressesRepository;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBottomSheetViewModel_Factory implements Factory<SearchBottomSheetViewModel> {
  /**
   * Resolved lazily at get time, so constructing the factory does not create or touch a
   * PlacesClient.
   */
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  public SearchBottomSheetViewModel_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<AddressesRepository> addressesRepositoryProvider) {
    this.placesClientProvider = placesClientProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
  }

  @Override
  public SearchBottomSheetViewModel get() {
    // The Places client is resolved before the repository, matching the newInstance parameter
    // order.
    return newInstance(placesClientProvider.get(), addressesRepositoryProvider.get());
  }

  public static SearchBottomSheetViewModel_Factory create(
      Provider<PlacesClient> placesClientProvider,
      Provider<AddressesRepository> addressesRepositoryProvider) {
    return new SearchBottomSheetViewModel_Factory(placesClientProvider, addressesRepositoryProvider);
  }

  /**
   * Provider-free construction path for already resolved objects.
   */
  public static SearchBottomSheetViewModel newInstance(PlacesClient placesClient,
      AddressesRepository addressesRepository) {
    return new SearchBottomSheetViewModel(placesClient, addressesRepository);
  }
}
