package club.dalvevan.vdh.viewmodel

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import club.dalvevan.vdh.model.network.services.APILoginService
import club.dalvevan.vdh.model.repository.LoginRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.utils.RxTimer
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SMS code check against a server that knows one code for one phone and pre-token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthCodeViewModelTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                return if (sent.get("phone").asString == "380501234567" && sent.get("code").asString == "1234"
                    && sent.get("code_token").asString == "pre-1")
                    MockResponse().setBody("""{"token":"session-1"}""")
                else MockResponse().setResponseCode(400).setBody("""{"message":"Wrong code"}""")
            }
        }
        start()
    }

    @After
    fun stop() = server.shutdown()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aWrongCodeIsAnErrorAndTheRightOneSavesTheToken() {
        val prefs = LoginSharedPrefHelper(RuntimeEnvironment.getApplication()
            .getSharedPreferences("test", Context.MODE_PRIVATE))
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(APILoginService::class.java)
        val viewModel = AuthCodeViewModel(LoginRemoteInteractor(service), prefs, RxTimer())
        viewModel.setUserData("+380 (50) 123-45-67", true, "pre-1")

        viewModel.onContinueClicked(viewModel.phoneNumber, "1111")
        waitFor { viewModel.loginFailEvent.value != null }
        assertEquals("Wrong code", viewModel.loginFailEvent.value!!.peekContent().errorMessage)
        assertEquals("", prefs.getToken())

        viewModel.onContinueClicked(viewModel.phoneNumber, "1234")
        waitFor { viewModel.loginEvent.value != null }
        assertEquals(true, viewModel.loginEvent.value)
        assertEquals("session-1", prefs.getToken())
    }
}
