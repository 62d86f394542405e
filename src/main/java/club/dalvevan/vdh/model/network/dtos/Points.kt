/*
 * Holds point figures for an order: accrued, spent and discount. Each is nullable when the server
 * omits it.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Points(
        @Expose @SerializedName("accrual") val accrual: Double?,
        @Expose @SerializedName("spent") val spent: Double?,
        @Expose @SerializedName("discount") val discount: Double?
)
