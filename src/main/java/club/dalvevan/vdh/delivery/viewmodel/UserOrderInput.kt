/*
 * Holds a user's delivery order input and turns its optional time and change fields into text and
 * an integer.
 */
package club.dalvevan.vdh.delivery.viewmodel

import java.text.SimpleDateFormat
import java.util.Date

data class UserOrderInput(
    val call: Boolean,
    private val change: String?,
    val comment: String,
    val onTime: Date?,
    val productIDs: ArrayList<Int>,
    val entrance: String,
    val floor: String,
    val apartment: String,
) {
    /**
     * Returns null when no time was chosen.
     */
    fun getTime(dateTimeFormat: SimpleDateFormat): String? =
        onTime?.let { dateTimeFormat.format(it) }

    /**
     * Null or empty change gives 0; any non-numeric text makes toInt throw NumberFormatException.
     */
    fun getChange(): Int = if (!change.isNullOrEmpty()) change.toInt() else 0
}
