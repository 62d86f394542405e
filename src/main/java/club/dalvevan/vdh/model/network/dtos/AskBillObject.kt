/*
 * Request body naming a table and an action name, which defaults to "get_receipt" when not given.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AskBillObject(
    @SerializedName("table")
    @Expose
    val table: String,

    @SerializedName("name")
    @Expose
    val name: String = "get_receipt"
)
