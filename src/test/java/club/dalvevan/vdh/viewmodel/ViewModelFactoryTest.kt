package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewModelFactoryTest {

    @Test
    fun createsWhatItMapsAndRefusesTheRest() {
        val factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            SharedViewModel::class.java to Provider { SharedViewModel() },
            MapViewModel::class.java to Provider { MapViewModel() }
        ))

        assertTrue(factory.create(SharedViewModel::class.java) is SharedViewModel)
        assertTrue(factory.create(MapViewModel::class.java) is MapViewModel)
        assertTrue(runCatching { factory.create(ProfileViewModel::class.java) }.exceptionOrNull()
            is IllegalArgumentException)
    }
}
