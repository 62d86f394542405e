/*
 * Groups modifications under a category with a description and a type, parsed from JSON and sent
 * through Parcels. writeToParcel writes the id, description, type name and list in that order, and
 * createFromParcel reads them back in the same order, so both must change together.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import club.dalvevan.vdh.model.network.dtos.Description
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The modifications list is a var and can be replaced. writeToParcel writes whatever list is
 * current. The Parcel code is written out so that holders can read it inline through CREATOR.
 */
data class ModificationCategory(
    @Expose @SerializedName("id") val id: Int,
    @Expose
    @SerializedName("description")
    val description: Description,
    @Expose
    @SerializedName("type")
    val type: ModificationType,
    @Expose @SerializedName("modifications") var modifications: ArrayList<Modification>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Description is written inline with no class name, so it must be read back at this same
        // position with Description.CREATOR.
        description.writeToParcel(parcel, 0)
        // Stored by enum name; valueOf on read throws if the name matches no ModificationType
        // constant.
        parcel.writeString(type.name)
        parcel.writeList(modifications)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModificationCategory> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ModificationCategory {
            // The list is read with Modification's class loader so that the elements written by
            // writeList can be recreated; the unchecked cast assumes every element is a
            // Modification.
            return ModificationCategory(
                parcel.readInt(),
                Description.CREATOR.createFromParcel(parcel),
                ModificationType.valueOf(parcel.readString()!!),
                parcel.readArrayList(Modification::class.java.classLoader) as ArrayList<Modification>
            )
        }

        override fun newArray(size: Int): Array<ModificationCategory?> {
            return arrayOfNulls(size)
        }
    }
}
