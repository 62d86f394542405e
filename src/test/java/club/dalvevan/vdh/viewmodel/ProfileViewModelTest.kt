package club.dalvevan.vdh.viewmodel

import android.content.Context
import org.robolectric.RuntimeEnvironment
import club.dalvevan.vdh.model.network.services.APIUserDataService
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileViewModelTest {

    @Test
    fun logOutAsksTheAppToLogOut() {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("test", Context.MODE_PRIVATE)
        val helper = SharedPreferencesHelper(prefs, LoginSharedPrefHelper(prefs))
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(APIUserDataService::class.java)
        val viewModel = ProfileViewModel(UserDataRemoteInteractor(service), helper)
        val events = RxBusGlobal.listen(RxEvent.EventLogout::class.java).test()

        viewModel.onLogoutClicked()

        events.assertValue(RxEvent.EventLogout(true))
    }
}
