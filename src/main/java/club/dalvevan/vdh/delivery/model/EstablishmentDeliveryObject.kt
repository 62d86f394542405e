/*
 * Holds one establishment's delivery settings. Gson fills it from JSON using the names in
 * @SerializedName, and Android passes it between components as a Parcelable. The helper methods
 * turn nullable fields and server integer flags into plain values, so callers need not null-check
 * them. Delivery price and reach depend on distance, which no JSON key fills, and on
 * deliveryRadius, which containsDelivery treats as kilometres. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order and with the same
 * presence flags.
 */
package club.dalvevan.vdh.delivery.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import club.dalvevan.vdh.model.network.dtos.BonusPayment
import club.dalvevan.vdh.model.network.dtos.Description
import club.dalvevan.vdh.model.network.dtos.ImagesList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EstablishmentDeliveryObject(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("is_delivery_available")
    val isDeliveryAvailableServer: Int,

    @Expose
    @SerializedName("delivery_radius")
    val deliveryRadius: Float,

    @Expose
    @SerializedName("current_delivery_time")
    val deliveryTimeServer: DeliveryTime?,

    @Expose
    @SerializedName("delivery_times")
    val deliveryTimes: ArrayList<DeliveryTimes>?,

    @Expose
    @SerializedName("default_delivery_price")
    val deliveryCost: Double,

    @Expose
    @SerializedName("free_delivery_order_price")
    val freeDeliveryOrderCost: Double,

    @Expose
    @SerializedName("latitude")
    val latitude: String,

    @Expose
    @SerializedName("longitude")
    val longitude: String,

    @Expose
    @SerializedName("images_list")
    val images: ImagesList,

    @Expose
    @SerializedName("current_work_time")
    val currentWorkTime: String,

    @Expose
    @SerializedName("description")
    val description: Description,

    @Expose
    @SerializedName("order_info")
    val deliveryInfo: DeliveryInfo?,

    @Expose
    @SerializedName("bonus_payment")
    val bonus: BonusPayment?,

    @Expose
    @SerializedName("categories")
    val categories: ArrayList<ProductsCategory>?,

    @Expose
    @SerializedName("available_delivery_types")
    var availableDeliveryTypes: ArrayList<String>?,

    @Expose
    @SerializedName("payment_types")
    val paymentTypes: List<PaymentType>?,

    @Expose
    @SerializedName("delivery_time_offset")
    val deliveryTimeOffset: Float?,

    @Expose
    @SerializedName("city")
    val cityId: String,

    @Expose
    @SerializedName("telephones")
    val telephones: List<String>,

    @Expose
    @SerializedName("facebook")
    val facebookServer: String?,

    @Expose
    @SerializedName("facebook_id")
    val facebookIdServer: String?,

    @Expose
    @SerializedName("instagram")
    val instagramServer: String?,

    @Expose
    @SerializedName("menu")
    val menuPdfUrl: String?,

    @Expose
    @SerializedName("site")
    val site: String?,

    @Expose
    @SerializedName("gallery")
    var gallery: List<String>?,

    @Expose
    @SerializedName("is_open")
    var isOpened: Boolean?,

    var distance: Float = 0.0f

) : Parcelable {

    // The server sends an integer flag, and only exactly 1 counts as available; 0, 2 or any other
    // value gives false.
    val isDeliveryAvailable: Boolean
        get() = isDeliveryAvailableServer == 1

    // A null list gives false, and the match is an exact, case-sensitive comparison with the
    // lowercase name.
    fun getHasDelivery(): Boolean = availableDeliveryTypes?.contains("delivery") ?: false

    fun getHasPickup(): Boolean = availableDeliveryTypes?.contains("pickup") ?: false

    // When deliveryTimes is null, each call returns a new empty list, so items added to it never
    // reach this object.
    fun getDeliveryTimesList(): ArrayList<DeliveryTimes> = deliveryTimes ?: ArrayList()

    // Delivery is free from the threshold sum on, but only inside the delivery radius
    fun deliveryCostForSum(sum: Double): Double {

        // With freeDeliveryOrderCost 500, a sum of 450 pays deliveryCost, and a sum of 500 inside
        // the radius pays 0.0. A sum of 600 with distance above deliveryRadius still pays
        // deliveryCost.
        return if (sum < freeDeliveryOrderCost || getDeliveryIsOutOfRadius()) {
            deliveryCost
        } else {
            0.0
        }
    }

    // The comparison is strict, so a distance exactly equal to the radius still counts as inside;
    // distance must be in the same unit as deliveryRadius, which containsDelivery treats as
    // kilometres.
    fun getDeliveryIsOutOfRadius(): Boolean = distance > deliveryRadius

    fun hasDeliveryType(type: DeliveryType): Boolean {

        return availableDeliveryTypes?.let {

            val typeName = when (type) {
                DeliveryType.DELIVERY -> "delivery"
                DeliveryType.PICKUP -> "pickup"
            }

            // Pickup only needs its name in the list, while delivery also needs
            // isDeliveryAvailable, so a listed "delivery" with server flag 0 gives false.
            if (it.contains(typeName) && (type !== DeliveryType.DELIVERY || isDeliveryAvailable)) {
                true
            } else {
                false
            }

        } ?: false
    }

    fun getLocation(): Location? {

        return try {
            Location("").apply {
                latitude = this@EstablishmentDeliveryObject.latitude.toDouble()
                longitude = this@EstablishmentDeliveryObject.longitude.toDouble()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun containsDelivery(location: Location): Boolean {

        val establishmentLocation = getLocation()
        // The null check comes first, so distanceTo is only reached with a parsed location.
        // Location.distanceTo returns metres, and dividing by 1000 compares kilometres, so 3500 m
        // gives 3.5 and fails a radius of 3.0.
        return !(establishmentLocation == null || !isDeliveryAvailable || !getHasDelivery())
                && (establishmentLocation.distanceTo(location) / 1000 <= deliveryRadius)
    }

    // When the current delivery time formats to an empty string, including the all-empty fallback
    // from getDeliveryTime, the establishment's currentWorkTime string is shown instead.
    fun getShortWorkTime(): String = getDeliveryTime().getFormatted().let {

        if (it.isNotEmpty()) {
            it
        } else {
            currentWorkTime
        }
    }

    // A missing current delivery time becomes a DeliveryTime with three empty strings, so callers
    // never handle null.
    fun getDeliveryTime(): DeliveryTime = deliveryTimeServer ?: DeliveryTime("", "", "")

    // The social getters return an empty string in place of null, so callers can test isEmpty
    // instead of null.
    fun getFacebook(): String = facebookServer ?: ""

    fun getFacebookId(): String = facebookIdServer ?: ""

    fun getInstagram(): String = instagramServer ?: ""

    // Any listed type counts, so a list holding only "pickup" still gives true as long as the
    // server delivery flag is 1.
    fun getMenuIsDelivery(): Boolean = availableDeliveryTypes?.let { !it.isEmpty() && isDeliveryAvailable } ?: false

    // No file descriptors are written, so the contents flag is 0.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by an int presence flag of 1 or 0, and each list by its
    // count. createFromParcel reads in this same order, so adding, removing or reordering a write
    // here without the matching read corrupts every value after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(isDeliveryAvailableServer)
        parcel.writeFloat(deliveryRadius)
        parcel.writeInt(if (deliveryTimeServer != null) 1 else 0)
        deliveryTimeServer?.let {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (deliveryTimes != null) 1 else 0)
        deliveryTimes?.let {
            parcel.writeInt(it.count())
            for (time in it) {
                // Only deliveryTimes uses writeParcelable, which also records the class name,
                // while the other nested objects write their fields inline; the reader must match
                // with readParcelable.
                parcel.writeParcelable(time, flags)
            }
        }
        parcel.writeDouble(deliveryCost)
        parcel.writeDouble(freeDeliveryOrderCost)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // images and description are non-null, so they are written without a presence flag.
        images.writeToParcel(parcel, 0)
        parcel.writeString(currentWorkTime)
        description.writeToParcel(parcel, 0)
        parcel.writeInt(if (deliveryInfo != null) 1 else 0)
        deliveryInfo?.let {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (bonus != null) 1 else 0)
        bonus?.let {
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(if (categories != null) 1 else 0)
        categories?.let {
            parcel.writeInt(it.count())
            for (category in it) {
                category.writeToParcel(parcel, 0)
            }
        }

        parcel.writeInt(if (availableDeliveryTypes != null) 1 else 0)
        availableDeliveryTypes?.let {
            parcel.writeInt(it.count())
            for (type in it) {
                parcel.writeString(type)
            }
        }
        parcel.writeInt(if (paymentTypes != null) 1 else 0)
        paymentTypes?.let {
            parcel.writeInt(it.count())
            for (type in it) {
                type.writeToParcel(parcel, 0)
            }
        }
        parcel.writeInt(if (deliveryTimeOffset != null) 1 else 0)
        deliveryTimeOffset?.let {
            parcel.writeFloat(it)
        }
        parcel.writeString(cityId)
        // writeStringList encodes a null list itself, so the nullable gallery needs no extra flag
        // here.
        parcel.writeStringList(telephones)
        parcel.writeString(facebookServer)
        parcel.writeString(facebookIdServer)
        parcel.writeString(instagramServer)
        parcel.writeString(menuPdfUrl)
        parcel.writeString(site)
        parcel.writeStringList(gallery)
        // isOpened takes two ints, one for presence and one for the boolean value, so null, false
        // and true all survive the round trip.
        parcel.writeInt(if (isOpened != null) 1 else 0)
        isOpened?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeFloat(distance)

    }

    // Android looks up this CREATOR to rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<EstablishmentDeliveryObject> {
        override fun createFromParcel(parcel: Parcel): EstablishmentDeliveryObject {
            // Kotlin evaluates named arguments in the order they are written, and that order
            // mirrors writeToParcel, so each read consumes the matching write.
            return EstablishmentDeliveryObject(
                id = parcel.readInt(),
                isDeliveryAvailableServer = parcel.readInt(),
                deliveryRadius = parcel.readFloat(),
                deliveryTimeServer = if (parcel.readInt() != 0) {
                    DeliveryTime.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                deliveryTimes = if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    val array = arrayListOf<DeliveryTimes>()
                    for (i in 0 until count) {
                        // Items that read back as null are dropped, so the rebuilt list can be
                        // shorter than count.
                        val item: DeliveryTimes? = parcel.readParcelable(EstablishmentDeliveryObject::class.java.classLoader)
                        if (item != null) {
                            array.add(item)
                        }
                    }
                    array
                } else {
                    null
                },
                deliveryCost = parcel.readDouble(),
                freeDeliveryOrderCost = parcel.readDouble(),
                latitude = parcel.readString()!!,
                longitude = parcel.readString()!!,
                images = ImagesList.CREATOR.createFromParcel(parcel),
                currentWorkTime = parcel.readString()!!,
                description = Description.CREATOR.createFromParcel(parcel),
                deliveryInfo = if (parcel.readInt() != 0) {
                    DeliveryInfo.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                bonus = if (parcel.readInt() != 0) {
                    BonusPayment.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                categories = if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    val array = arrayListOf<ProductsCategory>()
                    for (i in 0 until count) {
                        array.add(ProductsCategory.CREATOR.createFromParcel(parcel))
                    }
                    array
                } else {
                    null
                },
                availableDeliveryTypes = if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    val array = arrayListOf<String>()
                    for (i in 0 until count) {
                        array.add(parcel.readString()!!)
                    }
                    array
                } else {
                    null
                },
                paymentTypes = if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    val array = arrayListOf<PaymentType>()
                    for (i in 0 until count) {
                        array.add(PaymentType.CREATOR.createFromParcel(parcel))
                    }
                    array
                } else {
                    null
                },
                deliveryTimeOffset = if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                },
                cityId = parcel.readString()!!,
                telephones = parcel.createStringArrayList()!!,
                facebookServer = parcel.readString(),
                facebookIdServer = parcel.readString(),
                instagramServer = parcel.readString(),
                menuPdfUrl = parcel.readString(),
                site = parcel.readString(),
                gallery = parcel.createStringArrayList(),
                isOpened = if (parcel.readInt() != 0) {
                    // This inner int is read only when the presence flag was non-zero, matching
                    // the conditional write.
                    parcel.readInt() != 0
                } else {
                    null
                },
                distance = parcel.readFloat()
            )
        }

        /**
         * The array starts with every slot null, as Parcelable.Creator requires for typed arrays.
         */
        override fun newArray(size: Int): Array<EstablishmentDeliveryObject?> {
            return arrayOfNulls(size)
        }
    }

}
