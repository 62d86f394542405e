/*
 * Checks two String extensions: the phone formatter, which places a number's digits into the #
 * slots of a mask, and the working-time formatter, which normalises an hours range or returns a
 * whole-day text.
 */
package club.dalvevan.vdh.usecases.library.base.util

import org.junit.Assert.assertEquals
import org.junit.Test

class FormattersTest {

    @Test
    fun phoneDigitsFillTheMaskFromTheEnd_andTooFewDigitsThrow() {
        assertEquals("+380 (50) 123-45-67", "380501234567".convertToPhoneNumberWithReplace())
        // The plus sign and spaces are expected to be dropped before the digits fill the mask.
        assertEquals("+380 (50) 123-45-67", "+38 050 123 45 67".convertToPhoneNumberWithReplace())
        assertEquals("+7 912 345-67-89", "79123456789".convertToPhoneNumberWithReplace("+7 ### ###-##-##"))
        try {
            "12345".convertToPhoneNumberWithReplace()
            throw AssertionError("a short number must throw")
        } catch (expected: IndexOutOfBoundsException) {
        }
    }

    @Test
    fun workingTimeIsShownAsRange_andWholeDayAsItsText() {
        assertEquals("09:00 - 22:00", "9:00-22:00".formatAsWorkingTime("24h"))
        assertEquals("10:00 - 02:00", "10:00 \u2013 02:00".formatAsWorkingTime("24h"))
        // Both 00:00-24:00 and a range whose start equals its end count as the whole day, so the
        // given text is returned. Text that is not a range comes back unchanged.
        assertEquals("24h", "00:00-24:00".formatAsWorkingTime("24h"))
        assertEquals("24h", "08:00-08:00".formatAsWorkingTime("24h"))
        assertEquals("closed", "closed".formatAsWorkingTime("24h"))
    }
}
