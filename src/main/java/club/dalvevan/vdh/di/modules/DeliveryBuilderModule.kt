/*
 * Registers each delivery-flow fragment and dialog with dagger.android, which generates one
 * subcomponent per listed class so that the class is injected when it attaches. Methods marked
 * FragmentScope give their subcomponent that scope, so FragmentScope bindings are created once per
 * injected instance. Unmarked subcomponents cannot use such bindings.
 */
package club.dalvevan.vdh.di.modules

import club.dalvevan.vdh.delivery.view.basket.BasketFragment
import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment
import club.dalvevan.vdh.delivery.view.checkout.CheckoutFragment
import club.dalvevan.vdh.delivery.view.map.DeliveryMapFragment
import club.dalvevan.vdh.delivery.view.map.SearchBottomSheetDialog
import club.dalvevan.vdh.delivery.view.orders.OrderDetailsFragment
import club.dalvevan.vdh.delivery.view.orders.OrdersFragment
import club.dalvevan.vdh.delivery.view.payment.PaymentFragment
import club.dalvevan.vdh.di.scopes.FragmentScope
import club.dalvevan.vdh.view.delivery.DeliveryFragment
import club.dalvevan.vdh.view.delivery.establishments.EstablishmentsDeliveryFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DeliveryBuilderModule {

    /**
     * This subcomponent is unscoped, so it gets its bindings from parent components or creates
     * them on each request.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeDeliveryFragment(): DeliveryFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEstablishmentsDeliveryFragment(): EstablishmentsDeliveryFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCatalogFragment(): CatalogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeProductBottomDialog(): ProductBottomDialog

    @FragmentScope @ContributesAndroidInjector
    internal abstract fun contributeBasketFragment(): BasketFragment

    /**
     * Only this subcomponent installs LocationModule, so its FragmentScope LocationManager exists
     * just for DeliveryMapFragment, one per fragment instance.
     */
    @FragmentScope @ContributesAndroidInjector(modules = [LocationModule::class])
    internal abstract fun contributeDeliveryMapFragment(): DeliveryMapFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSearchBottomSheetDialog(): SearchBottomSheetDialog

    @FragmentScope @ContributesAndroidInjector
    internal abstract fun contributeOrdersFragment(): OrdersFragment

    @FragmentScope @ContributesAndroidInjector
    internal abstract fun contributeCheckoutFragment(): CheckoutFragment

    @FragmentScope @ContributesAndroidInjector
    internal abstract fun contributePaymentFragment(): PaymentFragment

    @FragmentScope @ContributesAndroidInjector
    internal abstract fun contributeOrderDetailsFragment(): OrderDetailsFragment
}
