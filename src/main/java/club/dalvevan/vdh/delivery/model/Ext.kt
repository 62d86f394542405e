/*
 * Extension helpers that format prices with a localized currency label, and update and sort
 * establishments by their distance from a location.
 */
package club.dalvevan.vdh.delivery.model

import android.content.Context
import android.location.Location
import club.dalvevan.vdh.R
import club.dalvevan.vdh.utils.Currency
import club.dalvevan.vdh.utils.getKey
import club.dalvevan.vdh.utils.getText

fun Double.formatWithoutZero(): String {
    val asInteger = toInt()
    // Whole values print without decimals, e.g. 5.0 gives "5", while 5.5 gives two decimals in the
    // default locale.
    return when (asInteger.toDouble()) {
        this -> asInteger.toString()
        else -> String.format("%.2f", this)
    }
}

fun String.formatCurrency(context: Context, currencyKey: String) =
    "$this ${context.getText(currencyKey, R.string.ua_currency)}"

fun Double.priceString(context: Context, currency: Currency = Currency.current) =
    formatWithoutZero().formatCurrency(context, getKey(currency))


fun List<EstablishmentDeliveryObject>.updateDistances(position: Location) = forEach {
    it.updateDistance(position)
}

/**
 * Leaves distance unchanged when the establishment has no location.
 */
fun EstablishmentDeliveryObject.updateDistance(position: Location) {
    // Metres to kilometres
    getLocation()?.let { distance = position.distanceTo(it) / 1000 }
}

/**
 * Distances are refreshed only when a position is given; otherwise the stored distance values
 * decide the order.
 */
fun List<EstablishmentDeliveryObject>.sortedByDistance(position: Location? = null): List<EstablishmentDeliveryObject> {
    position?.let { updateDistances(it) }
    return sortedBy { it.distance }
}
