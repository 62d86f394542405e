/*
 * Gson fills both icon strings from JSON, with feedbackIcon read from key type and phoneIcon from
 * key icon.
 */
package club.dalvevan.vdh.config.pojos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BottomRestToolbarConfig (
    @Expose
    @SerializedName("type")
    var feedbackIcon: String,
    @Expose
    @SerializedName("icon")
    var phoneIcon: String
)
