/*
 * Carries four optional header texts read from JSON under their SerializedName keys and parcels
 * them by hand.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The texts the catalog header shows about delivery and pickup (when, and on what terms).
 */
data class DeliveryInfo(
    @Expose @SerializedName("delivery_time_info") val deliveryTimeInfo: String?,
    @Expose @SerializedName("delivery_details") val deliveryDetails: String?,
    @Expose @SerializedName("pickup_time_info") val pickupTimeInfo: String?,
    @Expose @SerializedName("pickup_details") val pickupDetails: String?
) : Parcelable {

    /**
     * Writes in field order, and createFromParcel reads in the same order. All four are strings,
     * so a mismatch would swap texts without an error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryTimeInfo)
        parcel.writeString(deliveryDetails)
        parcel.writeString(pickupTimeInfo)
        parcel.writeString(pickupDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds it as the class's static CREATOR field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfo {
            return DeliveryInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
