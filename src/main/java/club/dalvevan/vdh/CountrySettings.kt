package club.dalvevan.vdh

import club.dalvevan.vdh.utils.Currency

/**
 * Phone format, privacy policy and currency of the country the app runs in. The phone pattern is
 * the country code, a space, then the number with '#' for each digit, e.g. "+380 (##) ###-##-##".
 */
class CountrySettings {
    var phonePattern: String = "+380 (##) ###-##-##"
    var privacyPolicyUrl: String = ""
    var currency: Currency = Currency.current

    /** The code that starts the pattern, e.g. "+380". */
    val countryCode: String
        get() = phonePattern.substringBefore(' ')

    /** The pattern that formats a stored phone number for display. */
    val phoneMask: String
        get() = phonePattern

    /** The pattern as shown before anything is typed: each digit place is an underscore. */
    val inputPhoneMask: String
        get() = phonePattern.replace('#', '_')

    /** The pattern that the phone field formats typed digits with. */
    val clearPhoneMask: String
        get() = phonePattern
}
