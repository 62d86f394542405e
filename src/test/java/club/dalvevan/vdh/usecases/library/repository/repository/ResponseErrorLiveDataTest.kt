/*
 * Checks how ResponseErrorLiveData routes an error event to observer callbacks. Each error first
 * reaches the message callback, then the server callback for an error carrying a server code, or
 * the local callback with its exception. An event is expected to be handled once, so an observer
 * added later receives nothing.
 */
package club.dalvevan.vdh.usecases.library.repository.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseErrorLiveDataTest {

    @Test
    fun aServerErrorGoesToTheServerBlockAndALocalOneToTheInternetBlock_eachOnce() {
        val owner = object : LifecycleOwner {
            // RESUMED makes the observer active, so it gets each value as soon as the value is
            // set.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val seen = mutableListOf<String>()
        val errors = ResponseErrorLiveData()
        errors.observe(owner, { seen += "message:$it" }, { seen += "server:${it.errorCode}" },
            { seen += "local:${it.javaClass.simpleName}" })

        errors.value = Event(DataSourceError(422, true, errorMessage = "Wrong code"))
        // Code -1, false and an IOException make a local failure; its message is the exception's
        // message.
        errors.value = Event(DataSourceError(-1, false, IOException("offline")))
        // This observer is added after both events, and the last one was already handled, so it
        // sees nothing.
        errors.observe(owner, { seen += "late:$it" })

        assertEquals(listOf("message:Wrong code", "server:422", "message:offline", "local:IOException"), seen)
    }
}
