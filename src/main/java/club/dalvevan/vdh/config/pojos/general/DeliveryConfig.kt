/*
 * Three nullable delivery flags read by Gson, where an absent key gives null rather than false.
 */
package club.dalvevan.vdh.config.pojos.general

import com.google.gson.annotations.SerializedName

data class DeliveryConfig(
    @SerializedName("callback")
    val callback: Boolean?,
    @SerializedName("callback_visibility")
    val callbackVisibility: Boolean?,
    @SerializedName("is_network")
    val isNetwork: Boolean?
)
