/*
 * Maps the JSON key logo to a ViewConfig held as logoConfig.
 */
package club.dalvevan.vdh.config.pojos.general

import club.dalvevan.vdh.config.ViewConfig

import com.google.gson.annotations.SerializedName

data class ScreenLoginConfig(
    @SerializedName("logo")
    val logoConfig: ViewConfig
)
