/*
 * Builds the activity's bottom navigation. BottomNavConfigHelper reads the item list from a config
 * file, and that list is combined with three view ids into Params, which go with the activity to
 * BottomNavigator. Both bindings are ActivityScope, so each activity component keeps one navigator
 * and one TemplateBeautyDialogHelper.
 */
package club.dalvevan.vdh.di.modules

import android.app.Activity

import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper
import club.dalvevan.vdh.di.scopes.ActivityScope
import club.dalvevan.vdh.usecases.library.bottomnavview.BottomNavigator
import club.dalvevan.vdh.usecases.library.bottomnavview.BottomNavigatorImpl
import club.dalvevan.vdh.usecases.library.bottomnavview.IBottomNavigator
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper

import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {

    @ActivityScope
    @Provides
    fun provideINavigator(
            activity: Activity,
            bottomNavConfigHelper: BottomNavConfigHelper): IBottomNavigator {

        // Runs once per activity component, and the application context is passed here to read the
        // item config.
        val bottomNavItems = bottomNavConfigHelper.createConfigFromFile(
                activity.applicationContext)

        val params = BottomNavigatorImpl.Params(
                R.id.activity_container,
                R.id.activity_main_ft_nav_host,
                R.id.activity_main_bottom_fake_nav,
                bottomNavItems)

        return BottomNavigator(activity, params)
    }

    @Provides @ActivityScope
    fun contributeTemplateBeautyDialogHelper() = TemplateBeautyDialogHelper()
}
