/*
 * Holds one delivery address from an order history record. Gson fills it from JSON by field name,
 * and it moves between Android components as a Parcelable. The parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, and CREATOR passes each parcel to that
 * constructor. Any field that is added or moved must therefore change in both places at once.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderHistoryAddressObject(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("client_id") @Expose val clientId: Long,
    @SerializedName("street") @Expose val street: String,
    @SerializedName("coordinates") @Expose val coordinates: String,
    @SerializedName("door") @Expose val door: String,
    @SerializedName("floor") @Expose val floor: String,
    @SerializedName("apartments") @Expose val apartments: String,
    @SerializedName("created_at") @Expose val createdAt: Date?,
    @SerializedName("updated_at") @Expose val updatedAt: Date?
): Parcelable {
    /**
     * Each non-null assertion throws if the parcel holds a null string in that slot. Both dates
     * come back null when null was written for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(clientId)
        parcel.writeString(street)
        parcel.writeString(coordinates)
        parcel.writeString(door)
        parcel.writeString(floor)
        parcel.writeString(apartments)
        // Dates go through Java serialization, so a null date is written as null and restored as
        // null.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryAddressObject> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryAddressObject {
            return OrderHistoryAddressObject(parcel)
        }

        override fun newArray(size: Int): Array<OrderHistoryAddressObject?> {
            return arrayOfNulls(size)
        }
    }
}
