package club.dalvevan.vdh.di

import club.dalvevan.vdh.testing.AppRun
import club.dalvevan.vdh.view.activity.LoginActivity
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.bonuscard.BonusCardFragment
import club.dalvevan.vdh.view.delivery.DeliveryFragment
import club.dalvevan.vdh.view.establishment.EstablishmentsFragment
import club.dalvevan.vdh.view.fragments.NoInternetFragment
import club.dalvevan.vdh.view.login.AuthFragment
import club.dalvevan.vdh.view.main.MainFragment
import club.dalvevan.vdh.view.profile.ProfileFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The Dagger graph that App builds injects a fragment of each builder module. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AppGraphTest {

    @Test
    fun theActivitiesInjectAFragmentOfEachBuilderModule() {
        AppRun.logIn("+380509990001")
        val main = AppRun.launch().get() as MainActivity
        val mainFragment = MainFragment().also { main.dispatchingAndroidInjector.inject(it) }
        assertNotNull(mainFragment.viewModelFactory)
        val profile = ProfileFragment().also { main.dispatchingAndroidInjector.inject(it) }
        assertNotNull(profile.countrySettings)
        val restaurants = EstablishmentsFragment().also { main.dispatchingAndroidInjector.inject(it) }
        assertNotNull(restaurants.viewModelFactory)
        val delivery = DeliveryFragment().also { main.dispatchingAndroidInjector.inject(it) }
        assertNotNull(delivery.generalConfig)
        val bonusCard = BonusCardFragment().also { main.dispatchingAndroidInjector.inject(it) }
        assertNotNull(bonusCard.viewModelFactory)
        val noInternet = NoInternetFragment().also { main.dispatchingAndroidInjector.inject(it) }
        assertNotNull(noInternet.templateBeautyDialogHelper)

        val login = AppRun.controller(LoginActivity::class.java).get()
        val auth = AuthFragment().also { login.dispatchingAndroidInjector.inject(it) }
        assertNotNull(auth.viewModelFactory)
    }
}
