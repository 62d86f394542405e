/*
 * Gson-mapped balance entry. The JSON field "amount" lands in count, while title, netto and image
 * keep their names.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BalanceDataResponse(
    @SerializedName("title")
    @Expose
    val title: String,

    @SerializedName("netto")
    @Expose
    val netto: Int,

    @SerializedName("amount")
    @Expose
    val count: Int,

    @SerializedName("image")
    @Expose
    val image: String
)
