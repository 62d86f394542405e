package club.dalvevan.vdh.delivery.model

import android.os.Parcelable
import club.dalvevan.vdh.model.network.dtos.Description
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList

/**
 * The modifications list is a var and can be replaced. Parcelize writes whatever list is current.
 */
@Parcelize
data class ModificationCategory(
    @Expose @SerializedName("id") val id: Int,
    @Expose
    @SerializedName("description")
    val description: Description,
    @Expose
    @SerializedName("type")
    val type: ModificationType,
    @Expose @SerializedName("modifications") var modifications: ArrayList<Modification>
) : Parcelable
