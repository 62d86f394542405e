/*
 * Lists two currencies, keeps a shared current one, and derives their keys.
 */
package club.dalvevan.vdh.utils

import java.util.Locale

enum class Currency { RUB, UAH;

    companion object {
        var current = UAH;
    }
}

/**
 * RUB gives rub_currency; lowercasing uses the default locale.
 */
val Currency.key: String
    get() = "${this.toString().lowercase(Locale.getDefault())}_currency"
