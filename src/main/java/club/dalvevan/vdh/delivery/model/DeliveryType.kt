/*
 * Order fulfilment modes, read from and written to JSON as lowercase names.
 */
package club.dalvevan.vdh.delivery.model

import com.google.gson.annotations.SerializedName

enum class DeliveryType {
    @SerializedName("delivery")
    DELIVERY,
    @SerializedName("pickup")
    PICKUP
}
