/*
 * News item that Gson fills from JSON and that is copied through a Parcel, with its image list and
 * description written inline into the same Parcel. The start getter prefers the server start date
 * and otherwise uses createdAt.
 */
package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * With every parameter defaulted, Kotlin adds a no-argument constructor that Gson can use, so a
 * missing JSON key keeps its default, such as a construction-time Date, while an explicit JSON
 * null sets the field to null.
 */
data class NewsContentObject(
    @Expose
    @SerializedName("id")
    val id: Int = 1,
    @Expose
    @SerializedName("created_at")
    val createdAt: Date? = Date(),
    @Expose
    @SerializedName("updated_at")
    val updatedAt: Date? = Date(),
    @Expose
    @SerializedName("start")
    private val startServer: Date? = Date(),
    @Expose
    @SerializedName("end")
    private val endServer: Date? = Date(),
    @Expose
    @SerializedName("images_list")
    val imagesList: ImagesList = ImagesList("1"),
    @Expose
    @SerializedName("description")
    val description: Description = Description("1", "1", "1", "1"),
    @Expose
    @SerializedName("action_value")
    val actionValue: String? = null,
) : Parcelable {

    // Falls back to the creation date when the server sends no start date.
    val start get() = startServer ?: createdAt

    /**
     * The raw startServer is written, not start, so a null start date stays null after unparceling
     * and start still falls back to createdAt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(startServer)
        parcel.writeSerializable(endServer)
        // The nested objects are written without a class header, so createFromParcel must read
        // them through their CREATOR directly and in this same order.
        imagesList.writeToParcel(parcel, 0)
        description.writeToParcel(parcel, 0)
        parcel.writeString(actionValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsContentObject> {
        override fun createFromParcel(parcel: Parcel): NewsContentObject {
            return NewsContentObject(
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                ImagesList.CREATOR.createFromParcel(parcel),
                Description.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NewsContentObject?> {
            return arrayOfNulls(size)
        }
    }
}
