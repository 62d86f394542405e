/*
 * Backend replacement (stand-in for the chain's server, not its code): the in-memory state of
 * backend.Backend and the JSON helpers it answers with. Field names on the wire are the ones the
 * app's DTOs declare with @SerializedName.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The app reads and writes every date with this pattern. */
val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** A refused call: the status and the message the app shows ({"message": ...}). */
class ApiError(val status: Int, message: String) : Exception(message)

/** A user, keyed by phone ("+" and digits). registration stays true until the profile has a name. */
class User(val id: Int, val phone: String, val cardNumber: String) {
    var name: String? = null
    var surname: String? = null
    var middleName: String? = null
    var birthday: LocalDateTime? = null
    var sex: Int = 0
    var email: String? = null
    var cityId: String? = null
    var sendNotifications: Int = 1
    var image: String? = null
    /** Bonus points that can be spent. */
    var balance: Double = 0.0
    /** Points collected in all, which give the bonus level. */
    var points: Int = 0
    var cups: Int = 0
    var registration: Boolean = true
    /** Visits of the restaurants (APIOrdersService's Order shape), newest last. */
    val restaurantOrders = mutableListOf<JsonObject>()
    val notifications = mutableListOf<Notification>()
    val basket = mutableListOf<BasketLine>()
}

class Notification(
    val id: Int, val title: String?, val subtitle: String?, val text: String?, val image: String?,
    var viewed: Int, val createdAt: LocalDateTime
)

/** One basket line: a product of a restaurant with the chosen modifications. */
class BasketLine(val id: Int, val restaurantId: Int, var productId: Int, var quantity: Int, var modificationIds: List<Int>)

/** A product line of a delivery order, priced when the order was placed. */
class OrderLine(val id: Int, val productId: Int, val quantity: Int, val unitPrice: Double, val modificationIds: List<Int>)

class DeliveryAddress(
    val id: Int, val street: String, val coordinates: String, val door: String, val floor: String,
    val apartments: String
)

/** A delivery order made from the basket. sum is the products' price, deliveryPrice comes on top. */
class DeliveryOrder(
    val id: Int, val userPhone: String, val userId: Int, val restaurantId: Int, val deliveryType: String,
    val call: Boolean, val paymentTypeId: Int, val paymentSlug: String, val paymentTitle: String,
    val comment: String, val change: Int, val onTime: LocalDateTime?, val address: DeliveryAddress?,
    val countClients: Int, val lines: List<OrderLine>, val sum: Double, val deliveryPrice: Double,
    val bonusSpent: Double, val bonusAccrued: Double, val createdAt: LocalDateTime
) {
    var status: String = "placed"
    var paidStatus: String = "not_paid"
    var updatedAt: LocalDateTime = createdAt
}

/** Feedback on a restaurant (establishmentId) or on an order (orderId, from a push). */
class Feedback(
    val userPhone: String, val rating: Int, val comment: String, val establishmentId: Int?, val orderId: String?,
    val createdAt: LocalDateTime
)

internal class PendingCode(val phone: String, val code: String, val token: String, var attempts: Int = 0)

/** A session token; a guest's has no phone. */
internal class Session(val phone: String?)

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }

internal fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is LocalDateTime -> JsonPrimitive(value.format(DATE))
    is Iterable<*> -> JsonArray().apply { value.forEach { add(json(it)) } }
    else -> throw IllegalArgumentException("No JSON form for ${value::class.java}")
}

internal fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonObject.dbl(name: String): Double? = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()

internal fun JsonObject.int(name: String): Int? = dbl(name)?.toInt()

internal fun JsonObject.requireStr(name: String): String = str(name) ?: throw ApiError(422, "The field '$name' is required")

internal fun JsonObject.requireInt(name: String): Int = int(name) ?: throw ApiError(422, "The field '$name' must be a number")

internal fun JsonObject.requireDbl(name: String): Double = dbl(name) ?: throw ApiError(422, "The field '$name' must be a number")

internal fun JsonObject.ints(name: String): List<Int> {
    val element = get(name) ?: return emptyList()
    if (element.isJsonNull) return emptyList()
    if (!element.isJsonArray) throw ApiError(422, "The field '$name' must be a list of ids")
    return element.asJsonArray.map { it.asString.toDoubleOrNull()?.toInt() ?: throw ApiError(422, "The field '$name' must be a list of ids") }
}

/** A deep copy, so that answers never share objects with the state. */
internal fun JsonObject.copy(): JsonObject = deepCopy()
