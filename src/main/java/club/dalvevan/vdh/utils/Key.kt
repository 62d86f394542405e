package club.dalvevan.vdh.utils

/**
 * The string resource name of the currency's label, as [key].
 */
fun getKey(currency: Currency): String = currency.key
