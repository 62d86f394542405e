/*
 * Declares Dagger Android injector contributions for the establishment screens, each abstract
 * method yielding a generated subcomponent that injects the returned type. Two fragments get a
 * FragmentScope subcomponent that also installs LocationModule, so its bindings exist only inside
 * those fragments' injection graphs. The rest inherit only parent-component bindings.
 */
package club.dalvevan.vdh.di.modules

import club.dalvevan.vdh.di.scopes.FragmentScope
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager
import club.dalvevan.vdh.view.establishment.CityBottomSheetDialog
import club.dalvevan.vdh.view.establishment.EstablishmentDetailsFragment
import club.dalvevan.vdh.view.establishment.EstablishmentsFragment
import club.dalvevan.vdh.view.establishment.MapFragment
import club.dalvevan.vdh.view.establishment.PdfMenuFragment
import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryFragment
import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryItemFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class RestaurantBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun contributeCityBottomSheetDialog(): CityBottomSheetDialog

    /**
     * FragmentScope scopes the generated subcomponent, so bindings marked FragmentScope are
     * created once per injected fragment instance and shared within that injection.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(LocationModule::class)])
    internal abstract fun contributeEstablishmentDetailsFragment(): EstablishmentDetailsFragment

    /**
     * Same arrangement as the details fragment, but with a separate subcomponent, so the two
     * fragments share no LocationModule instances.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(LocationModule::class)])
    internal abstract fun contributeEstablishmentsFragment(): EstablishmentsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeLocationManager(): LocationManager

    @ContributesAndroidInjector
    internal abstract fun contributeMapFragment(): MapFragment

    @ContributesAndroidInjector
    internal abstract fun contributePdfMenuFragment(): PdfMenuFragment

    @ContributesAndroidInjector
    internal abstract fun contributeRestaurantGalleryItemFragment(): RestaurantGalleryItemFragment

    @ContributesAndroidInjector
    internal abstract fun contributeRestaurantGalleryFragment(): RestaurantGalleryFragment

}
