/*
 * Runs three remote interactors against a MockWebServer on loopback, each built from a Retrofit
 * service whose Gson registers ItemTypeAdapterFactory and reads dates in the yyyy-MM-dd HH:mm:ss
 * pattern. Each test queues canned answers with answer, calls the interactor, and then checks both
 * the parsed result and the request the server recorded. The server starts when the test instance
 * is created and is shut down after every test.
 */
package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.model.network.ItemTypeAdapterFactory
import club.dalvevan.vdh.model.network.dtos.LoginObject
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The interactors against a server on loopback, through Retrofit set up as DataModule does.
 */
class RemoteInteractorsTest {
    /**
     * The server is started at construction so that server.url can be read when the Retrofit field
     * below is built; this field has to stay above that one.
     */
    private val server = MockWebServer().apply { start() }

    private val retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
            .registerTypeAdapterFactory(ItemTypeAdapterFactory())
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()))
        .baseUrl(server.url("/"))
        .build()

    @After
    fun stop() = server.shutdown()

    /**
     * Queues one answer. The server hands out queued answers in order, one per request, so a test
     * that makes two calls queues two answers.
     */
    private fun answer(body: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun userDataGoesWithTheTokenAndComesBackWithItsLevel() = runBlocking {
        val interactor = UserDataRemoteInteractor(retrofit.create(
            club.dalvevan.vdh.model.network.services.APIUserDataService::class.java))
        // The birthday uses the same pattern as setDateFormat; Gson could not parse it in any
        // other form.
        answer("""{"id":"u1","name":"Ann","count_available_cups":2,"sex":1,"balance":12.5,
            "phone":"380501234567","send_notifications":1,"birthday":"1990-05-01 00:00:00",
            "level":{"current_level":"Gold","points":120,"discount":"5%"}}""")

        val user = interactor.getUserData("abc").result!!

        // takeRequest returns the first recorded request, which is the one getUserData made.
        val request = server.takeRequest()
        assertEquals("GET /api/v1/user", "${request.method} ${request.path}")
        // The token passed in is expected to travel as a Bearer Authorization header.
        assertEquals("Bearer abc", request.getHeader("Authorization"))
        assertEquals("Ann", user.name)
        assertEquals(12.5, user.balance, 0.0)
        assertEquals("Gold", user.level!!.currentLevel)
        assertEquals(120, user.level!!.points)
    }

    @Test
    fun aListIsReadPlainOrWrappedInData() = runBlocking {
        val interactor = GeneralRemoteInteractor(retrofit.create(
            club.dalvevan.vdh.model.network.services.APIGeneralService::class.java))
        answer("""[{"id":"1","name":"Kyiv"},{"id":"2","name":"Lviv"}]""")
        // The second answer wraps the list in a data field. Both shapes are expected to parse into
        // the same list of cities.
        answer("""{"data":[{"id":"3","name":"Odesa"}]}""")

        assertEquals(listOf("Kyiv", "Lviv"), interactor.getCities().result!!.map { it.cityName })
        assertEquals(listOf("3"), interactor.getCities().result!!.map { it.id })
        // takeRequest gives the first call's request, so only that call's path is checked here.
        assertEquals("/api/v1/cities", server.takeRequest().path)
    }

    @Test
    fun anErrorAnswerBecomesTheServersDataSourceError() = runBlocking {
        val interactor = LoginRemoteInteractor(retrofit.create(
            club.dalvevan.vdh.model.network.services.APILoginService::class.java))
        // A 422 answer with a message body. The interactor must turn it into an unsuccessful
        // response rather than throw.
        answer("""{"message":"Wrong code"}""", 422)

        val response = interactor.postLogin(LoginObject("380501234567", "0000", "en", "pre-1"))

        assertFalse(response.isSuccessful)
        var error: DataSourceError? = null
        // getResultSafe takes a success callback and an error callback. Here the success callback
        // fails the test, and the error callback keeps the DataSourceError that the event carries.
        response.getResultSafe({ throw AssertionError("no result expected") }, { error = it.peekContent() })
        assertEquals(422, error!!.errorCode)
        assertEquals("Wrong code", error!!.errorMessage)
        // A 422 code counts as a bad request.
        assertTrue(error!!.isBadRequest)
    }
}
