/*
 * Models the user profile as Gson reads it from JSON, as Room stores it in an entity keyed by id,
 * and as a Parcelable passed between Android components. writeToParcel writes the constructor
 * fields in declaration order. The CREATOR companion rebuilds the object by reading them back in
 * that same order, with the optional Level placed last behind an int presence flag. Two computed
 * properties give a non-null card number and the loyalty system that applies.
 */
package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The Parcel layout is hand-written, so writeToParcel and CREATOR must list the fields in the same
 * order and types.
 * Stored as the one row of its table, Level's fields flattened into it.
 */
@Entity
data class UserDataObjectResponse(
    @PrimaryKey
    @Expose
    @SerializedName("id") val id: String,

    @Expose
    @SerializedName("name") val name: String?,

    @Expose
    @SerializedName("count_available_cups") val cupBalance: Int,

    @Expose
    @SerializedName("surname") val surname: String?,

    @Expose
    @SerializedName("middle_name") val middleName: String?,

    @Expose
    @SerializedName("birthday") val birthday: Date?,

    @Expose
    @SerializedName("sex") val sex: Int,

    @Expose
    @SerializedName("card_number") val cardNumber: String?,

    @Expose
    @SerializedName("balance") val balance: Double,

    @Expose
    @SerializedName("email") val email: String?,

    @Expose
    @SerializedName("phone") val phone: String,

    @Expose
    @SerializedName("city") val cityId: String?,

    @Expose
    @SerializedName("send_notifications") val sendNotifications: Int,

    @Expose
    @SerializedName("image") val image: String?,

    @Expose
    @SerializedName("loyalty_system") val loyaltySystem: String?,

    @Embedded
    @Expose
    @SerializedName("level") val level: Level?
) : Parcelable {
    /**
     * Falls back to a fixed literal when cardNumber is null, so callers always get a non-null
     * String.
     */
    val safeCardNumber get() = cardNumber ?: "000000000000000"
    /**
     * Prefers the embedded level's loyalty system and uses the top-level loyaltySystem only when
     * level or its value is null.
     */
    val loyaltyType get() = level?.levelLoyaltySystem ?: loyaltySystem

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(cupBalance)
        parcel.writeString(surname)
        parcel.writeString(middleName)
        // Parcel has no Date writer, so the Date goes through Java serialization and is cast back
        // on read.
        parcel.writeSerializable(birthday)
        parcel.writeInt(sex)
        parcel.writeString(cardNumber)
        parcel.writeDouble(balance)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(cityId)
        parcel.writeInt(sendNotifications)
        parcel.writeString(image)
        parcel.writeString(loyaltySystem)
        // presence flag first, then the level itself
        if (level != null) {
            // The reader checks this int and calls Level.CREATOR only when it is nonzero, so
            // Level's own fields are consumed only when they were written.
            parcel.writeInt(1)
            level.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDataObjectResponse> {
        /**
         * Reads in exactly the write order. Both !! reads (id and phone) throw
         * NullPointerException if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel): UserDataObjectResponse {
            return UserDataObjectResponse(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) Level.CREATOR.createFromParcel(parcel) else null }
            )
        }

        /**
         * Returns an all-null array of the requested size for Parcel to fill when it unmarshals
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<UserDataObjectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
