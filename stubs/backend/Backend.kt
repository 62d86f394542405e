/*
 * Backend replacement: a stand-in for the chain's server, which can't be had here (not its code).
 * A small HTTP server on 127.0.0.1 answering the endpoints that the app's Retrofit services
 * declare (the services of model/network/services and delivery/model/APIDeliveryService), with
 * in-memory state seeded from backend/seed.json on the class path and changed by the calls. It logs the one-time
 * SMS codes instead of sending them. Errors are a non-2xx status with {"message": ...}; answers
 * are bare (no {"data": ...}); a call with nothing to answer gives 200 with {}.
 *
 * For runs and tests: Backend.start() (a free port), url, stop(), lastSmsCode(phone) and read
 * access to users, orders, baskets and feedback. main() runs it on its own (README, "Stand-ins").
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Backend private constructor(private val server: HttpServer, private val executor: ExecutorService, seedText: String) {

    /** The base URL the app is pointed at, e.g. "http://127.0.0.1:40123/". */
    val url: String = "http://127.0.0.1:${server.address.port}/"

    /** The time the server goes by (opening hours, dates of new records); a test may fix it. */
    @Volatile
    var clock: Clock = Clock.systemDefaultZone()

    private val gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()

    private val seed: JsonObject = JsonParser.parseString(seedText.replace("{backend}/", url)).asJsonObject
    private val settings = seed.getAsJsonObject("settings")
    private val cities = seed.getAsJsonArray("cities")
    private val information = seed.getAsJsonArray("information")
    private val levels = seed.getAsJsonArray("bonus_levels").map { it.asJsonObject }.sortedBy { it.int("points") }
    private val restaurants = seed.getAsJsonArray("restaurants").map { it.asJsonObject }.associateBy { it.int("id")!! }
    private val modificationCategories = seed.getAsJsonArray("modification_categories").map { it.asJsonObject }.associateBy { it.int("id")!! }
    private val categories = seed.getAsJsonArray("categories").map { it.asJsonObject }
    /** Products by id, each with the id of its category. */
    private val products = categories.flatMap { c -> c.getAsJsonArray("products").map { it.asJsonObject to c.int("id")!! } }
        .associate { (p, c) -> p.int("id")!! to (p to c) }
    private val news = seed.getAsJsonArray("news").map { it.asJsonObject }.sortedByDescending { it.str("start") }

    private val usersByPhone = LinkedHashMap<String, User>()
    private val sessions = HashMap<String, Session>()
    private val pendingCodes = HashMap<String, PendingCode>()
    private val smsCodes = HashMap<String, String>()
    private val deliveryOrders = mutableListOf<DeliveryOrder>()
    private val feedbacks = mutableListOf<Feedback>()
    private var nextUserId = 1
    private var nextNotificationId = 1
    private var nextLineId = 1
    private var nextOrderId = 1001
    private var nextAddressId = 1

    init {
        seed.getAsJsonArray("users").forEach { loadUser(it.asJsonObject) }
        server.createContext("/") { exchange -> serve(exchange) }
        server.executor = executor
    }

    // ---- API for runs and tests ----

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    /** The last SMS code logged for this phone (any form: digits are what count), or null. */
    @Synchronized
    fun lastSmsCode(phone: String): String? = smsCodes[normalizePhone(phone)]

    /** The users by phone ("+" and digits). */
    @get:Synchronized
    val users: Map<String, User> get() = LinkedHashMap(usersByPhone)

    @Synchronized
    fun user(phone: String): User? = usersByPhone[normalizePhone(phone)]

    /** The user's basket lines (empty for an unknown phone). */
    @Synchronized
    fun basket(phone: String): List<BasketLine> = user(phone)?.basket?.toList() ?: emptyList()

    /** The basket total of the user: each line's (product price + its modifications) x quantity. */
    @Synchronized
    fun basketTotal(phone: String): Double = basket(phone).sumOf { linePrice(it.productId, it.modificationIds) * it.quantity }

    /** The delivery orders of all users, oldest first. */
    @get:Synchronized
    val orders: List<DeliveryOrder> get() = deliveryOrders.toList()

    @get:Synchronized
    val feedback: List<Feedback> get() = feedbacks.toList()

    /** Adds an unread private notification for the user (as the chain would before a push). */
    @Synchronized
    fun addNotification(phone: String, title: String, subtitle: String?, text: String): Notification {
        val user = user(phone) ?: throw IllegalArgumentException("No user with phone $phone")
        return Notification(nextNotificationId++, title, subtitle, text, null, 0, now()).also { user.notifications.add(it) }
    }

    // ---- HTTP ----

    private class Call(
        val method: String, val path: String, val query: Map<String, String>, val params: List<String>,
        val body: JsonObject, val session: Session?, val user: User?
    )

    private enum class Access { PUBLIC, SESSION, USER }

    private class Route(val method: String, val pattern: Regex, val access: Access, val handler: (Call) -> Any)

    private val routes = listOf(
        Route("GET", Regex("/api/v1/cities"), Access.PUBLIC) { JsonArray().apply { cities.forEach { add(it.deepCopy()) } } },
        Route("GET", Regex("/api/v1/information"), Access.SESSION) { JsonArray().apply { information.forEach { add(it.deepCopy()) } } },
        Route("POST", Regex("/api/v1/auth/pre-login"), Access.PUBLIC, ::preLogin),
        Route("POST", Regex("/api/v1/auth/login"), Access.PUBLIC, ::login),
        Route("POST", Regex("/api/v1/auth/guest"), Access.PUBLIC) { obj("token" to newToken(Session(null))) },
        Route("POST", Regex("/api/v1/auth/logout"), Access.SESSION, ::logout),
        Route("GET", Regex("/api/v1/news"), Access.SESSION, ::newsPage),
        Route("GET", Regex("/api/v1/news/(\\d+)"), Access.SESSION) { c ->
            news.firstOrNull { it.int("id") == c.params[0].toInt() }?.copy() ?: throw ApiError(404, "No such news")
        },
        Route("GET", Regex("/api/v1/user"), Access.USER) { c -> userJson(c.user!!) },
        Route("PUT", Regex("/api/v1/user"), Access.USER, ::putUser),
        Route("GET", Regex("/api/v1/orders"), Access.SESSION) { c ->
            JsonArray().apply { c.user?.restaurantOrders?.sortedByDescending { it.str("close_time") }?.forEach { add(it.copy()) } }
        },
        Route("GET", Regex("/api/v1/notifications"), Access.SESSION) { c ->
            json(c.user?.notifications?.sortedByDescending { it.createdAt }?.map(::notificationJson) ?: emptyList<Any>())
        },
        Route("GET", Regex("/api/v1/notifications/count"), Access.SESSION) { c ->
            obj("count" to (c.user?.notifications?.count { it.viewed == 0 } ?: 0))
        },
        Route("GET", Regex("/api/v1/notifications/(\\d+)"), Access.USER) { c -> notificationJson(notification(c)) },
        Route("PUT", Regex("/api/v1/notifications/(\\d+)"), Access.USER) { c -> notificationJson(notification(c).also { it.viewed = 1 }) },
        Route("DELETE", Regex("/api/v1/notifications/(\\d+)"), Access.USER) { c ->
            val notification = notification(c)
            c.user!!.notifications.remove(notification)
            notificationJson(notification)
        },
        Route("GET", Regex("/api/v1/restaurants"), Access.SESSION) { json(restaurants.values.map(::establishmentJson)) },
        Route("POST", Regex("/api/v1/restaurants/feedback"), Access.USER, ::restaurantFeedback),
        Route("POST", Regex("/api/v1/orders/feedback"), Access.USER, ::orderFeedback),
        Route("GET", Regex("/api/v1/establishments"), Access.SESSION) {
            json(restaurants.values.filter { offersOrders(it) }.map(::establishmentJson))
        },
        Route("GET", Regex("/api/v1/establishments/(\\d+)"), Access.SESSION) { c ->
            establishmentJson(restaurants[c.params[0].toInt()] ?: throw ApiError(404, "No such establishment"))
        },
        Route("GET", Regex("/api/v1/delivery/order-products"), Access.SESSION) { c -> json(c.user?.basket?.map(::basketItemJson) ?: emptyList<Any>()) },
        Route("POST", Regex("/api/v1/delivery/order-products"), Access.USER, ::addToBasket),
        Route("POST", Regex("/api/v1/delivery/order-products/clear"), Access.USER) { c -> c.user!!.basket.clear(); JsonObject() },
        Route("PUT", Regex("/api/v1/delivery/order-products/(\\d+)"), Access.USER, ::updateBasketLine),
        Route("DELETE", Regex("/api/v1/delivery/order-products/(\\d+)"), Access.USER) { c ->
            val line = basketLine(c)
            c.user!!.basket.remove(line)
            basketItemJson(line)
        },
        Route("POST", Regex("/api/v1/delivery/orders"), Access.USER, ::createOrder),
        Route("GET", Regex("/api/v1/delivery/orders"), Access.SESSION) { c ->
            json(deliveryOrders.filter { it.userPhone == c.user?.phone }.sortedByDescending { it.id }.map(::orderJson))
        },
        Route("GET", Regex("/api/v1/delivery/orders/(\\d+)"), Access.USER) { c -> orderJson(order(c)) },
        Route("POST", Regex("/api/v1/delivery/orders/repeat/(\\d+)"), Access.USER, ::repeatOrder),
        Route("GET", Regex("/images/([\\w.-]+)\\.png"), Access.PUBLIC) { c -> "image/png" to Files.png(c.params[0]) },
        Route("GET", Regex("/menus/(\\d+)\\.pdf"), Access.PUBLIC) { c -> "application/pdf" to Files.pdf(menuLines(c.params[0].toInt())) },
        Route("GET", Regex("/pay/(\\d+)"), Access.PUBLIC, ::paymentPage),
        Route("GET", Regex("/pay/(\\d+)/(success|failure)"), Access.PUBLIC, ::paymentResult)
    )

    private fun serve(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        var status = 500
        try {
            val bodyText = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val (code, type, bytes) = synchronized(this) { answer(method, path, exchange.requestURI.rawQuery, bodyText, exchange.requestHeaders.getFirst("Authorization")) }
            status = code
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            println("[backend] $method $path failed: $e")
        } finally {
            println("[backend] $method $path -> $status")
            exchange.close()
        }
    }

    private fun answer(method: String, path: String, rawQuery: String?, bodyText: String, authorization: String?): Triple<Int, String, ByteArray> {
        return try {
            val matches = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
            if (matches.isEmpty()) throw ApiError(404, "No such endpoint: $path")
            val (route, match) = matches.firstOrNull { it.first.method == method } ?: throw ApiError(405, "$method is not allowed on $path")
            val session = if (route.access == Access.PUBLIC) null else session(authorization)
            val user = session?.phone?.let { usersByPhone[it] }
            if (route.access == Access.USER && user == null) throw ApiError(403, "Log in with your phone number to do this")
            val body = if (bodyText.isBlank()) JsonObject() else try {
                JsonParser.parseString(bodyText).takeIf { it.isJsonObject }?.asJsonObject
            } catch (e: Exception) {
                null
            } ?: throw ApiError(400, "The body must be a JSON object")
            val call = Call(method, path, query(rawQuery), match.groupValues.drop(1), body, session, user)
            when (val result = route.handler(call)) {
                is Pair<*, *> -> Triple(200, result.first as String, result.second as ByteArray)
                is ByteArray -> Triple(200, "text/html; charset=utf-8", result)
                else -> Triple(200, "application/json; charset=utf-8", gson.toJson(json(result)).toByteArray(Charsets.UTF_8))
            }
        } catch (e: ApiError) {
            Triple(e.status, "application/json; charset=utf-8", gson.toJson(obj("message" to e.message)).toByteArray(Charsets.UTF_8))
        }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val parts = it.split('=', limit = 2)
        URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
    }

    private fun session(authorization: String?): Session {
        if (authorization.isNullOrBlank()) throw ApiError(401, "Not logged in")
        val token = authorization.removePrefix("Bearer").trim()
        return sessions[token] ?: throw ApiError(401, "The session has expired, log in again")
    }

    private fun newToken(session: Session): String = UUID.randomUUID().toString().replace("-", "").also { sessions[it] = session }

    private fun now(): LocalDateTime = LocalDateTime.now(clock).withNano(0)

    // ---- Login ----

    private fun normalizePhone(phone: String): String = "+" + phone.filter { it.isDigit() }

    private fun preLogin(c: Call): Any {
        val phone = normalizePhone(c.body.requireStr("phone"))
        if (phone.length - 1 !in 10..15) throw ApiError(422, "The phone number is not valid")
        val length = settings.int("sms_code_length") ?: 6
        val code = (1..length).map { random.nextInt(10) }.joinToString("")
        val pending = PendingCode(phone, code, UUID.randomUUID().toString())
        pendingCodes.values.removeIf { it.phone == phone }
        pendingCodes[pending.token] = pending
        smsCodes[phone] = code
        println("[backend] SMS code for $phone: $code")
        return obj("code_token" to pending.token, "is_registration" to (usersByPhone[phone]?.registration ?: true))
    }

    private fun login(c: Call): Any {
        val phone = normalizePhone(c.body.requireStr("phone"))
        val code = c.body.requireStr("code")
        val pending = pendingCodes[c.body.requireStr("code_token")]
        if (pending == null || pending.phone != phone) throw ApiError(422, "The code has expired, ask for a new one")
        if (pending.code != code.trim()) {
            // Five wrong tries use the code up.
            if (++pending.attempts >= 5) pendingCodes.remove(pending.token)
            throw ApiError(422, "Wrong code")
        }
        pendingCodes.remove(pending.token)
        val user = usersByPhone.getOrPut(phone) { newUser(phone) }
        return obj("token" to newToken(Session(user.phone)))
    }

    private fun newUser(phone: String): User {
        val id = nextUserId++
        return User(id, phone, (100000000000000L + id).toString()).apply {
            settings.getAsJsonObject("welcome_notification")?.let {
                notifications.add(Notification(nextNotificationId++, it.str("title"), it.str("subtitle"), it.str("text"), null, 0, now()))
            }
        }
    }

    private fun logout(c: Call): Any {
        sessions.values.remove(c.session)
        return obj("message" to "Logged out")
    }

    // ---- User ----

    private fun userJson(user: User): JsonObject {
        val current = levels.lastOrNull { (it.int("points") ?: 0) <= user.points }
        val next = levels.firstOrNull { (it.int("points") ?: 0) > user.points }
        val loyalty = settings.str("loyalty_system")
        return obj(
            "id" to user.id.toString(), "name" to user.name, "count_available_cups" to user.cups, "surname" to user.surname,
            "middle_name" to user.middleName, "birthday" to user.birthday, "sex" to user.sex, "card_number" to user.cardNumber,
            "balance" to user.balance, "email" to user.email, "phone" to user.phone, "city" to user.cityId,
            "send_notifications" to user.sendNotifications, "image" to user.image, "loyalty_system" to loyalty,
            "level" to current?.let {
                obj(
                    "current_level" to it.str("name"), "next_level" to next?.str("name"), "points" to user.points,
                    "image" to it.str("image"), "discount" to it.str("discount"),
                    "max_points" to (next ?: it).int("points"), "loyalty_system" to loyalty
                )
            }
        )
    }

    private fun putUser(c: Call): Any {
        val user = c.user!!
        val b = c.body
        val email = b.str("email")
        if (email != null && email.isNotEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(422, "The e-mail is not valid")
        val city = b.str("city")
        if (city != null && cities.none { it.asJsonObject.str("id") == city }) throw ApiError(422, "No such city")
        val birthday = b.str("birthday")?.let { parseBirthday(it) }
        val sex = b.get("sex")?.takeUnless { it.isJsonNull }?.let { b.requireInt("sex") }
        if (sex != null && sex < 0) throw ApiError(422, "The gender is not valid")
        val notifications = b.get("send_notifications")?.takeUnless { it.isJsonNull }?.let { b.requireInt("send_notifications") }
        if (notifications != null && notifications !in 0..1) throw ApiError(422, "send_notifications is 0 or 1")
        b.str("name")?.let { if (it.isBlank()) throw ApiError(422, "The name is empty") else user.name = it.trim() }
        b.str("surname")?.let { user.surname = it.trim() }
        email?.let { user.email = it }
        birthday?.let { user.birthday = it }
        sex?.let { user.sex = it }
        city?.let { user.cityId = it }
        notifications?.let { user.sendNotifications = it }
        if (!user.name.isNullOrBlank()) user.registration = false
        return userJson(user)
    }

    private fun parseBirthday(text: String): LocalDateTime {
        val date = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd.MM.yyyy").firstNotNullOfOrNull { pattern ->
            try {
                if (pattern.contains("HH")) LocalDateTime.parse(text, DateTimeFormatter.ofPattern(pattern)).toLocalDate()
                else LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern))
            } catch (e: Exception) {
                null
            }
        } ?: throw ApiError(422, "The birthday is not a date")
        if (date.isAfter(LocalDate.now(clock))) throw ApiError(422, "The birthday is in the future")
        return date.atStartOfDay()
    }

    private fun loadUser(u: JsonObject) {
        val id = u.int("id")!!
        nextUserId = maxOf(nextUserId, id + 1)
        val user = User(id, normalizePhone(u.requireStr("phone")), u.str("card_number") ?: (100000000000000L + id).toString()).apply {
            name = u.str("name"); surname = u.str("surname"); middleName = u.str("middle_name")
            birthday = u.str("birthday")?.let { LocalDateTime.parse(it, DATE) }
            sex = u.int("sex") ?: 0; email = u.str("email"); cityId = u.str("city")
            sendNotifications = u.int("send_notifications") ?: 1; image = u.str("image")
            balance = u.dbl("balance") ?: 0.0; points = u.int("points") ?: 0; cups = u.int("count_available_cups") ?: 0
            registration = name.isNullOrBlank()
            u.getAsJsonArray("restaurant_orders")?.forEach { restaurantOrders.add(it.asJsonObject) }
            u.getAsJsonArray("notifications")?.forEach {
                val n = it.asJsonObject
                notifications.add(Notification(n.int("id")!!, n.str("title"), n.str("subtitle"), n.str("text"), n.str("image"), n.int("viewed") ?: 0, LocalDateTime.parse(n.str("created_at"), DATE)))
                nextNotificationId = maxOf(nextNotificationId, n.int("id")!! + 1)
            }
        }
        usersByPhone[user.phone] = user
    }

    // ---- News ----

    private fun newsPage(c: Call): Any {
        val page = c.query["page"]?.toIntOrNull() ?: 1
        val size = c.query["per_page"]?.toIntOrNull() ?: 10
        if (page < 1 || size < 1) throw ApiError(422, "page and per_page start at 1")
        val items = news.drop((page - 1) * size).take(size)
        return obj(
            "payload" to items.map { it.copy() },
            "meta" to obj("page" to page, "page_size" to size, "total" to news.size, "result_total" to items.size,
                "total_pages" to (news.size + size - 1) / size)
        )
    }

    // ---- Notifications ----

    private fun notificationJson(n: Notification) = obj(
        "id" to n.id, "title" to n.title, "subtitle" to n.subtitle, "text" to n.text, "image" to n.image,
        "viewed" to n.viewed, "created_at" to n.createdAt
    )

    private fun notification(c: Call): Notification =
        c.user!!.notifications.firstOrNull { it.id == c.params[0].toInt() } ?: throw ApiError(404, "No such notification")

    // ---- Restaurants ----

    private fun offersOrders(r: JsonObject) = (r.getAsJsonArray("available_delivery_types")?.size() ?: 0) > 0

    /** The entry of a week list (Monday first) for a day. */
    private fun dayEntry(week: JsonArray?, day: LocalDate): JsonObject? =
        week?.takeIf { it.size() > 0 }?.let { it.get((day.dayOfWeek.value - 1) % it.size()).asJsonObject }

    /** Whether a week of hours (start/end/is_work per day) covers this moment, nights past midnight included. */
    private fun isWithin(week: JsonArray?, at: LocalDateTime): Boolean {
        val today = dayEntry(week, at.toLocalDate()) ?: return false
        val yesterday = dayEntry(week, at.toLocalDate().minusDays(1))!!
        val time = at.toLocalTime()
        fun span(e: JsonObject) = LocalTime.parse(e.str("start") ?: "00:00") to LocalTime.parse(e.str("end") ?: "00:00")
        fun works(e: JsonObject) = e.get("is_work")?.takeUnless { it.isJsonNull }?.asBoolean ?: true
        val (start, end) = span(today)
        if (works(today) && (start == end || (if (end > start) time >= start && time < end else time >= start))) return true
        val (yStart, yEnd) = span(yesterday)
        return works(yesterday) && yEnd < yStart && time < yEnd
    }

    private fun establishmentJson(r: JsonObject): JsonObject {
        val now = now()
        val work = dayEntry(r.getAsJsonArray("work_times"), now.toLocalDate())
        val delivery = dayEntry(r.get("delivery_times")?.takeIf { it.isJsonArray }?.asJsonArray, now.toLocalDate())
        return r.copy().apply {
            remove("work_times")
            remove("menu_categories")
            add("current_work_time", json(if (work != null && work.get("is_work").asBoolean) "${work.str("start")} - ${work.str("end")}" else "Closed today"))
            add("is_open", json(isWithin(r.getAsJsonArray("work_times"), now)))
            add("current_delivery_time", json(delivery?.takeIf { it.get("is_work").asBoolean }?.let {
                obj("start" to it.str("start"), "end" to it.str("end"), "dayOfWeek" to it.str("dayOfWeek"))
            }))
            add("categories", json(menuCategories(r).map { c ->
                obj("id" to c.int("id"), "description" to c.get("description").deepCopy(), "icon" to c.str("icon"),
                    "products" to c.getAsJsonArray("products").map { productJson(it.asJsonObject) })
            }))
        }
    }

    private fun menuCategories(r: JsonObject): List<JsonObject> {
        val ids = r.getAsJsonArray("menu_categories")?.map { it.asInt } ?: emptyList()
        return categories.filter { it.int("id") in ids }
    }

    private fun productJson(p: JsonObject) = obj(
        "id" to p.int("id"), "description" to p.get("description").deepCopy(), "image" to p.str("image"), "netto" to p.int("netto"),
        "price" to p.dbl("price"), "unit" to p.str("unit"), "category_modifications" to modificationCategoriesOf(p).map { it.copy() }
    )

    private fun modificationCategoriesOf(p: JsonObject) =
        p.getAsJsonArray("modification_category_ids")?.mapNotNull { modificationCategories[it.asInt] } ?: emptyList()

    private fun menuLines(restaurantId: Int): List<String> {
        val r = restaurants[restaurantId] ?: throw ApiError(404, "No such restaurant")
        val lines = mutableListOf(r.getAsJsonObject("description").str("title") + " - menu", "")
        menuCategories(r).forEach { c ->
            lines.add(c.getAsJsonObject("description").str("title")!!.uppercase())
            c.getAsJsonArray("products").forEach {
                val p = it.asJsonObject
                lines.add("  ${p.getAsJsonObject("description").str("title")}, ${p.int("netto")} ${p.str("unit")} ... ${"%.2f".format(p.dbl("price"))}")
            }
            lines.add("")
        }
        return lines
    }

    private fun restaurantFeedback(c: Call): Any {
        val rating = c.body.requireInt("rating")
        val restaurantId = c.body.requireInt("establishment_id")
        if (rating !in 1..5) throw ApiError(422, "The rating is from 1 to 5")
        if (restaurants[restaurantId] == null) throw ApiError(404, "No such establishment")
        feedbacks.add(Feedback(c.user!!.phone, rating, c.body.str("comment").orEmpty(), restaurantId, null, now()))
        return JsonObject()
    }

    private fun orderFeedback(c: Call): Any {
        val rating = c.body.requireInt("rating")
        val orderId = c.body.requireStr("order_id")
        if (rating !in 1..5) throw ApiError(422, "The rating is from 1 to 5")
        val user = c.user!!
        val known = deliveryOrders.any { it.userPhone == user.phone && it.id.toString() == orderId } ||
            user.restaurantOrders.any { it.str("id") == orderId }
        if (!known) throw ApiError(404, "No such order")
        feedbacks.add(Feedback(user.phone, rating, c.body.str("comment").orEmpty(), null, orderId, now()))
        return JsonObject()
    }

    // ---- Basket ----

    private fun product(id: Int): JsonObject = products[id]?.first ?: throw ApiError(422, "No such product")

    /** Checks that the restaurant sells the product and that the modifications fit it; gives them sorted. */
    private fun checkLine(restaurantId: Int, productId: Int, quantity: Int, modificationIds: List<Int>): List<Int> {
        val r = restaurants[restaurantId] ?: throw ApiError(422, "No such establishment")
        if (!offersOrders(r)) throw ApiError(422, "This establishment takes no orders")
        val product = product(productId)
        if (products[productId]!!.second !in menuCategories(r).map { it.int("id") }) throw ApiError(422, "The establishment does not sell this product")
        if (quantity < 1) throw ApiError(422, "The quantity must be at least 1")
        val own = modificationCategoriesOf(product)
        modificationIds.forEach { id ->
            if (own.none { cat -> cat.getAsJsonArray("modifications").any { it.asJsonObject.int("id") == id } }) throw ApiError(422, "The modification $id does not fit this product")
        }
        own.filter { it.str("type") == "single" }.forEach { cat ->
            val ids = cat.getAsJsonArray("modifications").map { it.asJsonObject.int("id") }
            if (modificationIds.count { it in ids } > 1) throw ApiError(422, "Choose one of ${cat.getAsJsonObject("description").str("title")}")
        }
        return modificationIds.distinct().sorted()
    }

    /** One piece of the product with these modifications. */
    private fun linePrice(productId: Int, modificationIds: List<Int>): Double {
        val product = products[productId]?.first ?: return 0.0
        val modifications = modificationCategoriesOf(product).flatMap { it.getAsJsonArray("modifications").map { m -> m.asJsonObject } }
            .filter { it.int("id") in modificationIds }
        return product.dbl("price")!! + modifications.sumOf { it.dbl("price")!! }
    }

    private fun basketItemJson(line: BasketLine) = obj(
        "id" to line.id, "quantity" to line.quantity, "restaurant_id" to line.restaurantId,
        "product" to productJson(product(line.productId)), "modification_ids" to line.modificationIds
    )

    private fun addToBasket(c: Call): Any {
        val user = c.user!!
        val restaurantId = c.body.requireInt("restaurant_id")
        val productId = c.body.requireInt("product_id")
        val quantity = c.body.requireInt("quantity")
        val modifications = checkLine(restaurantId, productId, quantity, c.body.ints("modification_ids"))
        if (user.basket.any { it.restaurantId != restaurantId }) throw ApiError(409, "The basket holds products of another establishment; clear it first")
        val line = user.basket.firstOrNull { it.productId == productId && it.modificationIds == modifications }
            ?.also { it.quantity += quantity }
            ?: BasketLine(nextLineId++, restaurantId, productId, quantity, modifications).also { user.basket.add(it) }
        return obj("product_id" to line.productId, "quantity" to line.quantity, "restaurant_id" to line.restaurantId, "id" to line.id)
    }

    private fun basketLine(c: Call): BasketLine =
        c.user!!.basket.firstOrNull { it.id == c.params[0].toInt() } ?: throw ApiError(404, "No such basket item")

    private fun updateBasketLine(c: Call): Any {
        val line = basketLine(c)
        val productId = c.body.requireInt("product_id")
        val quantity = c.body.requireInt("quantity")
        val modifications = checkLine(line.restaurantId, productId, quantity, c.body.ints("modification_ids"))
        line.productId = productId
        line.quantity = quantity
        line.modificationIds = modifications
        return basketItemJson(line)
    }

    // ---- Orders ----

    private fun paymentTypes(r: JsonObject) = r.getAsJsonArray("payment_types")?.map { it.asJsonObject } ?: emptyList()

    /** Great-circle distance in km. */
    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    private fun createOrder(c: Call): Any {
        val user = c.user!!
        val b = c.body
        val restaurantId = b.requireInt("restaurant_id")
        val r = restaurants[restaurantId] ?: throw ApiError(422, "No such establishment")
        val type = b.requireStr("delivery_type")
        val lineIds = b.ints("product_ids")
        if (user.basket.isEmpty()) throw ApiError(422, "The basket is empty")
        if (lineIds.isEmpty()) throw ApiError(422, "The order has no products")
        val lines = lineIds.distinct().map { id -> user.basket.firstOrNull { it.id == id } ?: throw ApiError(422, "The basket has no item $id") }
        if (lines.any { it.restaurantId != restaurantId }) throw ApiError(422, "The basket holds products of another establishment")
        if (r.getAsJsonArray("available_delivery_types")?.any { it.asString == type } != true) throw ApiError(406, "The establishment does not offer $type")
        if (type == "delivery" && r.int("is_delivery_available") != 1) throw ApiError(406, "Delivery is not available now")
        val payment = paymentTypes(r).firstOrNull { it.int("id") == b.int("payment_type_id") } ?: throw ApiError(406, "The establishment does not take this payment type")
        val onTime = b.str("on_time")?.takeIf { it.isNotBlank() }?.let {
            try { LocalDateTime.parse(it, DATE) } catch (e: Exception) { throw ApiError(422, "on_time is not a date") }
        }
        val created = now()
        if (onTime != null && onTime.isBefore(created)) throw ApiError(422, "The time is in the past")
        val hours = r.get("delivery_times")?.takeIf { it.isJsonArray }?.asJsonArray ?: r.getAsJsonArray("work_times")
        if (!isWithin(hours, onTime ?: created)) throw ApiError(406, "The establishment does not take orders for this time")
        var address: DeliveryAddress? = null
        if (type == "delivery") {
            val street = b.str("street")
            if (street.isNullOrBlank()) throw ApiError(422, "Give the delivery address")
            val coordinates = b.str("coordinates").orEmpty()
            val point = coordinates.split(',').mapNotNull { it.trim().toDoubleOrNull() }
            if (point.size == 2 && distanceKm(point[0], point[1], r.dbl("latitude")!!, r.dbl("longitude")!!) > r.dbl("delivery_radius")!!)
                throw ApiError(406, "The address is outside the delivery area")
            address = DeliveryAddress(nextAddressId++, street, coordinates, b.str("entrance").orEmpty(), b.str("floor").orEmpty(), b.str("apartments").orEmpty())
        }
        val orderLines = lines.map { OrderLine(it.id, it.productId, it.quantity, linePrice(it.productId, it.modificationIds), it.modificationIds) }
        val sum = orderLines.sumOf { it.unitPrice * it.quantity }
        val deliveryPrice = if (type == "delivery" && sum < r.dbl("free_delivery_order_price")!!) r.dbl("default_delivery_price")!! else 0.0
        val bonus = b.dbl("bonus_payment") ?: 0.0
        val maxPercent = r.getAsJsonObject("bonus_payment")?.int("max_percent") ?: 0
        if (bonus < 0) throw ApiError(422, "The bonus payment is negative")
        if (bonus > user.balance) throw ApiError(422, "Not enough bonus points")
        if (bonus > sum * maxPercent / 100) throw ApiError(422, "Points pay at most $maxPercent% of the order")
        val accrued = floor((sum - bonus) * (settings.int("bonus_accrual_percent") ?: 0) / 100)
        val slug = payment.str("payment_type")!!
        val order = DeliveryOrder(
            nextOrderId++, user.phone, user.id, restaurantId, type, b.get("call")?.asBoolean ?: false, payment.int("id")!!, slug,
            payment.getAsJsonObject("description").str("title")!!, b.str("comment").orEmpty(), b.int("change") ?: 0, onTime, address,
            b.int("count_clients") ?: 1, orderLines, sum, deliveryPrice, bonus, accrued, created
        )
        if (slug == "online") order.status = "in_process"
        user.balance = user.balance - bonus + accrued
        user.points += accrued.toInt()
        user.basket.removeAll(lines)
        deliveryOrders.add(order)
        return obj(
            "address_id" to (address?.id ?: 0), "delivery_type" to type, "call" to order.call, "payment" to paymentJson(order),
            "payment_type" to paymentTypeJson(order), "comment" to order.comment, "change" to order.change,
            "date" to (onTime ?: created), "client_id" to user.id.toString(), "number" to order.id.toString(),
            "updated_at" to order.updatedAt, "created_at" to order.createdAt, "id" to order.id
        )
    }

    private fun paymentJson(o: DeliveryOrder) = if (o.paymentSlug != "online") null else obj(
        "payment_ref" to "${url}pay/${o.id}", "success_url" to "${url}pay/${o.id}/success", "failure_url" to "${url}pay/${o.id}/failure"
    )

    private fun paymentTypeJson(o: DeliveryOrder) = obj("slug" to o.paymentSlug, "description" to obj("title" to o.paymentTitle))

    private val statusTitles = mapOf("in_process" to "Awaiting payment", "placed" to "Placed", "cooked" to "Cooking",
        "in_road" to "On the way", "completed" to "Completed")

    private fun orderJson(o: DeliveryOrder): JsonObject {
        val r = restaurants[o.restaurantId]!!
        val d = r.getAsJsonObject("description")
        return obj(
            "id" to o.id, "date" to (o.onTime ?: o.createdAt), "delivery_type" to o.deliveryType, "number" to o.id.toString(),
            "erp_number" to o.id.toString(), "payment" to paymentJson(o),
            "status" to obj("slug" to o.status, "description" to obj("title" to statusTitles[o.status])),
            "call" to (if (o.call) 1 else 0), "comment" to o.comment, "delivery_price" to o.deliveryPrice,
            "payment_type" to paymentTypeJson(o), "change" to o.change, "paid_status" to o.paidStatus,
            "client_id" to o.userId.toString(), "address_id" to (o.address?.id ?: 0), "created_at" to o.createdAt,
            "updated_at" to o.updatedAt, "sum" to o.sum, "bonus_points" to obj("accrual" to o.bonusAccrued, "spent" to o.bonusSpent),
            "count_clients" to o.countClients,
            "establishment" to obj("id" to o.restaurantId, "description" to obj("title" to d.str("title"), "subtitle" to d.str("subtitle").orEmpty(), "address" to d.str("address").orEmpty())),
            "order_products" to o.lines.map { l ->
                val p = product(l.productId)
                val pd = p.getAsJsonObject("description")
                obj(
                    "id" to l.id, "quantity" to l.quantity, "price" to l.unitPrice * l.quantity, "created_at" to o.createdAt,
                    "updated_at" to o.createdAt, "modification_ids" to l.modificationIds,
                    "product" to obj("id" to l.productId, "price" to p.dbl("price"), "description" to obj("title" to pd.str("title"), "subtitle" to pd.str("subtitle").orEmpty()),
                        "category_modifications" to modificationCategoriesOf(p).map { it.copy() })
                )
            },
            "address" to o.address?.let {
                obj("id" to it.id, "client_id" to o.userId, "street" to it.street, "coordinates" to it.coordinates, "door" to it.door,
                    "floor" to it.floor, "apartments" to it.apartments, "created_at" to o.createdAt, "updated_at" to o.createdAt)
            }
        )
    }

    private fun order(c: Call): DeliveryOrder =
        deliveryOrders.firstOrNull { it.id == c.params[0].toInt() && it.userPhone == c.user!!.phone } ?: throw ApiError(404, "No such order")

    /** Puts the order's products back into the basket (instead of what it held), as far as the establishment still sells them. */
    private fun repeatOrder(c: Call): Any {
        val order = order(c)
        val basket = c.user!!.basket
        basket.clear()
        order.lines.forEach { l ->
            val ok = try { checkLine(order.restaurantId, l.productId, l.quantity, l.modificationIds); true } catch (e: ApiError) { false }
            if (ok) basket.add(BasketLine(nextLineId++, order.restaurantId, l.productId, l.quantity, l.modificationIds))
        }
        return JsonObject()
    }

    // ---- Payment pages (online payment of an order) ----

    private fun paidOrder(c: Call) = deliveryOrders.firstOrNull { it.id == c.params[0].toInt() } ?: throw ApiError(404, "No such order")

    private fun paymentPage(c: Call): Any {
        val o = paidOrder(c)
        val total = "%.2f".format(o.sum + o.deliveryPrice - o.bonusSpent)
        return Files.html("Order ${o.id}: $total to pay",
            "<p><a id=\"pay\" href=\"${url}pay/${o.id}/success\">Pay</a></p><p><a id=\"cancel\" href=\"${url}pay/${o.id}/failure\">Cancel</a></p>")
    }

    private fun paymentResult(c: Call): Any {
        val o = paidOrder(c)
        val success = c.params[1] == "success"
        if (o.paidStatus != "paid") {
            o.paidStatus = if (success) "paid" else "failed"
            if (success) o.status = "placed"
            o.updatedAt = now()
        }
        return Files.html(if (success) "Paid" else "Payment failed", "<p>Order ${o.id}</p>")
    }

    companion object {
        /** The seed shipped on the class path (stubs/backend/seed.json). */
        fun defaultSeed(): String = Backend::class.java.getResource("/backend/seed.json")?.readText()
            ?: throw IllegalStateException("backend/seed.json is not on the class path")

        /** Starts a server on 127.0.0.1 (port 0: a free one) with the given seed. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seed: String = defaultSeed()): Backend {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            return Backend(server, executor, seed).also {
                server.start()
                println("[backend] listening at ${it.url}")
            }
        }
    }
}

/** Runs the backend on its own until stopped: `[port]` (default: a free one). */
fun main(args: Array<String>) {
    val backend = Backend.start(args.firstOrNull()?.toInt() ?: 0)
    println("[backend] Point the app at it: -Dvdh.backend.url=${backend.url} -Dvdh.otherBaseUrl=${backend.url}")
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    Thread.currentThread().join()
}
