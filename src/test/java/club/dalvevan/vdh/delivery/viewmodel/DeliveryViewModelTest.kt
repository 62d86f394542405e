package club.dalvevan.vdh.delivery.viewmodel

import android.content.Context
import android.os.Looper
import club.dalvevan.vdh.delivery.managers.Basket
import club.dalvevan.vdh.delivery.managers.BasketManager
import club.dalvevan.vdh.delivery.model.APIDeliveryService
import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.model.network.ItemTypeAdapterFactory
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The delivery view model against a server on loopback, through the app's basket manager and
 * interactor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val gson = GsonBuilder().registerTypeAdapterFactory(ItemTypeAdapterFactory()).create()
    private val prefs = LoginSharedPrefHelper(
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE))
    private val interactor = DeliveryRemoteInteractor(
        Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(server.url("/")).build().create(APIDeliveryService::class.java), prefs)
    private val viewModel = DeliveryViewModel(BasketManager(Basket(), interactor, prefs), interactor)

    @After
    fun stop() = server.shutdown()

    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    /** Runs the main looper until the value arrives (the calls themselves run on IO threads). */
    private fun <T> awaitValue(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        while (read() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return read()
    }

    private val product = """{"id":7,"description":{"title":"Pizza","description":""},"netto":300,
        "price":100.0,"unit":"g"}"""

    @Test
    fun aConfirmedOrderIsPublishedForPayment() {
        viewModel.setUserAddress(AddressObject(mainAddress = "Main 1", secondaryAddress = "Main 1, Kyiv"))
        viewModel.setCurrentEstab(gson.fromJson("""{"id":5,"latitude":"","longitude":"",
            "available_delivery_types":["delivery"],"payment_types":[{"id":9,"payment_type":"cash",
            "description":{"title":"Cash","description":""}}]}""", EstablishmentDeliveryObject::class.java))
        answer("""{"id":77,"number":"A-77","comment":"","change":0}""")
        answer("")

        viewModel.onConfirmClicked(UserOrderInput(false, null, "", null, arrayListOf(11), "", "", ""))

        assertEquals(77L, awaitValue { viewModel.orderIsCreated.value }?.id)
        assertEquals("/api/v1/delivery/orders", server.takeRequest().path)
    }

    @Test
    fun anAddedProductRedrawsTheBasket() {
        answer("""{"product_id":7,"quantity":2,"restaurant_id":5,"id":31}""")

        viewModel.onAddProductClicked(gson.fromJson(
            """{"quantity":2,"restaurant_id":5,"product":$product,"modification_ids":[]}""", BasketItem::class.java))

        assertEquals(listOf(31), awaitValue { viewModel.basketChanged.value }?.map { it.id })
        assertEquals(200.0, viewModel.getSum(), 0.001)
    }
}
