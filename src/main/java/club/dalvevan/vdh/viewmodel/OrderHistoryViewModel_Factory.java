/*
 * Produces OrderHistoryViewModel objects from an OrdersRemoteInteractor and a
 * LoginSharedPrefHelper, each behind its own provider. Construction and create() only keep the
 * providers. On each call get() resolves the interactor and then the helper and hands both to
 * newInstance, which invokes the view model constructor.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.repository.OrdersRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
    private final Provider<OrdersRemoteInteractor> ordersRemoteInteractorProvider;

    private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

    public OrderHistoryViewModel_Factory(
            Provider<OrdersRemoteInteractor> ordersRemoteInteractorProvider,
            Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
        this.ordersRemoteInteractorProvider = ordersRemoteInteractorProvider;
        this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
    }

    /**
     * Nothing is cached, so two calls give two distinct OrderHistoryViewModel objects.
     */
    @Override
    public OrderHistoryViewModel get() {
        return newInstance(
                ordersRemoteInteractorProvider.get(), loginSharedPrefHelperProvider.get());
    }

    public static OrderHistoryViewModel_Factory create(
            Provider<OrdersRemoteInteractor> ordersRemoteInteractorProvider,
            Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
        return new OrderHistoryViewModel_Factory(
                ordersRemoteInteractorProvider, loginSharedPrefHelperProvider);
    }

    /**
     * Lets code that already holds both dependencies skip the providers; arguments follow
     * constructor order, interactor first.
     */
    public static OrderHistoryViewModel newInstance(
            OrdersRemoteInteractor ordersRemoteInteractor,
            LoginSharedPrefHelper loginSharedPrefHelper) {
        return new OrderHistoryViewModel(ordersRemoteInteractor, loginSharedPrefHelper);
    }
}
