/*
 * Models a saved address that is at once a Room entity, a Gson-exposed value and a Parcelable. The
 * two address lines are required, while the place id and coordinates are optional. The helper
 * methods turn the coordinates into a text pair or an Android Location. The hand-written parcel
 * code preserves null coordinates by writing flag ints.
 */
package club.dalvevan.vdh.delivery.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

/**
 * Saved addresses live in the AddressObjects table; an id of 0 lets the database pick the next one.
 */
@Entity(tableName = "AddressObjects")
data class AddressObject(
    @Expose
    val placeId: String? = null,
    @Expose
    val lat: Double? = null,
    @Expose
    val lng: Double? = null,
    @Expose
    var mainAddress: String,
    @Expose
    var secondaryAddress: String,
    @PrimaryKey(autoGenerate = true)
    @Expose
    val id: Int = 0
) : Parcelable {

    /**
     * Joins the raw values with a comma, so lat 55.75 and lng 37.62 give "55.75,37.62"; a missing
     * coordinate appears as the text null rather than being rejected.
     */
    fun getCoords(): String {
        return "$lat,$lng"
    }

    /**
     * Only the two text lines count here, so an address with coordinates but blank text is still
     * empty.
     */
    fun isEmpty(): Boolean {
        return mainAddress.isEmpty() && secondaryAddress.isEmpty()
    }

    fun getLocation(): Location? {
        if(lng != null && lat != null) {
            val loc = Location("")
            loc.longitude = lng
            loc.latitude = lat
            return loc
        }
        return null
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeId)
        // A leading 1/0 flag marks whether the nullable coordinate follows
        if (lat != null)
            // For example, lat 1.5 writes 1 and then 1.5, while a null lat writes only 0.
            parcel.also { it.writeInt(1) }.writeDouble(lat)
        else
            parcel.also { it.writeInt(0) }
        if (lng != null)
            parcel.also { it.writeInt(1) }.writeDouble(lng)
        else
            parcel.also { it.writeInt(0) }
        parcel.writeString(mainAddress)
        parcel.writeString(secondaryAddress)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressObject> {
        /**
         * Reads back in write order; the address strings use !! because writeToParcel writes them
         * from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): AddressObject {
            return AddressObject(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AddressObject?> {
            return arrayOfNulls(size)
        }
    }
}
