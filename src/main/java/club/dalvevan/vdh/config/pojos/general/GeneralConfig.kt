/*
 * Holds general settings that Gson maps from JSON keys such as app_name and pages, and derives two
 * delivery flags from the nested page data.
 */
package club.dalvevan.vdh.config.pojos.general

import club.dalvevan.vdh.config.NavTabsType

import com.google.gson.annotations.SerializedName

data class GeneralConfig(
  @SerializedName("app_name")
  val appName: String,
  @SerializedName("package")
  val packageName: String,
  @SerializedName("version")
  val version: String,
  @SerializedName("build")
  val build: Int,
  @SerializedName("backend_api")
  val backend_api: BackendApi,
  @SerializedName("api_version")
  val api_version: String,
  @SerializedName("pages")
  val pages: Pages
) {
    /**
     * True when at least one tab has type DELIVERY; an empty tab list gives false.
     */
    val hasDeliveryTab
        get(): Boolean {
            return pages.tabs.any { it.type == NavTabsType.DELIVERY }
        }
    /**
     * A missing delivery entry and a null isNetwork both give false.
     */
    val deliveryIsNetwork
        get(): Boolean {
            return pages.viewsConfig.delivery?.isNetwork == true
        }
}
