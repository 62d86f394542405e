/*
 * Holds the bottom navigation tab type, filled by Gson from the config key type.
 */
package club.dalvevan.vdh.config.pojos

import club.dalvevan.vdh.config.NavTabsType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BottomNavConfig (
    @Expose
    @SerializedName("type")
    var type: NavTabsType?
)
