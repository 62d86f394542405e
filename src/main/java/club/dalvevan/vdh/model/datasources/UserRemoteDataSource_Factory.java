/*
 * Creates UserRemoteDataSource instances for Dagger from two providers, one for the API service
 * and one for the login preferences helper. get() takes a value from each provider on every call
 * and passes both to newInstance, so each call constructs a new data source. create() only wraps
 * the providers, and nothing is resolved until get() runs.
 */
package club.dalvevan.vdh.model.datasources;

import club.dalvevan.vdh.model.network.services.APIUserDataService;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<APIUserDataService> userServiceAPIProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  public UserRemoteDataSource_Factory(Provider<APIUserDataService> userServiceAPIProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.userServiceAPIProvider = userServiceAPIProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The providers are read at call time, not at construction, so scoping of the dependencies is
    // left to the providers themselves.
    return newInstance(userServiceAPIProvider.get(), loginSharedPrefHelperProvider.get());
  }

  public static UserRemoteDataSource_Factory create(
      Provider<APIUserDataService> userServiceAPIProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new UserRemoteDataSource_Factory(userServiceAPIProvider, loginSharedPrefHelperProvider);
  }

  public static UserRemoteDataSource newInstance(APIUserDataService userServiceAPI,
      LoginSharedPrefHelper loginSharedPrefHelper) {
    return new UserRemoteDataSource(userServiceAPI, loginSharedPrefHelper);
  }
}
