/*
 * Lets dagger.android inject MainFragment and NewsDetailsFragment, each through its own unscoped
 * subcomponent generated from these methods.
 */
package club.dalvevan.vdh.di.modules

import club.dalvevan.vdh.view.main.MainFragment
import club.dalvevan.vdh.view.main.NewsDetailsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainFragmentBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun contributeMainFragment(): MainFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNewsDetailsFragment(): NewsDetailsFragment
}
