/*
 * Turns order data into display values: a status color, signed points, dates joined with a
 * localized word, and prices in the country's currency. The date and time patterns start as
 * dd.MM.yyyy and HH:mm in the default locale. The setters replace them, which changes every later
 * formatDate call on this instance.
 */
package club.dalvevan.vdh.utils

import android.content.Context
import androidx.core.content.ContextCompat
import club.dalvevan.vdh.CountrySettings
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.OrderStatus
import club.dalvevan.vdh.delivery.model.priceString
import club.dalvevan.vdh.delivery.model.formatWithoutZero
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

class ViewFormatHelper @Inject constructor(
    val context: Context,
    val countrySettings: CountrySettings
) {

    private var dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    private var timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    fun setDateFormat(format: DateFormat) {
        dateFormat = format
    }

    fun setTimeFormat(format: DateFormat) {
        timeFormat = format
    }

    /**
     * Only IN_PROCESS gets the accent color; every other status, including null, gets the text
     * color.
     */
    fun statusColor(status: OrderStatus?) =
        ContextCompat.getColor(context, if (status == OrderStatus.IN_PROCESS) R.color.accent else R.color.text)

    /**
     * Only values above zero get a leading plus; zero gets no sign, and null gives "0".
     */
    fun formatPoints(points: Double?): String =
        points?.let { "${if (it > 0) "+" else ""}${it.formatWithoutZero()}" } ?: "0"

    /**
     * Formats the date, then the word from orders_history_date_in, then the time; null gives an
     * empty string.
     */
    fun formatDate(date: Date?): String =
        date?.let {
            val inStringRes = context.getString(R.string.orders_history_date_in)
            "${dateFormat.format(it)} $inStringRes ${timeFormat.format(it)}"
        } ?: ""


    /**
     * The amount is always negated: 150 and -150 both format as -150, and null formats as -0.0.
     */
    fun formatDiscountPrice(price: Double?) = formatPrice(-abs(price ?: 0.0))

    fun formatPrice(price: Double?) = (price ?: 0.0).priceString(
        context,
        countrySettings.currency
    )

}
