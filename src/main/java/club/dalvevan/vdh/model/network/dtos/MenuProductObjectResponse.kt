/*
 * Gson-mapped menu product with title, price, unit and netto; the Expose marks only matter when
 * Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuProductObjectResponse(
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("price")
    val price: Int,
    @Expose
    @SerializedName("unit")
    val unit: String,
    @Expose
    @SerializedName("netto")
    val netto: Int
)
