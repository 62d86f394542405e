/*
 * Provides a LocationManager, one per FragmentScope subcomponent that installs this module.
 */
package club.dalvevan.vdh.di.modules

import club.dalvevan.vdh.di.scopes.FragmentScope
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager

import dagger.Module
import dagger.Provides

@Module
class LocationModule {

    @FragmentScope
    @Provides
    internal fun provideLocationManager() = LocationManager()
}
