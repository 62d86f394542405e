package club.dalvevan.vdh.usecases.library.base.usecases

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EventTest {

    @Test
    fun contentIsHandedOutOnce_butCanAlwaysBePeeked() {
        val event = Event("code")
        assertFalse(event.hasBeenHandled)
        assertEquals("code", event.contentIfNotHandled)
        assertTrue(event.hasBeenHandled)
        assertNull(event.contentIfNotHandled)
        assertEquals("code", event.peekContent())
    }
}
