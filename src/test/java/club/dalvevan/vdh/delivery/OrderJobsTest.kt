package club.dalvevan.vdh.delivery

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.view.basket.BasketFragment
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment
import club.dalvevan.vdh.testing.AppRun
import club.dalvevan.vdh.usecases.library.bottomnavview.BottomCircleNavLayout
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.IncrDecrView
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Basket, checkout, payment and orders (jobs 23-26), from the start through the app's screens.
 * The basket is filled at the backend the way the product card does it (POST order-products).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderJobsTest {

    private fun screen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host)!!
            .childFragmentManager.primaryNavigationFragment

    private fun addToBasket(token: String, restaurantId: Int, productId: Int, quantity: Int) {
        val body = JSONObject().put("product_id", productId).put("quantity", quantity).put("restaurant_id", restaurantId)
            .put("modification_ids", JSONArray())
        val request = Request.Builder().url(AppRun.backend.url + "api/v1/delivery/order-products").header("Authorization", "Bearer $token")
            .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body()!!.string() } }
    }

    /** A dialog shown under [tag] on any fragment manager of the activity, once its view is up. */
    private fun dialog(activity: Activity, tag: String): View {
        fun find(): DialogFragment? {
            val host = (activity as FragmentActivity).supportFragmentManager
            val managers = listOf(host) + host.fragments.map { it.childFragmentManager } +
                host.fragments.flatMap { it.childFragmentManager.fragments.map { f -> f.childFragmentManager } }
            return managers.firstNotNullOfOrNull { it.findFragmentByTag(tag) as? DialogFragment }
        }
        AppRun.waitFor { find()?.view != null }
        return find()!!.requireView()
    }

    /** Logs in with a basket of Margherita x2 and Lemonade x1 at Khreshchatyk, then opens the basket from the catalog's bar. */
    private fun openBasket(phone: String): Activity {
        val token = AppRun.logIn(phone)
        addToBasket(token, 1, 11, 2)
        addToBasket(token, 1, 31, 1)
        val main = AppRun.launch().get()
        AppRun.waitFor { main.findViewById<View>(R.id.activity_main_bottom_nav)?.isShown == true }
        main.findViewById<BottomCircleNavLayout>(R.id.activity_main_bottom_nav).navItemsViews[3].performClick()
        AppRun.waitFor { main.findViewById<View>(R.id.fragment_delivery_map_btn_accept)?.isEnabled == true }
        main.findViewById<View>(R.id.fragment_delivery_map_rb_pickup).performClick()
        main.findViewById<View>(R.id.fragment_delivery_map_btn_accept).performClick()
        AppRun.waitFor { main.findViewById<RecyclerView>(R.id.fragment_delivery_establishments_rv)?.getChildAt(0) != null }
        main.findViewById<RecyclerView>(R.id.fragment_delivery_establishments_rv).getChildAt(0).performClick()
        AppRun.waitFor { screen(main) is CatalogFragment && main.findViewById<View>(R.id.fragment_catalog_basket)?.isShown == true }
        return main
    }

    private fun row(main: Activity, title: String): View {
        val rv = main.findViewById<RecyclerView>(R.id.fragment_basket_rv)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_basket_content_block_title).text == title }
    }

    @Test
    fun basketChangesQuantityDeletesAndClears() {
        val phone = "+380507770023"
        val main = openBasket(phone)
        val bar = main.findViewById<View>(R.id.fragment_catalog_basket)
        assertTrue(bar.findViewById<TextView>(R.id.bottom_delivery_container_btn_tv).text.endsWith(": 3"))
        assertTrue(bar.findViewById<TextView>(R.id.bottom_delivery_container_btn_cost_tv).text.contains("425"))
        bar.findViewById<View>(R.id.bottom_delivery_container_btn).performClick()
        AppRun.waitFor { screen(main) is BasketFragment && main.findViewById<RecyclerView>(R.id.fragment_basket_rv).childCount == 2 }

        row(main, "Margherita").findViewById<IncrDecrView>(R.id.item_catalog_content_block_quantity).incrBtn.performClick()
        AppRun.waitFor { AppRun.backend.basket(phone).first { it.productId == 11 }.quantity == 3 }
        AppRun.waitFor { main.findViewById<TextView>(R.id.fragment_basket_delivery_block_cost).text.contains("605") }

        // Going below one asks first; cancel keeps the line.
        row(main, "Lemonade").findViewById<IncrDecrView>(R.id.item_catalog_content_block_quantity).decrBtn.performClick()
        dialog(main, "BasketItemDeleteDialog").findViewById<View>(R.id.dialog_fragment_template_close_tv).performClick()
        AppRun.waitFor { true }
        assertEquals(2, AppRun.backend.basket(phone).size)
        row(main, "Lemonade").findViewById<IncrDecrView>(R.id.item_catalog_content_block_quantity).decrBtn.performClick()
        dialog(main, "BasketItemDeleteDialog").findViewById<View>(R.id.dialog_fragment_template_okbtn).performClick()
        AppRun.waitFor { AppRun.backend.basket(phone).size == 1 && main.findViewById<RecyclerView>(R.id.fragment_basket_rv).childCount == 1 }
        AppRun.waitFor { main.findViewById<TextView>(R.id.fragment_basket_delivery_block_cost).text.contains("540") }
        AppRun.savePicture(main, "job23-basket")

        main.findViewById<View>(R.id.toolbar_right_btn).performClick()
        dialog(main, "ClearBasketDialog").findViewById<View>(R.id.dialog_fragment_template_okbtn).performClick()
        AppRun.waitFor { AppRun.backend.basket(phone).isEmpty() && screen(main) is CatalogFragment }
        AppRun.waitFor { !main.findViewById<View>(R.id.fragment_catalog_basket).isShown }
    }
}
