package club.dalvevan.vdh.delivery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import club.dalvevan.vdh.delivery.view.basket.BasketFragment
import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment
import club.dalvevan.vdh.delivery.view.establishments.EstablishmentsDeliveryAdapter
import club.dalvevan.vdh.delivery.view.map.DeliveryMapFragment
import club.dalvevan.vdh.view.delivery.establishments.EstablishmentsDeliveryFragment
import club.dalvevan.vdh.delivery.view.map.SearchBottomSheetDialog
import club.dalvevan.vdh.testing.AppRun
import club.dalvevan.vdh.usecases.library.customviews.SearchLayout
import club.dalvevan.vdh.view.delivery.DeliveryFragment
import com.google.android.gms.location.StandInLocation
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.StandInMap
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import club.dalvevan.vdh.testing.DeviceGeocoder
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Locale
import java.time.Duration
import android.os.Looper

/** Delivery entry, address on the map, establishment, catalog, product card. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceGeocoder::class])
class DeliveryJobsTest {


    private var running: ActivityController<out Activity>? = null

    /** The activity ends as Android ends it, so its view models leave the app's static event bus. */
    @After
    fun tearDown() {
        running?.pause()?.stop()?.destroy()
        StandInLocation.reset()
    }

    private fun start(phone: String): Activity {
        AppRun.logIn(phone)
        val main = AppRun.launch().also { running = it }.get()
        AppRun.waitFor { main.findViewById<View>(R.id.activity_main_bottom_nav)?.isShown == true }
        return main
    }

    @Test
    fun deliveryTabsOpenTheInAppFlowAndTheConfiguredLink() {
        // Location granted, as Dexter's request is left pending for the sandbox's later tests otherwise.
        shadowOf(AppRun.context as android.app.Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = start("+380509180001")
        AppRun.tab(main, 5)
        AppRun.waitFor { AppRun.screen(main) is DeliveryFragment }
        main.findViewById<View>(R.id.fragment_delivery_open_website).performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://primary.example/delivery", link.dataString)
        AppRun.savePicture(main, "jobs-delivery-link")
        // The delivery tab runs the in-app flow: the map centred between the restaurants.
        AppRun.tab(main, 3)
        AppRun.waitFor { AppRun.screen(main) is DeliveryMapFragment }
        AppRun.waitFor { main.findViewById<View>(R.id.fragment_delivery_map_btn_accept).isEnabled }
        AppRun.savePicture(main, "jobs-delivery-map")
    }

    /** Opens the delivery tab with the device at [lat], [lng] and takes the address there from the centre button. */
    private fun mapAt(phone: String, lat: Double, lng: Double): Activity {
        shadowOf(AppRun.context as android.app.Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        StandInLocation.set(lat, lng)
        val main = start(phone)
        AppRun.tab(main, 3)
        AppRun.waitFor { AppRun.screen(main) is DeliveryMapFragment }
        AppRun.waitFor { main.findViewById<View>(R.id.fragment_delivery_map_btn_accept).isEnabled }
        val search = main.findViewById<TextView>(R.id.fragment_delivery_map_tv_search)
        val centre = main.findViewById<View>(R.id.fragment_delivery_map_iv_center_loc)
        val map = StandInMap.of(main.findViewById(R.id.map_fragment_mapview))
        val expected = "Point St, %.4f, %.4f".format(Locale.US, lat, lng)
        centre.performClick()
        // The permission check may answer late and centre the map between the restaurants: the user taps again.
        AppRun.waitFor {
            if (search.text.isNotEmpty() && search.text.toString() != expected && map.cameraPosition.target != LatLng(lat, lng)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                centre.performClick()
            }
            search.text.toString() == expected
        }
        return main
    }

    /** The catalog of the Khreshchatyk restaurant, which delivers to its neighbourhood. */
    private fun catalog(phone: String): Pair<Activity, CatalogFragment> {
        val main = mapAt(phone, 50.4501, 30.5234)
        main.findViewById<View>(R.id.fragment_delivery_map_btn_accept).performClick()
        AppRun.waitFor { (AppRun.screen(main) as? CatalogFragment)?.view?.findViewById<RecyclerView>(R.id.fragment_catalog_rv)?.adapter != null }
        val catalog = AppRun.screen(main) as CatalogFragment
        AppRun.waitFor { catalog.catalogRV.findViewHolderForAdapterPosition(3) != null }
        return main to catalog
    }

    private fun card(activity: Activity) = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.activity_main_ft_nav_host)!!.childFragmentManager.fragments.filterIsInstance<ProductBottomDialog>().firstOrNull()

    @Test
    fun addressOnTheMapFromLocationPointSearchAndSavedList() {
        // Current location: the centre button follows the device (mapAt).
        val main = mapAt("+380509190002", 50.4501, 30.5234)
        val map = StandInMap.of(main.findViewById(R.id.map_fragment_mapview))
        val search = main.findViewById<TextView>(R.id.fragment_delivery_map_tv_search)
        assertEquals(LatLng(50.4501, 30.5234), map.cameraPosition.target)
        // Pick a point: the address follows the map's centre.
        assertTrue(StandInMap.drag(map, LatLng(50.4470, 30.5200)))
        AppRun.waitFor { search.text.toString() == "Point St, 50.4470, 30.5200" }
        // Search: the sheet asks Places and the chosen place becomes the address.
        search.performClick()
        AppRun.waitFor { sheet(main) != null }
        val input = sheet(main)!!.requireView().findViewById<SearchLayout>(R.id.search_bottomsheet_sl_search).inputView
        // Fewer than three letters are not searched: the sheet keeps the current address and "on the map".
        input.setText("Vo")
        AppRun.waitFor { sheet(main)!!.searchViewModel.currentSearch == "" }
        assertEquals(2, sheet(main)!!.requireView().findViewById<RecyclerView>(R.id.search_bottomsheet_rv_list).adapter!!.itemCount)
        val list = sheet(main)!!.requireView().findViewById<RecyclerView>(R.id.search_bottomsheet_rv_list)
        // A text shortened while searches are held back is searched when the hold ends.
        input.setText("St, 22")
        AppRun.waitFor { list.adapter!!.itemCount == 1 }
        input.setText("St, 2")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppRun.waitFor { list.adapter!!.itemCount == 2 }
        // Emptied while held back: the current address and "on the map" stay, the text typed
        // before is not searched.
        input.setText("Khresh")
        input.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppRun.waitFor { true }
        assertEquals(2, list.adapter!!.itemCount)
        input.setText("Volodym")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppRun.waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        AppRun.savePicture(main, "jobs-delivery-search")
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The camera goes to the chosen place; the address shown is the one found at that point.
        AppRun.waitFor { map.cameraPosition.target == LatLng(50.4490, 30.5133) }
        AppRun.waitFor { search.text.toString() == "Point St, 50.4490, 30.5133" }
        AppRun.savePicture(main, "jobs-delivery-address")
        main.findViewById<View>(R.id.fragment_delivery_map_btn_accept).performClick()
        AppRun.waitFor { AppRun.screen(main) is CatalogFragment }
        // Saved addresses: back on the map, the search sheet lists the address kept in the database.
        main.onBackPressed()
        AppRun.waitFor { (AppRun.screen(main) as? DeliveryMapFragment)?.view != null }
        main.findViewById<View>(R.id.fragment_delivery_map_tv_search).performClick()
        AppRun.waitFor { sheet(main)?.view != null }
        val saved = sheet(main)!!.requireView().findViewById<RecyclerView>(R.id.search_bottomsheet_rv_list)
        AppRun.waitFor { saved.adapter!!.itemCount == 3 && saved.findViewHolderForAdapterPosition(2) != null }
        assertEquals("Point St, 50.4490", saved.findViewHolderForAdapterPosition(2)!!.itemView
            .findViewById<TextView>(R.id.search_bottom_sheet_search_item_tv_title).text.toString())
    }

    @Test
    fun establishmentChosenFromTheListWhenNoneDeliversToThePoint() {
        // Obolon is outside every delivery area, so the app lists the delivering restaurants by distance.
        val main = mapAt("+380509200003", 50.5060, 30.4980)
        main.findViewById<View>(R.id.fragment_delivery_map_btn_accept).performClick()
        AppRun.waitFor { AppRun.screen(main) is EstablishmentsDeliveryFragment }
        val list = main.findViewById<RecyclerView>(R.id.fragment_delivery_establishments_rv)
        AppRun.waitFor { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        val names = (0..1).map { (list.adapter as EstablishmentsDeliveryAdapter).list[it].description.title }
        assertEquals(listOf("VDH Khreshchatyk", "VDH Rynok"), names)
        AppRun.savePicture(main, "jobs-delivery-establishments")
        // Neither delivers there: their rows are blocked and a tap opens nothing.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(AppRun.screen(main) is EstablishmentsDeliveryFragment)
        // For pickup every row is open: the first opens its catalog.
        main.onBackPressed()
        AppRun.waitFor { (AppRun.screen(main) as? DeliveryMapFragment)?.view != null }
        main.findViewById<RadioButton>(R.id.fragment_delivery_map_rb_pickup).performClick()
        main.findViewById<View>(R.id.fragment_delivery_map_btn_accept).performClick()
        AppRun.waitFor { (AppRun.screen(main) as? EstablishmentsDeliveryFragment)?.view != null }
        val pickup = main.findViewById<RecyclerView>(R.id.fragment_delivery_establishments_rv)
        AppRun.waitFor { pickup.findViewHolderForAdapterPosition(0) != null }
        val first = (pickup.adapter as EstablishmentsDeliveryAdapter).list[0].description.title
        pickup.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.waitFor { (AppRun.screen(main) as? CatalogFragment)?.view != null }
        assertEquals(first, main.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun catalogCategoriesStickyHeaderAndSearch() {
        val (main, catalog) = catalog("+380509210004")
        val rv = catalog.catalogRV
        // Info header, category row, then 4 categories with their 10 products.
        assertEquals(16, rv.adapter!!.itemCount)
        assertTrue(catalog.adapter.isStickyHeader(1))
        val categories = rv.findViewHolderForAdapterPosition(1)!!.itemView as RecyclerView
        AppRun.waitFor { categories.findViewHolderForAdapterPosition(2) != null }
        categories.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppRun.waitFor { (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 9 }
        AppRun.savePicture(main, "jobs-delivery-catalog")
        // Search: the toolbar's button opens the field; a word nobody sells shows the empty block.
        catalog.requireView().findViewById<View>(R.id.toolbar_right_btn).performClick()
        val input = catalog.searchView.inputView
        input.setText("qqq")
        AppRun.waitFor { catalog.emptyFilterBlock.visibility == View.VISIBLE }
        input.setText("chees")
        AppRun.waitFor { rv.adapter!!.itemCount == 2 && catalog.emptyFilterBlock.visibility != View.VISIBLE }
        AppRun.savePicture(main, "jobs-delivery-catalog-search")
    }

    @Test
    fun productCardAddsTheLineWithModificationsAndEditsIt() {
        val phone = "+380509220005"
        val (main, catalog) = catalog(phone)
        // Margherita (180): size 40 cm (+60), extra cheese (+25), two of them.
        catalog.catalogRV.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        AppRun.waitFor { card(main)?.view?.findViewById<ViewGroup>(R.id.dialog_card_bottomsheet_modification_ll)?.childCount == 2 }
        val dialog = card(main)!!
        val blocks = dialog.ingredientLL
        fun option(block: Int, row: Int) = blocks.getChildAt(block).findViewById<RecyclerView>(R.id.block_modifications_list)
            .findViewHolderForAdapterPosition(row)!!.itemView
        AppRun.waitFor { blocks.getChildAt(1).findViewById<RecyclerView>(R.id.block_modifications_list).findViewHolderForAdapterPosition(0) != null }
        option(0, 1).performClick()
        option(1, 0).performClick()
        // The chosen size's box is checked and drawn.
        AppRun.waitFor {
            blocks.getChildAt(0).findViewById<RecyclerView>(R.id.block_modifications_list).findViewHolderForAdapterPosition(1)
                ?.itemView?.findViewById<CheckBox>(R.id.item_modification_cb)?.let { it.isChecked && it.width > 0 } == true
        }
        dialog.incrDecrView.incrBtn.performClick()
        AppRun.savePicture(main, "jobs-delivery-card")
        dialog.saveBtn.performClick()
        AppRun.waitFor { AppRun.backend.basket(phone).size == 1 }
        val line = AppRun.backend.basket(phone)[0]
        assertEquals(listOf(11, 2, 102, 201), listOf(line.productId, line.quantity) + line.modificationIds.sorted())
        assertEquals(530.0, AppRun.backend.basketTotal(phone), 0.001)
        // Edit the line from the basket: back to 30 cm, one piece; the quantity cannot go below one.
        AppRun.waitFor { catalog.requireView().findViewById<View>(R.id.fragment_catalog_basket).isShown }
        catalog.requireView().findViewById<View>(R.id.fragment_catalog_basket).findViewById<View>(R.id.bottom_delivery_container_btn).performClick()
        AppRun.waitFor { AppRun.screen(main) is BasketFragment && main.findViewById<RecyclerView>(R.id.fragment_basket_rv)?.findViewHolderForAdapterPosition(0) != null }
        main.findViewById<RecyclerView>(R.id.fragment_basket_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.waitFor { card(main)?.ingredientLL?.childCount == 2 }
        val edit = card(main)!!
        AppRun.waitFor { edit.ingredientLL.getChildAt(0).findViewById<RecyclerView>(R.id.block_modifications_list).findViewHolderForAdapterPosition(0) != null }
        edit.ingredientLL.getChildAt(0).findViewById<RecyclerView>(R.id.block_modifications_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        repeat(3) { edit.incrDecrView.decrBtn.performClick() }
        edit.saveBtn.performClick()
        AppRun.waitFor { AppRun.backend.basketTotal(phone) == 205.0 }
        assertEquals(1, AppRun.backend.basket(phone)[0].quantity)
    }

    private fun sheet(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("SearchBottomSheetDialog") as SearchBottomSheetDialog?
}
