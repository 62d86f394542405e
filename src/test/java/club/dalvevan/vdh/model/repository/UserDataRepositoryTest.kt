package club.dalvevan.vdh.model.repository

import android.content.Context
import androidx.room.Room
import club.dalvevan.vdh.model.database.AppDatabase
import club.dalvevan.vdh.model.datasources.LocalDataSource
import club.dalvevan.vdh.model.datasources.UserRemoteDataSource
import club.dalvevan.vdh.model.network.ItemTypeAdapterFactory
import club.dalvevan.vdh.model.network.services.APIUserDataService
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import com.google.gson.GsonBuilder
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserDataRepositoryTest {
    private val server = MockWebServer().apply { start() }
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        server.shutdown()
        db.close()
    }

    @Test
    fun theServersUserIsCachedAndShownWithTheErrorWhenTheServerFailsLater() = runBlocking {
        val service = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .registerTypeAdapterFactory(ItemTypeAdapterFactory()).create()))
            .baseUrl(server.url("/")).build()
            .create(APIUserDataService::class.java)
        val prefs = LoginSharedPrefHelper(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        val repository = UserDataRepository(UserRemoteDataSource(service, prefs), LocalDataSource(db.userDao()))
        server.enqueue(MockResponse().setBody("""{"id":"u1","name":"Ann","count_available_cups":0,"sex":1,
            "balance":3.0,"phone":"380501234567","send_notifications":0}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"down"}"""))

        val first = repository.getOneAsync(this).toList()
        val second = repository.getOneAsync(this).toList()

        assertEquals(listOf("Ann"), first.map { it.result!!.name })
        assertEquals(listOf(true, false), second.map { it.isSuccessful })
        assertEquals(listOf("Ann", "Ann"), second.map { it.result!!.name })
        assertEquals(500, second[1].error!!.errorCode)
    }
}
