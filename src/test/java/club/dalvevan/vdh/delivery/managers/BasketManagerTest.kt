/*
 * Checks BasketManager against real HTTP, with a MockWebServer on loopback behind the app's
 * Retrofit service and DeliveryRemoteInteractor. Each test queues the server's replies in the
 * order the manager sends its requests and then checks the manager's local basket and totals. Both
 * LoginSharedPrefHelper instances read the same "test" preferences, and the server is shut down
 * after each test.
 */
package club.dalvevan.vdh.delivery.managers

import android.content.Context
import club.dalvevan.vdh.delivery.model.APIDeliveryService
import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor
import club.dalvevan.vdh.model.network.ItemTypeAdapterFactory
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The basket manager against a server on loopback, through the app's interactor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BasketManagerTest {
    /**
     * Started as the field is built, so each test gets its own running server, which stop() shuts
     * down afterwards.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The manager's Retrofit converter and the test's own parsing use this one Gson, so both read
     * the JSON the same way.
     */
    private val gson = GsonBuilder().registerTypeAdapterFactory(ItemTypeAdapterFactory()).create()
    private val manager = BasketManager(
        Basket(),
        DeliveryRemoteInteractor(
            Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(server.url("/")).build().create(APIDeliveryService::class.java),
            LoginSharedPrefHelper(RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE))
        ),
        LoginSharedPrefHelper(RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE))
    )

    @After
    fun stop() = server.shutdown()

    /**
     * Each call queues one reply, and replies are served in queue order, one per request.
     */
    private fun answer(body: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    // A pizza at 100 with two extras: cheese 20 (id 1) and sauce 5 (id 2).
    private val pizza = """{"id":7,"description":{"title":"Pizza","description":""},"netto":300,"price":100.0,
        "unit":"g","category_modifications":[{"id":3,"description":{"title":"Extras","description":""},
        "type":"multiple","modifications":[{"id":1,"description":{"title":"Cheese","description":""},"price":20.0},
        {"id":2,"description":{"title":"Sauce","description":""},"price":5.0}]}]}"""
    private val soup = """{"id":8,"description":{"title":"Soup","description":""},"netto":250,"price":60.0,"unit":"g"}"""

    /**
     * Builds one basket line in the server's JSON shape, always at restaurant 5.
     */
    private fun line(id: Int, quantity: Int, product: String, mods: String) =
        """{"id":$id,"quantity":$quantity,"restaurant_id":5,"product":$product,"modification_ids":$mods}"""

    @Test
    fun totalsCountModificationsAndQuantities() = runBlocking {
        answer("[${line(11, 2, pizza, "[1]")}]")
        manager.loadBasket()
        // 240 is (100 + 20 for the cheese) × 2.
        assertEquals(240.0, manager.getSum(), 0.001)

        // The same pizza with cheese again raises its line's quantity on the server.
        val pizzaWithCheese = gson.fromJson(line(0, 1, pizza, "[1]"), BasketItem::class.java).copy(id = null)
        answer(line(11, 3, pizza, "[1]"))
        manager.addItem(pizzaWithCheese)
        // Discards the GET recorded by loadBasket, so that the next request taken is the update.
        server.takeRequest()
        val put = server.takeRequest()
        assertEquals("PUT /api/v1/delivery/order-products/11", "${put.method} ${put.path}")
        assertEquals(3, JsonParser.parseString(put.body.readUtf8()).asJsonObject.get("quantity").asInt)
        // 360 is 120 × 3.
        assertEquals(360.0, manager.getSum(), 0.001)

        // With sauce instead it is a new line.
        answer("""{"product_id":7,"quantity":1,"restaurant_id":5,"id":12}""")
        // Sauce (id 2) instead of cheese means a different set of modifications, so this item
        // becomes a new line.
        manager.addItem(pizzaWithCheese.copy(modificationIds = arrayListOf(2)))
        assertEquals("POST", server.takeRequest().method)
        // 465 is 360 + (100 + 5) for the new line.
        assertEquals(465.0, manager.getSum(), 0.001)
        // Quantities add up across lines of the same product: 3 + 1 = 4.
        assertEquals(4, manager.getQuantityForProduct(7))
    }

    @Test
    fun deleteAndClearTakeLinesOutOnceTheServerAgrees() = runBlocking {
        answer("[${line(11, 2, pizza, "[]")},${line(12, 1, soup, "[]")}]")
        manager.loadBasket()
        val (pizzaLine, soupLine) = manager.basket.currentBasketList.toList()

        answer(line(11, 2, pizza, "[]"))
        manager.deleteItem(pizzaLine)
        assertEquals(listOf(12), manager.basket.currentBasketList.map { it.id })
        assertEquals(60.0, manager.getSum(), 0.001)

        // A 500 reply must leave the line in place.
        answer("""{"message":"down"}""", 500)
        manager.deleteItem(soupLine)
        // The soup line is still there after the failed delete.
        assertEquals(listOf(12), manager.basket.currentBasketList.map { it.id })

        // An empty 200 reply is enough for the clear to be applied locally.
        answer("")
        manager.clearBasket()
        assertEquals(0, manager.basket.currentBasketList.size)
        assertEquals(0.0, manager.getSum(), 0.001)
    }
}
