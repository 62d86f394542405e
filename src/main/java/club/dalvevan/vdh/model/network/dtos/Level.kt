package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's loyalty level. Stored inside the user's row (UserDataObjectResponse embeds it), so
 * the property names are its column names. discount is text such as "5%".
 */
data class Level(
    @Expose
    @SerializedName("current_level") val currentLevel: String?,

    @Expose
    @SerializedName("next_level") val nextLevel: String?,

    @Expose
    @SerializedName("points") val points: Int?,

    @Expose
    @SerializedName("image") val levelImage: String?,

    @Expose
    @SerializedName("discount") val discount: String?,

    @Expose
    @SerializedName("max_points") val maxPoints: Int?,

    @Expose
    @SerializedName("loyalty_system") val levelLoyaltySystem: String?
) : Parcelable {

    /**
     * Written inline by UserDataObjectResponse; the nullable Ints carry a presence flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentLevel)
        parcel.writeString(nextLevel)
        parcel.writeValue(points)
        parcel.writeString(levelImage)
        parcel.writeString(discount)
        parcel.writeValue(maxPoints)
        parcel.writeString(levelLoyaltySystem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Level> {
        override fun createFromParcel(parcel: Parcel): Level {
            return Level(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Level?> {
            return arrayOfNulls(size)
        }
    }
}
