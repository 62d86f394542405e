/*
 * Drives the delivery flow from launch under Robolectric, with each test using its own phone
 * number so that its basket and orders in AppRun.backend stay apart from the other tests. Each
 * test fills the basket at the backend through AppRun before the activity starts, then taps from
 * the map through catalog, basket, checkout, payment or orders, and checks both the screen and the
 * backend's record. openBasket and openCheckout are the shared setup paths, and the helpers find
 * the dialogs, rows and buttons the steps tap. The basket must reach the app before the map is
 * left, and the location that openCheckout sets is reset after every test.
 */
package club.dalvevan.vdh.delivery

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.view.basket.BasketFragment
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment
import club.dalvevan.vdh.delivery.view.checkout.CheckoutFragment
import club.dalvevan.vdh.delivery.view.orders.OrderDetailsFragment
import club.dalvevan.vdh.delivery.view.orders.OrdersFragment
import club.dalvevan.vdh.delivery.view.payment.PaymentFragment
import club.dalvevan.vdh.usecases.library.customviews.other.FieldType
import club.dalvevan.vdh.usecases.library.customviews.other.view.OtherLayout
import club.dalvevan.vdh.testing.AppRun
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.usecases.library.bottomnavview.BottomCircleNavLayout
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.IncrDecrView
import com.google.android.gms.location.StandInLocation
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDateTime
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import club.dalvevan.vdh.testing.DeviceGeocoder
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Basket, checkout, payment and orders, from the start through the app's screens.
 * The basket is filled at the backend the way the product card does it (POST order-products).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceGeocoder::class])
class OrderJobsTest {


    /**
     * Clears the position that openCheckout sets, so that a later test does not start with the
     * device already near Rynok.
     */
    @After
    fun tearDown() = StandInLocation.reset()

    /** A dialog shown under [tag] on any fragment manager of the activity, once its view is up. */
    private fun dialog(activity: Activity, tag: String): View {
        // Looks up the tag three levels deep: in the activity's manager, in each top fragment's
        // child manager, and in the child managers of those children, because a dialog can be
        // shown from a nested fragment. It returns the first match, or null while none is shown.
        fun find(): DialogFragment? {
            // The cast throws if the activity is not a FragmentActivity, so every caller must pass
            // the app's main activity.
            val host = (activity as FragmentActivity).supportFragmentManager
            val managers = listOf(host) + host.fragments.map { it.childFragmentManager } +
                host.fragments.flatMap { it.childFragmentManager.fragments.map { f -> f.childFragmentManager } }
            // A fragment found under the tag that is not a DialogFragment counts as not found, and
            // the search moves on to the next manager.
            return managers.firstNotNullOfOrNull { it.findFragmentByTag(tag) as? DialogFragment }
        }
        // Waits for the view and not just the fragment, because a dialog that was just shown has
        // no view until its transaction has run.
        AppRun.waitFor { find()?.view != null }
        // Searches again instead of keeping an earlier result, and the wait above guarantees that
        // this search finds a view.
        return find()!!.requireView()
    }

    /**
     * Waits, as a person's pace would, until the basket that the app loads at start (once the user's data is in)
     * has arrived: the catalog shows its bar from the basket it finds when its products come (nothing redraws the
     * bar for a basket that arrives later), and repeating an order asks to clear only a basket the app holds.
     */
    private fun basketArrived(main: Activity) =
        AppRun.waitFor { (main as MainActivity).basketManager.basket.currentBasketList.isNotEmpty() }

    /** Logs in with a basket of Margherita x2 and Lemonade x1 at Khreshchatyk, then opens the basket from the catalog's bar. */
    private fun openBasket(phone: String): Activity {
        // Logs in first, because the basket lines below are added with this token and the app
        // loads that same user's basket at start.
        val token = AppRun.logIn(phone)
        // Adds the lines at the backend before launch, so the app finds them when it loads the
        // basket at start instead of through any screen.
        AppRun.addToBasket(token, 1, 11, 2)
        AppRun.addToBasket(token, 1, 31, 1)
        // Location granted, so that no permission request is left open for later runs (Dexter keeps one per process).
        shadowOf(AppRun.context as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // get() hands back the launched activity, which every later lookup and tap uses.
        val main = AppRun.launch().get()
        AppRun.waitFor { main.findViewById<View>(R.id.activity_main_bottom_nav)?.isShown == true }
        // Tab index 3 is the tab that leads to the delivery map, which the next wait confirms by
        // its accept button.
        main.findViewById<BottomCircleNavLayout>(R.id.activity_main_bottom_nav).navItemsViews[3].performClick()
        AppRun.waitFor { main.findViewById<View>(R.id.fragment_delivery_map_btn_accept)?.isEnabled == true }
        // Chooses pickup, which leads through a list of establishments instead of a delivery
        // address.
        main.findViewById<View>(R.id.fragment_delivery_map_rb_pickup).performClick()
        // Must come before accept: the catalog builds its bar only from the basket it holds when
        // its products arrive.
        basketArrived(main)
        main.findViewById<View>(R.id.fragment_delivery_map_btn_accept).performClick()
        // The list is filled asynchronously, so the test waits until a first row exists before
        // tapping it.
        AppRun.waitFor { main.findViewById<RecyclerView>(R.id.fragment_delivery_establishments_rv)?.getChildAt(0) != null }
        main.findViewById<RecyclerView>(R.id.fragment_delivery_establishments_rv).getChildAt(0).performClick()
        // Waits for the bar as well as the screen, because the test that follows reads the bar at
        // once.
        AppRun.waitFor { AppRun.screen(main) is CatalogFragment && main.findViewById<View>(R.id.fragment_catalog_basket)?.isShown == true }
        return main
    }

    /**
     * Searches only the rows the RecyclerView has laid out, and first() throws if no row shows the
     * title, so the row must already be visible.
     */
    private fun row(main: Activity, title: String): View {
        val rv = main.findViewById<RecyclerView>(R.id.fragment_basket_rv)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_basket_content_block_title).text == title }
    }

    @Test
    fun basketChangesQuantityDeletesAndClears() {
        // Each test uses its own number, so backend.basket(phone) sees only this test's lines.
        val phone = "+380507770023"
        val main = openBasket(phone)
        val bar = main.findViewById<View>(R.id.fragment_catalog_basket)
        // A count of 3 is the two Margheritas plus the one Lemonade.
        assertTrue(bar.findViewById<TextView>(R.id.bottom_delivery_container_btn_tv).text.endsWith(": 3"))
        assertTrue(bar.findViewById<TextView>(R.id.bottom_delivery_container_btn_cost_tv).text.contains("425"))
        bar.findViewById<View>(R.id.bottom_delivery_container_btn).performClick()
        // Two rows, one for each basket line, which the row lookups below depend on.
        AppRun.waitFor { AppRun.screen(main) is BasketFragment && main.findViewById<RecyclerView>(R.id.fragment_basket_rv).childCount == 2 }

        // The quantity control is drawn at its size: 32 dp buttons.
        val plus = row(main, "Margherita").findViewById<IncrDecrView>(R.id.item_catalog_content_block_quantity).incrBtn
        // The density converts dp to pixels, and toInt truncates, so at density 1.5 the expected
        // width is 48 pixels.
        assertEquals((32 * main.resources.displayMetrics.density).toInt(), plus.width)
        // The plus tap is checked at the backend, where Margherita's quantity goes from 2 to 3.
        plus.performClick()
        AppRun.waitFor { AppRun.backend.basket(phone).first { it.productId == 11 }.quantity == 3 }
        // 605 minus 425 shows that one Margherita costs 180.
        AppRun.waitFor { main.findViewById<TextView>(R.id.fragment_basket_delivery_block_cost).text.contains("605") }

        // Going below one asks first; cancel keeps the line.
        row(main, "Lemonade").findViewById<IncrDecrView>(R.id.item_catalog_content_block_quantity).decrBtn.performClick()
        // The close text acts as cancel, so the line must still be there afterwards.
        dialog(main, "BasketItemDeleteDialog").findViewById<View>(R.id.dialog_fragment_template_close_tv).performClick()
        AppRun.waitFor { true }
        // Still two lines at the backend, which shows that cancelling sent no delete.
        assertEquals(2, AppRun.backend.basket(phone).size)
        // Lemonade still has quantity 1, so a second minus tap brings the same question back.
        row(main, "Lemonade").findViewById<IncrDecrView>(R.id.item_catalog_content_block_quantity).decrBtn.performClick()
        dialog(main, "BasketItemDeleteDialog").findViewById<View>(R.id.dialog_fragment_template_okbtn).performClick()
        // Waits for both the backend and the list, because the row is removed only after the
        // server agrees.
        AppRun.waitFor { AppRun.backend.basket(phone).size == 1 && main.findViewById<RecyclerView>(R.id.fragment_basket_rv).childCount == 1 }
        // 540 is 3 × 180, which leaves Lemonade at 425 − 360 = 65.
        AppRun.waitFor { main.findViewById<TextView>(R.id.fragment_basket_delivery_block_cost).text.contains("540") }
        AppRun.savePicture(main, "jobs-basket")
        // The number of persons set here is still shown after a look at the checkout.
        main.findViewById<IncrDecrView>(R.id.fragment_basket_ppl_amount_block_text_incrdecr).incrBtn.performClick()
        // Goes to checkout and back, so the persons count must survive the basket screen's view
        // being rebuilt.
        main.findViewById<View>(R.id.fragment_basket_btn).performClick()
        AppRun.waitFor { AppRun.screen(main) is CheckoutFragment }
        main.onBackPressed()
        // Waits for the view as well, because the fragment's views are recreated on return and the
        // lookup below needs them.
        AppRun.waitFor { (AppRun.screen(main) as? BasketFragment)?.view != null }
        // The count was raised once by the tap above and still reads 2 after the return from
        // checkout.
        assertEquals(2, main.findViewById<IncrDecrView>(R.id.fragment_basket_ppl_amount_block_text_incrdecr).getCurrnentNumber())

        // The toolbar's right button is the clear-basket action, and it asks before clearing.
        main.findViewById<View>(R.id.toolbar_right_btn).performClick()
        dialog(main, "ClearBasketDialog").findViewById<View>(R.id.dialog_fragment_template_okbtn).performClick()
        // Clearing an empty basket at the backend also sends the app back to the catalog.
        AppRun.waitFor { AppRun.backend.basket(phone).isEmpty() && AppRun.screen(main) is CatalogFragment }
        // The catalog hides its bar once the basket is empty.
        AppRun.waitFor { !main.findViewById<View>(R.id.fragment_catalog_basket).isShown }
    }

    /**
     * Searches depth-first in child order and returns the first Button it finds, or null when the
     * tree has none.
     */
    private fun firstButton(view: View): Button? = when (view) {
        is Button -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstButton(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Delivery at Rynok (Lviv, open all day) to the device's point nearby: map → catalog → basket →
     * checkout, with Margherita x2 and Lemonade x1 (425, delivery 40).
     */
    private fun openCheckout(phone: String): Activity {
        // Uses Rynok's basket lines (the first argument is 3 here and 1 in openBasket), which puts
        // the delivery price into the total.
        val token = AppRun.logIn(phone)
        AppRun.addToBasket(token, 3, 11, 2)
        AppRun.addToBasket(token, 3, 31, 1)
        shadowOf(AppRun.context as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Places the device near Rynok before launch, so that centering the map resolves an
        // address in delivery range.
        StandInLocation.set(49.8425, 24.0300)
        val main = AppRun.launch().get()
        AppRun.waitFor { main.findViewById<View>(R.id.activity_main_bottom_nav)?.isShown == true }
        main.findViewById<BottomCircleNavLayout>(R.id.activity_main_bottom_nav).navItemsViews[3].performClick()
        AppRun.waitFor { main.findViewById<View>(R.id.fragment_delivery_map_btn_accept)?.isEnabled == true }
        // Centres the map on the device, which fills the search field from the position set above.
        main.findViewById<View>(R.id.fragment_delivery_map_iv_center_loc).performClick()
        // Waits until the address has been resolved, since accepting before then would carry no
        // address into checkout.
        AppRun.waitFor { main.findViewById<TextView>(R.id.fragment_delivery_map_tv_search).text.startsWith("Point St, 49.8425") }
        basketArrived(main)
        // With delivery there is no establishment list: accept goes straight to the catalog.
        main.findViewById<View>(R.id.fragment_delivery_map_btn_accept).performClick()
        AppRun.waitFor { AppRun.screen(main) is CatalogFragment && main.findViewById<View>(R.id.fragment_catalog_basket)?.isShown == true }
        main.findViewById<View>(R.id.fragment_catalog_basket).findViewById<View>(R.id.bottom_delivery_container_btn).performClick()
        AppRun.waitFor { AppRun.screen(main) is BasketFragment }
        main.findViewById<View>(R.id.fragment_basket_btn).performClick()
        // Waits until confirm is enabled, because the checkout fills its data asynchronously and
        // an early tap would do nothing.
        AppRun.waitFor { AppRun.screen(main) is CheckoutFragment && main.findViewById<View>(R.id.fragment_checkout_btn_confirm).isEnabled }
        return main
    }

    /** Picks the time in the picker: it opens on the earliest time the establishment takes (now + its offset). */
    private fun pickTime(main: Activity) {
        // Choosing "on time" opens the time picker, which appears as the latest dialog.
        main.findViewById<View>(R.id.fragment_checkout_rb_on_time).performClick()
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Taps the first Button in the dialog's view tree, which sets the time the picker opened
        // on.
        firstButton(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    @Test
    fun checkoutRefusesTooLittleChangeThenPlacesTheOrder() {
        // A number of its own, so orders.single below finds exactly this test's order.
        val phone = "+380507770024"
        val main = openCheckout(phone)
        assertTrue(main.findViewById<TextView>(R.id.fragment_checkout_tv_delivery_address).text.startsWith("Point St, 49.8425"))
        // 465 is the 425 of goods plus 40 for delivery.
        assertTrue(main.findViewById<TextView>(R.id.fragment_checkout_tv_total_sum).text.contains("465"))
        val confirm = main.findViewById<View>(R.id.fragment_checkout_btn_confirm)
        // The payment choices show the restaurant's titles.
        val cashTitle = main.findViewById<View>(R.id.fragment_checkout_rb_cash).findViewById<TextView>(R.id.twoline_radio_btn_tv_title)
        assertTrue(cashTitle.isShown && cashTitle.text.toString() == "Cash")
        main.findViewById<View>(R.id.fragment_checkout_rb_cash).performClick()
        main.findViewById<EditText>(R.id.fragment_checkout_et_apartment).setText("12")
        main.findViewById<EditText>(R.id.fragment_checkout_et_comment).setText("Ring twice")
        // Change smaller than the total is refused and cleared.
        main.findViewById<EditText>(R.id.fragment_checkout_et_change).setText("300")
        confirm.performClick()
        dialog(main, "ValidateChangeDialog").findViewById<View>(R.id.dialog_fragment_template_okbtn).performClick()
        // The refused change is cleared, so an empty field is expected after the dialog.
        assertEquals("", main.findViewById<EditText>(R.id.fragment_checkout_et_change).text.toString())
        // No order reached the backend while the change was refused.
        assertTrue(AppRun.backend.orders.none { it.userPhone == phone })

        // Picks a time before the second confirm, so the order carries an onTime value.
        pickTime(main)
        // 500 covers the total of 465, so this confirm goes through.
        main.findViewById<EditText>(R.id.fragment_checkout_et_change).setText("500")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap in 600 ms
        confirm.performClick()
        // Only waits for the success dialog; its presence shows the order was placed.
        dialog(main, "CheckoutSuccessDialog")
        AppRun.savePicture(main, "jobs-checkout")
        // single also checks that the refused attempt above left no second order.
        val order = AppRun.backend.orders.single { it.userPhone == phone }
        assertEquals(listOf("delivery", "cash", "Ring twice", "12"), listOf(order.deliveryType, order.paymentSlug, order.comment, order.address!!.apartments))
        assertTrue(order.address!!.street.startsWith("Point St, 49.8425"))
        // The sum is the goods alone, 425, with the 40 for delivery kept apart.
        assertEquals(listOf(500.0, 425.0, 40.0), listOf(order.change.toDouble(), order.sum, order.deliveryPrice))
        // Holds only if the earliest time the picker offers lies at least 55 minutes after now.
        assertTrue(order.onTime!!.isAfter(LocalDateTime.now().plusMinutes(55)))
        // A placed order empties the user's basket at the backend.
        AppRun.waitFor { AppRun.backend.basket(phone).isEmpty() }
    }

    /** Does the payment provider's part: opens the page the WebView was given and follows its link [id] as the WebView would. */
    private fun followPaymentLink(webView: WebView, id: String): String {
        // Fetches the page the WebView was last told to load with a separate HTTP client, because
        // the test reads its HTML from there.
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().use { it.body()!!.string() }
        // The regex needs the attributes in exactly this order, id and then href, and it throws if
        // the page has no such link.
        val url = Regex("id=\"$id\" href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // Requests the link so that the backend records the payment result before the WebView is
        // told about it.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()
        // Gives the WebViewClient the first say, as a real WebView would, and loads the URL only
        // when the client does not take it over.
        if (!shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)) webView.loadUrl(url)
        // The client's page-start callback is called by hand here, so that the app can react to
        // the result URL.
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        AppRun.waitFor { true }
        // Returns the followed link, though both callers ignore it.
        return url
    }

    @Test
    fun onlinePaymentFailsThenSucceeds() {
        val phone = "+380507770025"
        val main = openCheckout(phone)
        // Card payment sends a confirmed order to the payment page instead of finishing it at
        // once.
        main.findViewById<View>(R.id.fragment_checkout_rb_card).performClick()
        pickTime(main)
        main.findViewById<View>(R.id.fragment_checkout_btn_confirm).performClick()
        // Waits until a URL has been loaded, because lastLoadedUrl is null before that and
        // followPaymentLink reads it.
        AppRun.waitFor { AppRun.screen(main) is PaymentFragment && main.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val webView = main.findViewById<WebView>(R.id.webView)
        // The order exists before payment, and the later checks read the same object, which the
        // backend updates in place.
        val order = AppRun.backend.orders.single { it.userPhone == phone }
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("pay/${order.id}"))
        // Unpaid orders stay in_process until payment succeeds.
        assertEquals("in_process", order.status)

        // The card is declined: the error dialog offers to try again, which reloads the payment page.
        followPaymentLink(webView, "cancel")
        assertEquals("failed", order.paidStatus)
        // Trying again must reload the same pay URL for this order.
        dialog(main, "CheckoutErrorDialog").findViewById<View>(R.id.dialog_fragment_template_okbtn).performClick()
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("pay/${order.id}"))

        followPaymentLink(webView, "pay")
        dialog(main, "CheckoutSuccessDialog")
        AppRun.savePicture(main, "jobs-payment")
        // A successful payment marks the order paid and moves it to placed.
        assertEquals(listOf("paid", "placed"), listOf(order.paidStatus, order.status))
    }

    @Test
    fun ordersListDetailsAndRepeat() {
        val phone = "+380507770026"
        val token = AppRun.logIn(phone)
        AppRun.addToBasket(token, 3, 11, 2)
        AppRun.addToBasket(token, 3, 31, 1)
        // Places an order at Rynok from the two lines just added, so that the order list has an
        // entry with two products.
        AppRun.orderAtRynok(phone, token)
        // Adds another line after the order, so the basket is not empty when the order is
        // repeated.
        AppRun.addToBasket(token, 3, 32, 1)
        val main = AppRun.launch().get()
        AppRun.waitFor { main.findViewById<View>(R.id.activity_main_bottom_nav)?.isShown == true }
        // Waits for the basket, because repeat asks to clear only a basket the app already holds.
        basketArrived(main)
        // Tab index 6 leads to the profile screen, which the next wait confirms through its
        // OtherLayout.
        main.findViewById<BottomCircleNavLayout>(R.id.activity_main_bottom_nav).navItemsViews[6].performClick()
        AppRun.waitFor { main.findViewById<OtherLayout>(R.id.profile_fragment_content_ll)?.getItemView(FieldType.ORDERS) != null }
        main.findViewById<OtherLayout>(R.id.profile_fragment_content_ll).getItemView(FieldType.ORDERS)!!.performClick()
        AppRun.waitFor { AppRun.screen(main) is OrdersFragment && main.findViewById<RecyclerView>(R.id.fragment_delivery_orders_rv)?.getChildAt(0) != null }
        main.findViewById<RecyclerView>(R.id.fragment_delivery_orders_rv).getChildAt(0).performClick()
        AppRun.waitFor { AppRun.screen(main) is OrderDetailsFragment }
        assertEquals("Rynok Sq, 1", main.findViewById<TextView>(R.id.fragment_order_details_tv_address).text.toString())
        // 465 is 425 for Margherita × 2 and Lemonade × 1 plus 40 for delivery.
        assertTrue(main.findViewById<TextView>(R.id.fragment_order_details_tv_total).text.contains("465"))
        // Two product rows, one for each line of the order placed above.
        assertEquals(2, main.findViewById<RecyclerView>(R.id.fragment_order_details_rv_products).adapter!!.itemCount)
        AppRun.savePicture(main, "jobs-order-details")

        // The basket is not empty: repeating asks to clear it first; cancel keeps it.
        val repeat = main.findViewById<View>(R.id.fragment_order_details_btn_repeat)
        repeat.performClick()
        // Cancel keeps the basket as it was, with only product 32.
        dialog(main, "ClearDialog").findViewById<View>(R.id.dialog_fragment_template_close_tv).performClick()
        assertEquals(listOf(32), AppRun.backend.basket(phone).map { it.productId })
        repeat.performClick()
        // Confirming replaces the basket with the order's lines and opens the basket screen.
        dialog(main, "ClearDialog").findViewById<View>(R.id.dialog_fragment_template_okbtn).performClick()
        AppRun.waitFor { AppRun.screen(main) is BasketFragment && main.findViewById<RecyclerView>(R.id.fragment_basket_rv).childCount == 2 }
        // The quantities come from the order, not from the basket it replaced.
        assertEquals(listOf(11 to 2, 31 to 1), AppRun.backend.basket(phone).map { it.productId to it.quantity })
    }
}
