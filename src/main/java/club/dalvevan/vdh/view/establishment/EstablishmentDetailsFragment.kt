/*
 * Shows the details of one establishment that arrives in the fragment arguments: photo, address,
 * working time, distance, a horizontal gallery, a non-interactive map with one marker, and buttons
 * for menu, phones, social links, feedback and directions. onCreate reads the arguments and hands
 * the object to RestaurantDetailsViewModel, so onCreateView can bind every view straight from
 * estabDetails without waiting for a load. onCreateView also wires the clicks and observes the
 * view-model events with viewLifecycleOwner, so feedback results come back as dialogs. The
 * fragment callbacks forward lifecycle calls to the MapView by hand, and googleMap is assigned
 * only inside the getMapAsync callback. Outward actions are ACTION_VIEW intents (geo URIs,
 * Facebook, Instagram, site) or NavController navigation.
 */
package club.dalvevan.vdh.view.establishment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Outline
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.view.setImageColor
import club.dalvevan.vdh.usecases.PhoneManager
import club.dalvevan.vdh.usecases.bitmapDescriptorFromVector
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager
import club.dalvevan.vdh.usecases.library.base.usecases.guestDependentFun
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.base.util.formatAsWorkingTime
import club.dalvevan.vdh.usecases.library.basicextensions.formatAsUrl
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.dialog.DialogBuilder
import club.dalvevan.vdh.view.dialog.FeedbackDialog
import club.dalvevan.vdh.view.dialog.LocationPermissionDialog
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import club.dalvevan.vdh.viewmodel.restaurants.RestaurantDetailsViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import dagger.android.support.DaggerFragment

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class EstablishmentDetailsFragment : DaggerFragment(), Toolbar {

    @Inject
    lateinit var appContext: Context
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var phoneManager: PhoneManager
    @Inject
    lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper
    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var locationManager: LocationManager

    companion object {
        /**
         * These keys are shared between getBundle and onCreate, so a renamed key must change in
         * both places. The stored string differs from the constant's name.
         */
        const val restaurantResponseObjectKey = "establishmentResponseObject"
        const val showDistanceKey = "showDistance"
        const val locationPermissionKey = "locationPermission"

        /**
         * Creates the fragment with its arguments already set. onCreate dereferences arguments
         * with !!, so an instance created any other way crashes there.
         */
        fun getInstance(showDistance: Boolean,
                        establishmentResponseObject: EstablishmentDeliveryObject,
                        locationPermission: Boolean
                        ): EstablishmentDetailsFragment =
            EstablishmentDetailsFragment().apply {
                arguments = getBundle(showDistance,establishmentResponseObject,locationPermission)
            }

        /**
         * Returns the argument bundle on its own, so it can also be given to a
         * NavController.navigate call without going through getInstance.
         */
        fun getBundle(showDistance: Boolean,
                      establishmentResponseObject: EstablishmentDeliveryObject,
                      locationPermission: Boolean) : Bundle {

            return Bundle().apply {
                putParcelable(restaurantResponseObjectKey, establishmentResponseObject)
                // When showDistance is false, onCreateView makes the distance view INVISIBLE.
                putBoolean(showDistanceKey, showDistance)
                putBoolean(locationPermissionKey, locationPermission)
            }
        }
    }

    lateinit var restaurantDetailsViewModel: RestaurantDetailsViewModel
    lateinit var sharedViewModel: SharedViewModel

    /**
     * Both defaults are overwritten in onCreate from the arguments. getBoolean yields false when a
     * key is missing.
     */
    var showDistance = true
    var locationPermission = true
    lateinit var mapView: MapView
    lateinit var googleMap: GoogleMap
    lateinit var mainImageIV : ImageView
    lateinit var addressTV : TextView
    lateinit var timeTV : TextView
    lateinit var progressBar : View
    lateinit var errorView : View
    lateinit var galleryAdapter : GalleryAdapter
    lateinit var galleryRV : RecyclerView

    lateinit var estabDetails : EstablishmentDeliveryObject
    /**
     * Maps each map marker back to the establishment it was added for. setMarkers adds exactly one
     * entry each time the map becomes ready.
     */
    lateinit var mapMarkerRest : HashMap<Marker, EstablishmentDeliveryObject>

    /**
     * Each of these overrides forwards unchanged to the Toolbar default implementation.
     */
    override fun initToolbar(appContext: Context, view: View, title: String,
                             onRightBtnPressed: () -> Unit, rightIconRes: Int, rightVisibility: Int) {
        super.initToolbar(appContext, view, title, onRightBtnPressed, rightIconRes, rightVisibility)

    }

    override fun initToolbar(appContext: Context, view: View, title: String,
                             onLeftBtnPressed: () -> Unit, onRightBtnPressed: () -> Unit,
                             leftIconRes: Int?, rightIconRes: Int?, leftVisibility: Boolean,
                             rightVisibility: Boolean) {
        super.initToolbar(appContext, view, title, onLeftBtnPressed, onRightBtnPressed,
            leftIconRes, rightIconRes, leftVisibility, rightVisibility)
    }

    override fun initToolbar(appContext: Context, view: View, title: String, showLeft: Boolean, showRight: Boolean, menuRes: Int, menuItemBtnClickedAction: Int) {
        super.initToolbar(appContext, view, title, showLeft, showRight, menuRes, menuItemBtnClickedAction)
    }

    /**
     * The view models are obtained first because the arguments are passed into
     * restaurantDetailsViewModel.onCreate. SharedViewModel is scoped to the activity, while
     * RestaurantDetailsViewModel is scoped to this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        sharedViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(SharedViewModel::class.java)
        restaurantDetailsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(RestaurantDetailsViewModel::class.java)
        showDistance = arguments!!.getBoolean(showDistanceKey)
        locationPermission = arguments!!.getBoolean(locationPermissionKey)
        // getParcelable(...)!! throws if the establishment object is absent, so the bundle must
        // always come from getBundle.
        estabDetails = arguments!!.getParcelable(restaurantResponseObjectKey)!!
        restaurantDetailsViewModel.onCreate(estabDetails)
        mapMarkerRest =  hashMapOf<Marker,EstablishmentDeliveryObject>()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflating with a null parent means the root's layout_ attributes are not applied.
        val view = inflater.inflate(R.layout.fragment_restaraunt_details,null)

        mapView = view.findViewById(R.id.restaurant_details_map)
        // MapView needs its lifecycle forwarded manually. It is created and resumed here, and
        // onResume, onPause and onDestroyView keep forwarding afterwards.
        mapView.onCreate(savedInstanceState)
        mapView.onResume()

        try {
            // A failure to initialize Maps is only printed, so view creation continues.
            MapsInitializer.initialize(appContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        galleryRV = view.findViewById(R.id.restaurant_details_gallery_list)
        // A null gallery is treated as empty. In that case the list is hidden and initRV is
        // skipped, but an adapter is still attached further down with the empty list.
        val gallery = estabDetails.gallery ?: emptyList()
        if (gallery.isEmpty())
            galleryRV.visibility = View.GONE
        else
            initRV()

        mainImageIV = view.findViewById(R.id.fragment_restaurant_details_image)
        addressTV = view.findViewById(R.id.fragment_restaurant_details_address)
        timeTV = view.findViewById(R.id.fragment_restaurant_details_time)

        val bottomBlock = view.findViewById<ConstraintLayout>(R.id.restaurant_details_content_bottom_block)
        bottomBlock.visibility = View.INVISIBLE

        progressBar = view.findViewById(R.id.fragment_restaurant_details_progress)
        errorView = view.findViewById(R.id.fragment_restaurant_details_error)

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val parentActivity = activity as MainActivity
        // The dialog is shown only when contentIfNotHandled returns non-null, so an event that was
        // already consumed does not reopen the dialog when the view is recreated.
        restaurantDetailsViewModel.feedbackPostedEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                DialogBuilder(DialogBuilder.DialogType.SMALL)
                    .getDialog()
                    .title(appContext.resources.getString(R.string.feedback_thanks_title))
                    .onOkBtnText(appContext.resources.getString(R.string.next))
                    .build()
                    .show((context!! as MainActivity)
                        .supportFragmentManager, "FeedbackPostedThanksDialog")
            }
        })

        // Same single-consumption pattern as above, but for a failed feedback post.
        restaurantDetailsViewModel.feedbackPostFailed.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                DialogBuilder(DialogBuilder.DialogType.SMALL).getDialog()
                    .title(appContext.resources.getString(R.string.feedback_thanks_error))
                    .onOkBtnText(appContext.resources.getString(R.string.next))
                    .build()
                    .show((context!! as MainActivity)
                        .supportFragmentManager, "FeedbackPostedFailDialog")
            }
        })

        view.findViewById<AppCompatImageView>(R.id.toolbar_back_btn)
            .setOnClickListener {
                parentActivity.onBackPressed()
            }
        val distanceText = view.findViewById<View>(R.id.restaurant_details_distance)

        // Tapping the distance label and tapping the map both open the same "open in maps" dialog.
        // The map's own gestures are disabled in the getMapAsync callback.
        val distanceClickListener = {
            view: View -> showDistanceDialog()
        }
        distanceText.setOnClickListener(distanceClickListener)

        val mapClickListener = {
            view: View -> showDistanceDialog()
        }
        mapView.setOnClickListener(mapClickListener)

        // No load is awaited at this point: the content comes from estabDetails, so the progress
        // bar is hidden and the bottom block shown synchronously. The block therefore ends up
        // VISIBLE despite being set INVISIBLE earlier.
        progressBar.visibility = View.GONE
        val bottomBlocki = view.findViewById<ConstraintLayout>(R.id.restaurant_details_content_bottom_block)
        bottomBlocki.visibility = View.VISIBLE

        initToolbar(appContext, view, estabDetails.description.title, false)

        // Passes the tapped position and the whole gallery list as a string array. The gallery
        // destination must read the keys "initial_item_pos" and "gallery_items".
        val clicked = object : OnListItemClicked {
            override fun onListItemClicked(position: Int, view: View) {
                val bundle = Bundle()
                bundle.putInt("initial_item_pos", position)
                bundle.putStringArray("gallery_items", gallery.toTypedArray())
                findNavController().navigate(R.id.action_restaurantDetailsFragment_to_restaurantGalleryFragment,bundle)
            }
        }

        galleryAdapter = GalleryAdapter(appContext, gallery,clicked)
        galleryRV.adapter = galleryAdapter

        view.findViewById<AppCompatButton>(R.id.fragment_restaurant_details_menu_button)
            .setOnClickListener {
                openMenu()
            }

        // Requests the current location and opens a geo URI centered on the user, with the
        // establishment as the query. For example, a user at 50.45,30.52 and a target at
        // 50.40,30.60 gives "geo:50.45,30.52?q=50.40,30.60". A null location does nothing, and a
        // denied permission shows LocationPermissionDialog.
        view.findViewById<ConstraintLayout>(R.id.restaurant_details_call_uber).setOnOneClickListener{
            locationManager.getLocation(this@EstablishmentDetailsFragment,
                object : LocationManager.LocationResult() {
                    override fun gotLocation(location: Location?) {
                        Timber.i("location loaded")
                        val targetlat = estabDetails.latitude
                        val targetlon = estabDetails.longitude
                        location?.let{
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("geo:" + location.latitude + "," + location.longitude + "?q=" + targetlat + "," + targetlon)
                            )
                            startActivity(intent)
                        }
                    }
                }, requireActivity(), onPermissionDenied = {
                    askForLocationPermission()
                })
        }

        // googleMap is lateinit and assigned only here, so setMarkers must run after that
        // assignment. The camera centers on the establishment at zoom 13, and all gestures are
        // turned off.
        mapView.getMapAsync { map ->
            googleMap = map
            setMarkers()
            val position = CameraPosition.Builder()
                .target(LatLng(
                    estabDetails.latitude.toDouble(),
                    estabDetails.longitude.toDouble()))
                .zoom(13f)
                .build()
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))

            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.isMyLocationEnabled = false
        }

        view.findViewById<AppCompatImageButton>(R.id.fragment_restaurant_details_more_button)
            .setOnOneClickListener {
                openSocialDialog()
            }

        // The listener is the phonesClickAction property, which is built when the fragment is
        // constructed and reads estabDetails only when clicked.
        view.findViewById<AppCompatImageButton>(R.id.fragment_restaurant_details_call_button)
            .setOnClickListener(phonesClickAction)

        addressTV.text = estabDetails.description.address

        // The working-time formatter receives the localized "24h" text as an argument.
        timeTV.text = estabDetails.currentWorkTime.formatAsWorkingTime(
            appContext.getString(R.string.work_24h))

        // The number is formatted with the default locale. For example, 1.234 becomes "1.23", or
        // "1,23" where the locale uses a comma, followed by a space and the short kilometers
        // string.
        view.findViewById<AppCompatTextView>(R.id.restaurant_distance_tv)
            .text = "%.2f".format(estabDetails.distance) + " " +
                getString(R.string.kilometers_short)

        // On a details load error, the progress bar is hidden and the error view is shown.
        restaurantDetailsViewModel.restaurantDetailsLoadError.observe(viewLifecycleOwner, {
            progressBar.visibility = View.GONE
            errorView.visibility = View.VISIBLE
        })

        // Rounded corners for the map
        mapView.outlineProvider = object: ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?){
                // The map is clipped to a rectangle with a 10-pixel corner radius. This clipping
                // only takes effect because clipToOutline is set below.
                outline?.setRoundRect(0, 0, view!!.width , view.height , 10.0f)
            }
        }

        mapView.clipToOutline = true

        // Loads the original image, scaled with centerInside, and shows the app placeholder until
        // the load finishes.
        Glide.with(appContext).load(estabDetails.images.original)
            .centerInside()
            .placeholder(App.generalIcons.placeholderId)
            .into(mainImageIV)

        // INVISIBLE rather than GONE keeps the distance view's space, so the surrounding layout
        // does not shift.
        if (!showDistance)
            view.findViewById<View>(R.id.restaurant_details_distance)
                .visibility = View.INVISIBLE

        view.findViewById<AppCompatButton>(R.id.fragment_restaurant_details_feedback_button)
            .setOnOneClickListener {
                // Guests get the auth dialog. Signed-in users get FeedbackDialog, whose OK action
                // sends the rate and comment to the view model. The result returns through the
                // feedbackPostedEvent or feedbackPostFailed observers.
                guestDependentFun(restaurantDetailsViewModel.isGuest,
                    doWhenGuest = {
                        showAuthDialog()
                    },
                    doWhenUser = {
                        val feedbackListener =
                            { rate: Int, comment: String ->
                                restaurantDetailsViewModel.onFeedbackSendClicked(rate, comment)
                            }

                        FeedbackDialog.Builder()
                            .onOkBtnClickAction(feedbackListener)
                            .build()
                            .show((context!! as MainActivity)
                                .supportFragmentManager, "FeedbackDialog")
                    }
                )
            }

        return view
    }

    /**
     * Converts the telephone list to a CharSequence array for the phone chooser. Reading
     * estabDetails inside the lambda defers access until the click, after onCreate has set it.
     */
    private val phonesClickAction = { view: View ->
        phoneManager.showPhonesToCall(requireActivity(), estabDetails.telephones.toTypedArray<CharSequence>())
    }

     /**
      * Shows the dialog only while the fragment is attached to an activity.
      */
     internal fun askForLocationPermission(){
        activity?.let {
            LocationPermissionDialog(appContext, it).show()
        }
    }

    /**
     * Builds one action lambda per social target. The lambdas open ACTION_VIEW intents with URLs
     * formatted from estabDetails.
     */
    private fun openSocialDialog() {
        val openFacebook = {
            startActivity(Intent(Intent.ACTION_VIEW)
                .apply {
                    data = Uri.parse(
                        getFacebookPageURL(
                            formatAsUrl(estabDetails.getFacebook()),
                            estabDetails.getFacebookId(),appContext))
                })
        }
        val openInstagram = {
            startActivity(Intent(Intent.ACTION_VIEW)
                .apply {
                    data = Uri.parse(formatAsUrl(estabDetails.getInstagram()))
                })
        }
        val openSite = {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(estabDetails.site?.let{ formatAsUrl(it) })
                )
            )
        }
        val facebookItem =
            SocialItem(
                SocialType.Facebook,
                R.string.social_fb,
                R.drawable.ic_facebook_default
            )
        val instagramItem =
            SocialItem(
                SocialType.Instagram,
                R.string.social_instagram,
                R.drawable.ic_instagram_default
            )
        val siteItem = SocialItem(
            SocialType.Site,
            R.string.social_site,
            R.drawable.ic_rest_social_media_default
        )

        // Items are added in the order site, Facebook, Instagram, and only when the matching field
        // is non-null. The icon list, the title list and the click index all come from itemsSet,
        // so they stay aligned. For example, with no site, index 0 is Facebook.
        val itemsSet = mutableListOf<SocialItem>()

        if (estabDetails.site != null) itemsSet.add(siteItem)
        if (estabDetails.facebookServer != null) itemsSet.add(facebookItem)
        if (estabDetails.instagramServer != null) itemsSet.add(instagramItem)

        DialogBuilder(DialogBuilder.DialogType.SMALL)
            .getDialog()
            .title(appContext.resources.getString(R.string.social_title))
            .imageRightIdList(ArrayList(itemsSet.map { it.icon }.toMutableList()))
            .onItemList(ArrayList(itemsSet.map { resources.getString(it.title) }.toMutableList()))
            .onCloseBtnText(getString(R.string.cancel))
            .onItemClickAction {
                when(itemsSet[it].id) {
                    SocialType.Facebook -> openFacebook()
                    SocialType.Instagram -> openInstagram()
                    SocialType.Site -> openSite()
                    else -> {}
                }
            }.build()
            .show((context!! as MainActivity)
                .supportFragmentManager, "SocialDialog")
    }

    internal fun getFacebookPageURL(url:String,facebookId: String?, context: Context): String {
        val packageManager = context.packageManager
        return try {
            // longVersionCode is read on API 28 and higher, where the int versionCode is
            // deprecated.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(
                    "com.facebook.katana",
                    0
                ).longVersionCode
            } else {
                packageManager.getPackageInfo("com.facebook.katana", 0).versionCode.toLong()
            }
            if (versionCode >= 3002850)  "fb://facewebmodal/f?href=$url"
            else "fb://page/$facebookId"
        } catch (e: PackageManager.NameNotFoundException) {
            url
        }

    }

    /**
     * The establishment's delivery flag decides between the delivery map and the PDF menu.
     */
    private fun openMenu(){
        if(estabDetails.getMenuIsDelivery())
            openDelivery()
        else
            openPdfMenu()
    }

    private fun openDelivery(){
        findNavController().navigate(R.id.to_deliveryMapFragment)
    }

    /**
     * A null or empty PDF URL makes the menu button do nothing.
     */
    private fun openPdfMenu() {
        estabDetails.menuPdfUrl?.let {
            if (it.isNotEmpty()) {
                findNavController().navigate(
                    R.id.action_restaurantDetailsFragment_to_pdfMenuFragment,
                    PdfMenuFragment.getBundle(it, estabDetails.id)
                )
            }
        }
    }

    /**
     * Adds a single marker at the establishment's coordinates, using its title and description and
     * a vector icon converted to a bitmap. Requires googleMap to be assigned already.
     */
    private fun setMarkers() {
        val latLng = LatLng(estabDetails.latitude.toDouble(), estabDetails.longitude.toDouble())
        val markerOptions = MarkerOptions()
            .position(latLng)
            .title(estabDetails.description.title)
            .snippet(estabDetails.description.description)
            .icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_map_marker))

        val marker = googleMap.addMarker(markerOptions)
        mapMarkerRest[marker] = estabDetails
    }

    /**
     * Sets up a horizontal, fixed-size list with nested scrolling off and a divider between items.
     * getDrawable(...)!! throws if the divider resource cannot be loaded.
     */
    private fun initRV() {
        galleryRV.layoutManager =
            LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false)

        galleryRV.setHasFixedSize(true)
        galleryRV.isNestedScrollingEnabled = false
        val dividerItemDecoration = DividerItemDecoration(galleryRV.context,
            LinearLayoutManager.HORIZONTAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(appContext, R.drawable.default_list_divider)!!)
        galleryRV.addItemDecoration(dividerItemDecoration)
    }

    internal fun showAuthDialog() {
        templateBeautyDialogHelper.getAuthDialog(requireActivity())
            .show((context!! as MainActivity).supportFragmentManager, "AuthDialog")
    }

    /**
     * On OK, builds a geo URI with zoom 17 and the establishment as both center and query.
     * Locale.ENGLISH keeps the dot decimal separator that the URI needs, and %f prints six
     * decimals. For example, lat 50.4501 and lon 30.5234 give about
     * "geo:50.450100,30.523400?z=17&q=50.450100,30.523400".
     */
    private fun showDistanceDialog() {
        DialogBuilder(DialogBuilder.DialogType.SMALL).getDialog()
            .title(appContext.resources.getString(R.string.map))
            .description(appContext.resources.getString(R.string.open_maps))
            .onOkBtnText(appContext.resources.getString(R.string.accept))
            .onOkBtnClickAction {
                val uri = java.lang.String.format(Locale.ENGLISH, "geo:%f,%f?z=17&q=%f,%f",
                    estabDetails.latitude.toFloat(),
                    estabDetails.longitude.toFloat(),
                    estabDetails.latitude.toFloat(),
                    estabDetails.longitude.toFloat()
                )
                openGoogleMaps(uri)
            }
            .onCloseBtnText(getString(R.string.cancel))
            .build().show(requireFragmentManager(), "MapsDialog")
    }

    /**
     * Resumes the map only while a view exists. The work-time icon turns the closed color only
     * when isOpened is exactly false. A null establishmentDetails or a null isOpened gives the
     * open color.
     */
    override fun onResume() {
        super.onResume()
        this@EstablishmentDetailsFragment.view?.let { view ->
            mapView.onResume()
            view.findViewById<AppCompatImageView>(R.id.workTimeIv)?.let {
                val closed = restaurantDetailsViewModel.establishmentDetails?.isOpened == false
                it.setImageColor(if (closed) R.color.colorCloseEstab else R.color.colorOpenEstab)
            }
        }
    }

    /**
     * The map is paused before the fragment's own pause.
     */
    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    /**
     * The MapView belongs to the view hierarchy, so it is destroyed together with the view rather
     * than in onDestroy.
     */
    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()
    }
}
