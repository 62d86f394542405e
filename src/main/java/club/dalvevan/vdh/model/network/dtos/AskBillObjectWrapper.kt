/*
 * Nests an AskBillObject under the JSON key "action" for the request body.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AskBillObjectWrapper(
    @SerializedName("action")
    @Expose
    val askBillObject: AskBillObject
)
