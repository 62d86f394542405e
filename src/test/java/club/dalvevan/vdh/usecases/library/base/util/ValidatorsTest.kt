/*
 * Checks the top-level validators for names, surnames and emails, and the EditText phone check
 * against a mask. Each check runs over lists of inputs expected to pass or fail, with the input as
 * the assertion message so that a failing case names itself.
 */
package club.dalvevan.vdh.usecases.library.base.util

import android.widget.EditText

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidatorsTest {

    @Test
    fun namesAndSurnamesAreLetterWordsOfTwoToFiftyCharacters() {
        // Surrounding spaces, a hyphen inside a word and Cyrillic letters are accepted. A digit, a
        // double space, a leading hyphen, 51 letters or null are not.
        listOf("Anna", "Jean-Luc", "Олена", " Ed ").forEach { assertTrue(it, validateName(it)) }
        listOf("", "A", "Anna1", "Anna  Maria", "-Anna", "A".repeat(51), null)
            .forEach { assertFalse("$it", validateName(it)) }
        // An apostrophe is allowed in a surname; a mark such as ! is not.
        assertTrue(validateSurName("O'Brien"))
        assertFalse(validateSurName("Smith!"))
    }

    @Test
    fun emailsNeedLocalPartAtSignDomainAndTopLevelDomain() {
        listOf("anna.k@mail.example.com", "a+b@x.io").forEach { assertTrue(it, validateEmail(it)) }
        listOf("", "anna", "anna@", "@mail.com", "anna@mail", "anna@mail.c", "an na@mail.com", null)
            .forEach { assertFalse("$it", validateEmail(it)) }
    }

    @Test
    fun phoneNumberMustFillTheMaskExactly() {
        // A real EditText, because validatePhoneNumber reads the text of the field it is called
        // on.
        val field = EditText(RuntimeEnvironment.getApplication())
        val mask = "+7 ### ###-##-##"
        field.setText("+7 912 345-67-89")
        assertTrue(field.validatePhoneNumber(mask))
        // One digit short, a letter in a slot, spaces in place of hyphens and a different fixed
        // prefix must all fail.
        listOf("+7 912 345-67-8", "+7 912 345-67-8a", "+7 912 345 67 89", "+8 912 345-67-89").forEach {
            field.setText(it)
            assertFalse(it, field.validatePhoneNumber(mask))
        }
    }
}
