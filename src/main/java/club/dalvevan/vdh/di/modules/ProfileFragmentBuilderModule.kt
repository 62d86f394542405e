/*
 * Declares the Dagger Android injector contributions for the profile area. For each abstract
 * method, Dagger generates a subcomponent whose injector fills the @Inject members of the returned
 * fragment or dialog type. None of these declares a scope or extra modules, so each injection sees
 * only the bindings already reachable from the parent component that includes this module.
 */
package club.dalvevan.vdh.di.modules

import club.dalvevan.vdh.view.profile.AboutUsFragment
import club.dalvevan.vdh.view.profile.EditProfileFragment
import club.dalvevan.vdh.view.profile.OrderHistoryFragment
import club.dalvevan.vdh.view.profile.ProfileFragment
import club.dalvevan.vdh.view.profile.SupportFragment
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationDetailsDialog
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ProfileFragmentBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun contributeAboutUsFragment(): AboutUsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEditProfileFragment(): EditProfileFragment

    @ContributesAndroidInjector
    internal abstract fun contributeOrderHistoryFragment(): OrderHistoryFragment

    @ContributesAndroidInjector
    internal abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSupportFragment(): SupportFragment

    /**
     * The returned type, not the method name, decides which class this injector serves.
     */
    @ContributesAndroidInjector
    internal abstract fun contributePrivateNotificationDetailsFragment(): PrivateNotificationDetailsDialog

    @ContributesAndroidInjector
    internal abstract fun contributePrivateNotificationsFragment(): PrivateNotificationsFragment
}
