/*
 * Checks that Validator.validateUserData returns true when only the birthday text differs from the
 * stored Date, and false when every value matches the stored user.
 */
package club.dalvevan.vdh.usecases

import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class ValidatorTest {
    @Test
    fun aNewBirthdayAloneIsAChange() {
        val born = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("1999-01-01 00:00:00")
        val stored = UserDataObjectResponse("7", "Olena", 0, "Shevchenko", null, born, 2, null, 0.0, "olena@mail.ua", "+380501230002", "1", 1, null, null, null)
        // The birthday string, written in the same pattern it was parsed with, equals the stored
        // Date, so nothing counts as changed.
        assertFalse(Validator.validateUserData(stored, "Olena", "Shevchenko", "olena@mail.ua", "1999-01-01 00:00:00", "1", 2))
        assertTrue(Validator.validateUserData(stored, "Olena", "Shevchenko", "olena@mail.ua", "1999-02-01 00:00:00", "1", 2))
    }
}
