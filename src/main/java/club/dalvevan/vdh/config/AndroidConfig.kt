/*
 * Root Gson model for the config JSON, whose top-level "android" object is read into a
 * GeneralConfig.
 */
package club.dalvevan.vdh.config

import club.dalvevan.vdh.config.pojos.general.GeneralConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AndroidConfig (
    @Expose
    @SerializedName(value = "android")
    var generalConfig: GeneralConfig
)
