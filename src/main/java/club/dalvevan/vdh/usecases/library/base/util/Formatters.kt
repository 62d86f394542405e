package club.dalvevan.vdh.usecases.library.base.util

/**
 * The mask used when none is given (country code 380 and nine digits).
 */
const val DEFAULT_PHONE_MASK = "+380 (##) ###-##-##"

private val WORKING_TIME_REGEX =
    Regex("^\\s*(\\d{1,2}):(\\d{2})\\s*[-\u2013\u2014]\\s*(\\d{1,2}):(\\d{2})\\s*$")

/**
 * The value of the Authorization header for a token.
 */
fun tokenPattern(token: String): String = "Bearer $token"

/**
 * Puts the phone's digits into the PHONE_MASK_DIGIT places of the mask. The mask's places are
 * filled from the phone's last digits, so digits the mask already writes out (the country code)
 * are replaced: "380501234567" with the default mask gives "+380 (50) 123-45-67". Throws
 * IndexOutOfBoundsException when the phone has fewer digits than the mask has places.
 */
fun String.convertToPhoneNumberWithReplace(mask: String = DEFAULT_PHONE_MASK): String {
    val digits = filter { it.isDigit() }
    val places = mask.count { it == PHONE_MASK_DIGIT }
    val used = digits.substring(digits.length - places)
    var next = 0
    return buildString {
        mask.forEach { if (it == PHONE_MASK_DIGIT) append(used[next++]) else append(it) }
    }
}

/**
 * Working hours "HH:mm-HH:mm" (dash or en dash, any spaces) as "HH:mm - HH:mm"; hours that cover
 * the whole day (00:00-24:00, or the same start and end) give allDayText. Text in another shape is
 * returned unchanged.
 */
fun String.formatAsWorkingTime(allDayText: String): String {
    val match = WORKING_TIME_REGEX.matchEntire(this) ?: return this
    val (startH, startM, endH, endM) = match.destructured
    val start = startH.toInt() * 60 + startM.toInt()
    val end = endH.toInt() * 60 + endM.toInt()
    if (start == end || (start == 0 && end == 24 * 60)) return allDayText
    return "${startH.padStart(2, '0')}:$startM - ${endH.padStart(2, '0')}:$endM"
}
