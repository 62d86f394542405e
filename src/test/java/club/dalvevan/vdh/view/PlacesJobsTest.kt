/*
 * Drives the whole app under Robolectric with native graphics, against the backend that AppRun
 * runs on loopback. Each test logs a phone in at the backend, works the screens by taps, and then
 * checks what the views show and what reached the backend or was handed to other apps. start,
 * onScreen, dialogItems, restaurantsWithLocation and openRestaurant are shared steps. Every wait
 * goes through AppRun.waitFor, which runs the main looper so that network answers arrive. Each
 * test uses its own phone number, which keeps its user apart at the backend, and screens are saved
 * as pictures for a person to look at.
 */
package club.dalvevan.vdh.view

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.network.FirebaseMessageService
import club.dalvevan.vdh.testing.AppRun
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.bonuscard.BonusCardFragment
import club.dalvevan.vdh.view.bonuscard.BonusCardInfoDialog
import club.dalvevan.vdh.view.establishment.CityBottomSheetDialog
import club.dalvevan.vdh.view.establishment.EstablishmentDetailsFragment
import club.dalvevan.vdh.view.establishment.GalleryAdapter
import club.dalvevan.vdh.view.establishment.MapFragment
import club.dalvevan.vdh.view.establishment.PdfMenuFragment
import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryFragment
import club.dalvevan.vdh.view.main.MainFragment
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.StandInMap
import com.google.firebase.messaging.StandInPush
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.io.File
import java.net.URL

/** News feed, restaurants, restaurant details, feedback, bonus card. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlacesJobsTest {

    /**
     * Logs in before launch so that the app finds a saved token. atBackend runs between the two
     * steps, so any backend data it changes is what the app loads first. The function returns once
     * the bottom navigation is shown.
     */
    private fun start(phone: String, atBackend: () -> Unit = {}): Activity {
        AppRun.logIn(phone)
        atBackend()
        val main = AppRun.launch().get()
        AppRun.waitFor { main.findViewById<View>(R.id.activity_main_bottom_nav)?.isShown == true }
        return main
    }

    /**
     * The current screen of the nav host: its primary navigation fragment, or else the last of its
     * child fragments that is visible.
     */
    private fun onScreen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host)!!
            .childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.lastOrNull { f -> f.isVisible } }

    @Test
    fun newsFeedPagesOnScrollAndOpensDetails() {
        val main = start("+380507770501")
        val feed = onScreen(main) as MainFragment
        // The first page holds ten news items.
        AppRun.waitFor { feed.adapter.news.size == 10 }
        val rv = feed.newsListRV!!
        // Scrolling to the end asks the backend for the next pages, up to its last (30 news in 3 pages;
        // the loading row's own layout may ask for the third page before the second one has come).
        AppRun.waitFor { rv.scrollBy(0, 100000); feed.adapter.news.size == 30 && !feed.adapter.isLoading }
        // One more scroll past the last page must not load anything more. Both the news list and
        // itemCount stay at 30, so no extra row is left at the end.
        rv.scrollBy(0, 100000); AppRun.waitFor { !feed.adapter.isLoading }
        assertEquals(30, feed.adapter.news.size)
        assertEquals(30, feed.adapter.itemCount)
        // Another tab and back: the feed starts again from its first page.
        AppRun.tab(main, 1)
        // Waiting until tab 1 has replaced the feed makes sure the next tap on tab 0 builds a new
        // feed.
        AppRun.waitFor { onScreen(main) !is MainFragment }
        AppRun.tab(main, 0)
        // The new feed is expected to start again with one page of ten.
        AppRun.waitFor { (onScreen(main) as? MainFragment)?.adapter?.news?.size == 10 }
        val again = onScreen(main) as MainFragment
        val first = again.adapter.news[0]
        // Tapping the first row opens that item's details, whose title must match the item's own
        // title.
        again.newsListRV!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.waitFor { main.findViewById<View>(R.id.fragment_news_title_tv)?.isShown == true }
        assertEquals(first.description.title, main.findViewById<TextView>(R.id.fragment_news_title_tv).text.toString())
        AppRun.savePicture(main, "jobs-news-details")
    }

    @Test
    fun restaurantsByCityWithDistanceAndMap() {
        val main = start("+380507770601") as FragmentActivity
        AppRun.tab(main, 1)
        // The location permission asked for is denied: the list comes without distances.
        AppRun.waitFor { shadowOf(main).lastRequestedPermission != null }
        // Robolectric records the permission request. Answering it by hand with every permission
        // denied is how the user's refusal reaches the activity.
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Returns the rows that have a laid-out view holder, in adapter order; rows that are not
        // laid out are left out.
        fun rows() = main.findViewById<RecyclerView>(R.id.fragment_restaurants_rv).let { rv ->
            (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
        }
        // Four rows before any city is chosen; choosing Kyiv later leaves three.
        AppRun.waitFor { rows().size == 4 }
        // A hidden distance is marked by alpha 0, not by visibility.
        assertTrue(rows().all { it.findViewById<View>(R.id.restaurant_item_distance).alpha == 0f })
        // With the permission granted and the device in central Kyiv, the nearest comes first with its distance.
        shadowOf(AppRun.context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Robolectric's LocationManager is given a GPS fix in central Kyiv, which the list is
        // expected to use when it loads again.
        val locations = shadowOf(AppRun.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.4501; longitude = 30.5234 })
        // Leaving the tab and coming back reloads the list, this time with a location available.
        AppRun.tab(main, 0)
        AppRun.tab(main, 1)
        // Alpha 1 on the first row means its distance is now shown.
        AppRun.waitFor { rows().size == 4 && rows()[0].findViewById<View>(R.id.restaurant_item_distance).alpha == 1f }
        fun distance(row: View) = row.findViewById<TextView>(R.id.restaurant_distance_tv).text.toString()
        assertEquals("VDH Khreshchatyk", rows()[0].findViewById<TextView>(R.id.restaurant_item_title_tv).text.toString())
        // The nearest restaurant must be under one kilometre: a 0, a dot or comma depending on
        // locale, two digits, a space and then a unit.
        assertTrue(distance(rows()[0]), distance(rows()[0]).matches(Regex("0[.,]\\d\\d .*")))
        // Kyiv chosen in the city sheet: its three restaurants.
        main.findViewById<View>(R.id.fragmen_restaurants_toolbar_city).performClick()
        // The city sheet fills its list after it opens, so the test waits for the adapter.
        AppRun.waitFor { (main.supportFragmentManager.findFragmentByTag("CityBottomSheetDialog") as? CityBottomSheetDialog)?.cityRV?.adapter != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("CityBottomSheetDialog") as CityBottomSheetDialog
        // The first city is scrolled into view and laid out before the confirm button is tapped;
        // the result is Kyiv with three restaurants.
        sheet.cityRV.scrollToPosition(0)
        AppRun.waitFor { sheet.cityRV.findViewHolderForAdapterPosition(0) != null }
        sheet.requireView().findViewById<View>(R.id.city_bottom_sheet_btn).performClick()
        AppRun.waitFor { rows().size == 3 }
        assertEquals("Kyiv", main.findViewById<TextView>(R.id.fragmen_restaurants_toolbar_city).text.toString())
        AppRun.savePicture(main, "jobs-restaurants")
        // The map shows them as markers; a marker opens its restaurant.
        main.findViewById<View>(R.id.fragment_restaurants_toolbar_btn).performClick()
        // StandInMap reads the markers that the map fragment added to the MapView; three markers
        // are expected, one per Kyiv restaurant.
        AppRun.waitFor { onScreen(main) is MapFragment && StandInMap.markers(StandInMap.of(main.findViewById<MapView>(R.id.map_fragment_mapview))).size == 3 }
        val map = StandInMap.of(main.findViewById<MapView>(R.id.map_fragment_mapview))
        // clickMarker returns true when the tap was handled, and the marker titled VDH Obolon
        // should open that restaurant's details.
        assertTrue(StandInMap.clickMarker(map, StandInMap.markers(map).first { it.title == "VDH Obolon" }))
        AppRun.waitFor { onScreen(main) is EstablishmentDetailsFragment }
    }

    @Test
    fun bonusCardShowsNumberQrBalanceAndInfo() {
        val phone = "+380507770901"
        // The balance is set at the backend after login and before launch, so the card screen
        // loads 135 on its first request.
        val main = start(phone) { AppRun.backend.user(phone)!!.balance = 135.0 } as FragmentActivity
        // The card number is read from the backend, because the test does not set it.
        val card = AppRun.backend.user(phone)!!.cardNumber
        AppRun.tab(main, 2)
        AppRun.waitFor { onScreen(main) is BonusCardFragment && main.findViewById<TextView>(R.id.fragment_bonus_card_number)?.text?.isNotEmpty() == true }
        // The number is shown in groups of three digits, each followed by a space, a trailing one
        // included; nine digits would show as three groups and three spaces.
        assertEquals(card.chunked(3).joinToString("") { "$it " }, main.findViewById<TextView>(R.id.fragment_bonus_card_number).text.toString())
        val qr = (main.findViewById<ImageView>(R.id.fragment_bonus_card_iv_qr).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // The QR image is decoded from its pixels with zxing and must carry exactly the card
        // number.
        assertEquals(card, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)
        // The balance of 135.0 is shown as 135, without decimals.
        assertEquals("135", main.findViewById<TextView>(R.id.fragment_bonus_card_discount).text.toString())
        AppRun.savePicture(main, "jobs-bonus-card")
        main.findViewById<View>(R.id.fragment_bonus_card_info_iv).performClick()
        // The info dialog shows the chain's bonus information.
        AppRun.waitFor { findInfo(main)?.view?.findViewById<TextView>(R.id.dialog_bonus_info_text)?.text?.isNotEmpty() == true }
    }

    /**
     * The info dialog is a child of the nav host's fragment, not of the activity's fragment
     * manager, so it is searched there by its type.
     */
    private fun findInfo(activity: FragmentActivity): BonusCardInfoDialog? =
        activity.supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host)!!.childFragmentManager.fragments.filterIsInstance<BonusCardInfoDialog>().firstOrNull()

    /** The items of the app's dialog [tag], in order (text to the view that takes the tap). */
    private fun dialogItems(activity: FragmentActivity, tag: String): List<Pair<String, View>> {
        // Waits for the dialog's view, then gathers every item text view by its id, depth first,
        // which gives them in layout order.
        AppRun.waitFor { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        fun texts(v: View): List<TextView> = if (v is TextView && v.id == R.id.beauty_dialog_item_tv) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        return texts((activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()).map { tv ->
            var item: View = tv
            // Climbs from the text view to the direct child of the dialog's template container,
            // the view that takes the tap.
            while ((item.parent as View).id != R.id.dialog_fragment_template_container) item = item.parent as View
            tv.text.toString() to item
        }
    }

    /**
     * Location permission and a Kyiv fix are in place before the app starts, so the first visit to
     * the restaurants tab already has a location.
     */
    private fun restaurantsWithLocation(phone: String): FragmentActivity {
        shadowOf(AppRun.context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(AppRun.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.4501; longitude = 30.5234 })
        val main = start(phone) as FragmentActivity
        AppRun.tab(main, 1)
        AppRun.waitFor { (main.findViewById<RecyclerView>(R.id.fragment_restaurants_rv)?.adapter?.itemCount ?: 0) == 4 }
        return main
    }

    private fun openRestaurant(main: FragmentActivity, title: String): EstablishmentDetailsFragment {
        val rv = main.findViewById<RecyclerView>(R.id.fragment_restaurants_rv)
        // All four rows must be laid out before they are searched by title.
        AppRun.waitFor { (0 until 4).all { rv.findViewHolderForAdapterPosition(it) != null } }
        (0 until 4).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.restaurant_item_title_tv).text.toString() == title }.performClick()
        // A visible address view means the details have loaded, not only that the fragment exists.
        AppRun.waitFor { onScreen(main) is EstablishmentDetailsFragment && main.findViewById<View>(R.id.fragment_restaurant_details_address)?.isShown == true }
        return onScreen(main) as EstablishmentDetailsFragment
    }

    @Test
    fun restaurantDetailsInfoPhoneSocialGalleryMenuRoute() {
        val main = restaurantsWithLocation("+380507770701")
        openRestaurant(main, "VDH Obolon")
        assertEquals("Obolonskyi Ave, 21, Kyiv", main.findViewById<TextView>(R.id.fragment_restaurant_details_address).text.toString())
        // Today's hours: they differ by weekday (09:00 - 23:00, or past midnight at the weekend).
        assertTrue(Regex("09:00 - \\d\\d:00").matches(main.findViewById<TextView>(R.id.fragment_restaurant_details_time).text))
        // The open/closed dots are tinted; the screen's white background stays white.
        val background = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // Draws only the screen's background drawable into a single pixel. White there shows that
        // tinting the dots did not reach the background.
        onScreen(main)!!.requireView().background.apply { setBounds(0, 0, 1, 1) }.draw(Canvas(background))
        assertEquals(Color.WHITE, background.getPixel(0, 0))
        AppRun.savePicture(main, "jobs-restaurant-details")
        main.findViewById<View>(R.id.fragment_restaurant_details_call_button).performClick()
        // The call dialog lists one formatted phone number. Tapping it must start a tel: intent
        // with the digits alone.
        val phones = dialogItems(main, "CallDialog")
        assertEquals(listOf("+380 (44) 123-45-02"), phones.map { it.first })
        phones[0].second.performClick()
        assertEquals("tel:+380441234502", shadowOf(main).nextStartedActivity.data.toString())
        main.findViewById<View>(R.id.fragment_restaurant_details_more_button).performClick()
        // The social item is picked by its label string, not by its position.
        dialogItems(main, "SocialDialog").single { it.first == main.getString(R.string.social_fb) }.second.performClick()
        assertEquals("https://www.facebook.com/vdh.obolon", shadowOf(main).nextStartedActivity.data.toString())
        main.findViewById<View>(R.id.restaurant_details_call_uber).performClick()
        // The route intent is started after a delay, so the test waits for it. The intent must go
        // from the device's fix to the restaurant's coordinates.
        AppRun.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("geo:50.4501,30.5234?q=50.5052,30.4988", shadowOf(main).nextStartedActivity.data.toString())
        // The gallery opens on the tapped photo.
        val gallery = main.findViewById<RecyclerView>(R.id.restaurant_details_gallery_list)
        // Waits until the first photo's view holder exists before tapping its image.
        AppRun.waitFor { gallery.findViewHolderForAdapterPosition(0) != null }
        (gallery.findViewHolderForAdapterPosition(0) as GalleryAdapter.GalleryAdapterVH).image.performClick()
        AppRun.waitFor { (onScreen(main) as? RestaurantGalleryFragment)?.view != null }
        // A single page in the pager: this restaurant's gallery holds one photo.
        assertEquals(1, (onScreen(main) as RestaurantGalleryFragment).viewPager.adapter!!.count)
        // Going back must return to the details screen, whose menu button is tapped next.
        main.onBackPressed()
        AppRun.waitFor { onScreen(main) is EstablishmentDetailsFragment && main.findViewById<View>(R.id.fragment_restaurant_details_menu_button)?.isShown == true }
        // The PDF menu is handed to the download manager, into the app's menu folder; the test does the
        // download manager's part (fetch, then the completion broadcast) and the menu's page is shown.
        main.findViewById<View>(R.id.fragment_restaurant_details_menu_button).performClick()
        // The shadow keeps each enqueued request so the test can inspect it.
        val downloads = shadowOf(AppRun.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        AppRun.waitFor { onScreen(main) is PdfMenuFragment && downloads.getRequestCount() == 1 }
        // The request id is not known in advance, so the test takes the first id from 0 to 9 that
        // has a request.
        val id = (0L..9L).first { downloads.getRequest(it) != null }
        val download = shadowOf(downloads.getRequest(id))
        assertEquals(AppRun.backend.url + "menus/2.pdf", download.uri.toString())
        // The file name carries the menu's id, and the path must end inside the app's menu folder.
        assertTrue(download.destination.path!!, download.destination.path!!.endsWith("/menu/cacheMenu2-2.pdf"))
        // The test fetches the file from the backend into the destination itself, doing the
        // download manager's part.
        File(download.destination.path!!).writeBytes(URL(download.uri.toString()).readBytes())
        // The status is set before the broadcast, so that when the app queries this id on
        // completion it finds a successful download.
        download.setStatus(DownloadManager.STATUS_SUCCESSFUL)
        AppRun.context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        val pages = main.findViewById<RecyclerView>(R.id.fragment_pdf_menu_pages_rv)
        AppRun.waitFor { pages.adapter?.itemCount == 1 && pages.findViewHolderForAdapterPosition(0) != null }
        val page = (pages.findViewHolderForAdapterPosition(0)!!.itemView as ImageView).drawable as BitmapDrawable
        // At least one sampled pixel, taking every second row and column, has red below 100, so
        // the rendered page is not blank white.
        assertTrue((0 until page.bitmap.height step 2).any { y -> (0 until page.bitmap.width step 2).any { x -> Color.red(page.bitmap.getPixel(x, y)) < 100 } })
        // The error view stays hidden when the page renders.
        assertEquals(View.GONE, main.findViewById<View>(R.id.fragment_pdf_menu_error).visibility)
        AppRun.savePicture(main, "jobs-pdf-menu")
    }

    @Test
    fun feedbackOnARestaurantReachesTheBackend() {
        val phone = "+380507770801"
        val main = restaurantsWithLocation(phone)
        openRestaurant(main, "VDH Obolon")
        main.findViewById<View>(R.id.fragment_restaurant_details_feedback_button).performClick()
        AppRun.waitFor { (main.supportFragmentManager.findFragmentByTag("FeedbackDialog") as? DialogFragment)?.view != null }
        // The dialog's view; its rating bar's third child is tapped next, for a rating of 3.
        val dialog = (main.supportFragmentManager.findFragmentByTag("FeedbackDialog") as DialogFragment).requireView()
        (dialog.findViewById<ViewGroup>(R.id.dialog_feedback_ratingbar)).getChildAt(2).performClick()
        dialog.findViewById<TextView>(R.id.dialog_feedback_et).setText("Slow service")
        AppRun.savePicture(main, "jobs-feedback")
        dialog.findViewById<View>(R.id.dialog_feedback_okbtn).performClick()
        // Waits for the thanks dialog before reading the feedback held at the backend.
        AppRun.waitFor { main.supportFragmentManager.findFragmentByTag("FeedbackPostedThanksDialog") != null }
        // single requires exactly one feedback from this phone.
        val sent = AppRun.backend.feedback.single { it.userPhone == phone }
        // The rating of 3, the typed comment, and establishment 2, the same id that appears in
        // this restaurant's menu file name.
        assertEquals(listOf(3, "Slow service", 2), listOf(sent.rating, sent.comment, sent.establishmentId))
    }

    @Test
    fun feedbackOnAnOrderFromAPush() {
        val phone = "+380501112233"
        // Logs in first but launches no activity, because the notification is what opens the app
        // here.
        AppRun.logIn(phone)
        val push = StandInPush.message(mapOf("type" to "delivery_review", "order_id" to "501", "restaurant_name" to "VDH Khreshchatyk",
            "text" to "2025-03-02 19:40:00"), "VDH Khreshchatyk", "Rate your order")
        // The messaging service is built with the push as its intent and given one start command.
        Robolectric.buildService(FirebaseMessageService::class.java, push).create().startCommand(0, 1)
        val notifications = AppRun.context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // The tap intent of the last posted notification; Robolectric's PendingIntent shadow keeps
        // the intent the PendingIntent was made from.
        val opened = shadowOf(shadowOf(notifications).allNotifications.last().contentIntent).savedIntent
        // MainActivity, started with that intent, must open the push feedback dialog on its own.
        val main = AppRun.start(Robolectric.buildActivity(MainActivity::class.java, opened)).get() as MainActivity
        AppRun.waitFor { (main.supportFragmentManager.findFragmentByTag("FeedbackPushDialog") as? DialogFragment)?.view != null }
        val dialog = (main.supportFragmentManager.findFragmentByTag("FeedbackPushDialog") as DialogFragment).requireView()
        // The fourth star, for a rating of 4.
        dialog.findViewById<ViewGroup>(R.id.dialog_feedback_ratingbar).getChildAt(3).performClick()
        dialog.findViewById<TextView>(R.id.dialog_feedback_et).setText("Hot and on time")
        dialog.findViewById<View>(R.id.dialog_feedback_okbtn).performClick()
        // Matches the feedback on both order id and comment, then reads the rating of the last
        // such entry.
        AppRun.waitFor { AppRun.backend.feedback.any { it.orderId == "501" && it.comment == "Hot and on time" } }
        assertEquals(4, AppRun.backend.feedback.last { it.orderId == "501" }.rating)
    }
}
