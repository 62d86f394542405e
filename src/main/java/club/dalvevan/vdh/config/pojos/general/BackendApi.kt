/*
 * Pairs the dev and prod backend address strings read from config JSON.
 */
package club.dalvevan.vdh.config.pojos.general

import com.google.gson.annotations.SerializedName

data class BackendApi(
    @SerializedName("dev")
    val dev: String,
    @SerializedName("prod")
    val prod: String
)
