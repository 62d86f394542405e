/*
 * Holds one product line of a past order, filled from JSON by Gson through the serialized names
 * and passed between Android components as a Parcelable. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them: id, quantity, price, the two dates as
 * serializables, a count followed by that many modification ids, and then the nested product's own
 * fields. getModificationsString turns the chosen modification ids into display text, using the
 * modification categories of the nested product.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderHistoryProductObject(
        @SerializedName("id")
        @Expose
        val id: Long,
        @SerializedName("quantity")
        @Expose
        val quantity: Int,
        @SerializedName("price")
        @Expose
        val price: Double,
        @SerializedName("created_at")
        @Expose
        val createdAt: Date?,
        @SerializedName("updated_at")
        @Expose
        val updatedAt: Date?,
        @SerializedName("modification_ids")
        @Expose
        val modifications: List<Int>,
        @SerializedName("product")
        @Expose
        val product: OrderHistoryProductInfoObject
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readInt().let { size ->
                ArrayList<Int>(size).apply {
                    // The list is stored as its size followed by each int, so a size of 3 means
                    // three more reads. The ArrayList is presized to that count.
                    repeat(size) { add(parcel.readInt()) }
                }
            },
            OrderHistoryProductInfoObject.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(quantity)
        parcel.writeDouble(price)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeInt(modifications.size)
        modifications.forEach { parcel.writeInt(it) }
        // The product's fields are written last, so the constructor must call its CREATOR only
        // after it has read the modification list.
        product.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Titles of the chosen modifications: ", " within a category, " | " between categories.
    fun getModificationsString(): String? {
        // Each category adds one string, which is empty if none of its modifications are chosen.
        // The result is null when categoryModifications is null. Example: categories A {1
        // "Cheese", 2 "Ham"} and B {3 "Small"} with modifications [1, 2] give ["Cheese, Ham", ""].
        val modsString = product.categoryModifications?.fold(emptyList<String>()) { acc, categoryModification: ModificationCategory ->
            acc + categoryModification.modifications.filter { modifications.contains(it.id) }.joinToString(", ") { it.description.title }
        }
        // Empty strings are dropped before joining, so the example gives "Cheese, Ham". If nothing
        // is chosen in any category, the result is "" rather than null.
        return modsString?.filter { it.isNotEmpty() }?.joinToString(" | ")
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryProductObject> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryProductObject {
            return OrderHistoryProductObject(parcel)
        }

        override fun newArray(size: Int): Array<OrderHistoryProductObject?> {
            return arrayOfNulls(size)
        }
    }
}
