/*
 * One selectable option with its id, description and price, parsed from JSON by Gson and made
 * Parcelable by the generated Parcelize code.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcelable
import club.dalvevan.vdh.model.network.dtos.Description
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Modification(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("description") val description: Description,
    @Expose @SerializedName("price") val price: Double
) : Parcelable
