package club.dalvevan.vdh.di.modules

import club.dalvevan.vdh.view.login.AuthCodeFragment
import club.dalvevan.vdh.view.login.AuthFragment
import club.dalvevan.vdh.view.login.AuthPhoneFragment
import club.dalvevan.vdh.view.login.AuthUserDataFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes Android injectors for the login/auth fragments.
 */
@Module
internal abstract class AuthFragmentBuilderModule {
    /**
     * Contributes an injector for the [AuthPhoneFragment].
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAuthPhoneFragment(): AuthPhoneFragment

    /**
     * Contributes an injector for the [AuthCodeFragment].
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAuthCodeFragment(): AuthCodeFragment

    /**
     * Contributes an injector for the [AuthUserDataFragment].
     */
    @ContributesAndroidInjector
    internal abstract fun contributeUserDataFragment(): AuthUserDataFragment

    /**
     * Contributes an injector for the [AuthFragment].
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAuthFragment(): AuthFragment
}
