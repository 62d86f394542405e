/*
 * Gson-mapped menu category holding a title, an icon string and the MenuProductObjectResponse
 * items listed under "products".
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryMenuProductObjectResponse(
    @SerializedName("title")
    @Expose
    val title: String,

    @SerializedName("icon")
    @Expose
    val icon: String,

    @SerializedName("products")
    @Expose
    val products: List<MenuProductObjectResponse>
)
