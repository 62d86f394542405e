package club.dalvevan.vdh.usecases.library.base.util

import android.widget.TextView

/**
 * Letters of any alphabet, in words joined by one space, hyphen or apostrophe.
 */
private val NAME_REGEX = Regex("^\\p{L}+([ '\\-]\\p{L}+)*$")
private val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*\\.[A-Za-z]{2,}$")

const val NAME_MIN_LENGTH = 2
const val NAME_MAX_LENGTH = 50

/**
 * The digit place in a phone mask; every other mask character stands for itself.
 */
const val PHONE_MASK_DIGIT = '#'

/**
 * A name of NAME_MIN_LENGTH to NAME_MAX_LENGTH characters made of letters, e.g. "Anna" or
 * "Jean-Luc"; surrounding spaces are ignored.
 */
fun validateName(name: String?): Boolean {
    val trimmed = name?.trim() ?: return false
    return trimmed.length in NAME_MIN_LENGTH..NAME_MAX_LENGTH && NAME_REGEX.matches(trimmed)
}

/**
 * The same rule as validateName, e.g. "O'Brien" or "Smith-Jones".
 */
fun validateSurName(surname: String?): Boolean = validateName(surname)

/**
 * local@domain.tld, e.g. "anna.k@mail.example.com"; surrounding spaces are ignored.
 */
fun validateEmail(email: String?): Boolean {
    val trimmed = email?.trim() ?: return false
    return EMAIL_REGEX.matches(trimmed)
}

/**
 * True when the text fills the mask exactly: a digit at every PHONE_MASK_DIGIT place and the
 * mask's own character everywhere else, e.g. "+7 912 345-67-89" for "+7 ### ###-##-##".
 */
fun TextView.validatePhoneNumber(mask: String): Boolean {
    val phone = text?.toString() ?: return false
    if (phone.length != mask.length) return false
    return mask.indices.all { i ->
        if (mask[i] == PHONE_MASK_DIGIT) phone[i].isDigit() else phone[i] == mask[i]
    }
}
