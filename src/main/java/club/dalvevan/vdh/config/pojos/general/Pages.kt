/*
 * Groups the tab list, the per-screen settings read from JSON key configure, and the nullable
 * center_is_circle flag.
 */
package club.dalvevan.vdh.config.pojos.general

import club.dalvevan.vdh.config.pojos.BottomNavConfig

import com.google.gson.annotations.SerializedName

data class Pages(
  val tabs: ArrayList<BottomNavConfig>,
  @SerializedName("configure")
  val viewsConfig: ConfigurableScreens,
  @SerializedName("center_is_circle")
  val bonusCardIsCircle: Boolean?
)
