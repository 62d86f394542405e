/*
 * Builds CustomHeaderInterceptor objects for dependency injection. The factory keeps a provider of
 * CustomHeaders, and each get call asks that provider for a value and hands it to newInstance,
 * which calls the interceptor constructor. create is a static shortcut for the constructor.
 */
package club.dalvevan.vdh.model.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomHeaderInterceptor_Factory implements Factory<CustomHeaderInterceptor> {
  private final Provider<CustomHeaders> headersProvider;

  public CustomHeaderInterceptor_Factory(Provider<CustomHeaders> headersProvider) {
    this.headersProvider = headersProvider;
  }

  @Override
  public CustomHeaderInterceptor get() {
    return newInstance(headersProvider.get());
  }

  public static CustomHeaderInterceptor_Factory create(
      Provider<CustomHeaders> headersProvider) {
    return new CustomHeaderInterceptor_Factory(headersProvider);
  }

  public static CustomHeaderInterceptor newInstance(CustomHeaders headers) {
    return new CustomHeaderInterceptor(headers);
  }
}
