/*
 * Wraps a single delivery link url, which is null when the JSON omits it.
 */
package club.dalvevan.vdh.config.pojos.general

import com.google.gson.annotations.SerializedName

data class DeliveryLinkConfig(
    @SerializedName("url")
    val url: String?
)
