/*
 * Lets dagger.android inject NoInternetFragment through a generated, unscoped subcomponent.
 */
package club.dalvevan.vdh.di.modules

import club.dalvevan.vdh.view.fragments.NoInternetFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NoInternetBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun contributeNoInternetFragment(): NoInternetFragment
}
