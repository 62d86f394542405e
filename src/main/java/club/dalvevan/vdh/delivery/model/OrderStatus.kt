/*
 * Lists the order statuses, with Gson mapping each lowercase JSON string, such as in_process, onto
 * its constant.
 */
package club.dalvevan.vdh.delivery.model

import com.google.gson.annotations.SerializedName

enum class OrderStatus {
    @SerializedName("in_process")
    IN_PROCESS,
    @SerializedName("placed")
    PLACED,
    @SerializedName("cooked")
    COOKED,
    @SerializedName("in_road")
    IN_ROAD,
    @SerializedName("completed")
    COMPLETED
}
