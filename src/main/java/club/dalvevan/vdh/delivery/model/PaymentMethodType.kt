/*
 * Lists the payment methods, each mapped by Gson to and from its lowercase JSON string.
 */
package club.dalvevan.vdh.delivery.model

import com.google.gson.annotations.SerializedName

enum class PaymentMethodType {
    @SerializedName("cash")
    CASH,
    @SerializedName("online")
    ONLINE,
    @SerializedName("card_to_courier")
    CARD_TO_COURIER
}
