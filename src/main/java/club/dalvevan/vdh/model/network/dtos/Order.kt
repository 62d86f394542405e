/*
 * Describes one closed order from the server, with its id, optional points, close time and sum.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Order(
        @SerializedName("id") @Expose val id: Int,
        @SerializedName("points") @Expose val points : Points?,
        @SerializedName("close_time") @Expose val date: Date,
        @SerializedName("sum") @Expose val sum : Double
) {
    /**
     * Returns 0.0 when points is absent or its discount is null, so callers never get null.
     */
    val discount: Double
        get() =
            if (points == null) 0.0 else points.discount ?: 0.0
}
