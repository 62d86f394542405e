/*
 * Shows a map on which the user picks a delivery address or chooses pickup, then moves on to an
 * establishment catalog or to a list of establishments. onCreate gets the view models and starts a
 * location permission check. onCreateView binds the views, disables the type and accept buttons
 * until establishments load, and fetches the map asynchronously. When the map arrives, the
 * callback attaches observers for the map view model's address, location and error events, and
 * registers this fragment as the camera listener. Camera idle sends the map centre to the view
 * model, and the accept button validates the choice before navigating.
 */
package club.dalvevan.vdh.delivery.view.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.pojos.general.GeneralConfig
import club.dalvevan.vdh.delivery.model.DeliveryType
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.view.changeEnabled
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment
import club.dalvevan.vdh.delivery.view.navigateTo
import club.dalvevan.vdh.delivery.viewmodel.DeliveryMapViewModel
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.dialog.DialogBuilder
import club.dalvevan.vdh.view.dialog.LocationPermissionDialog
import club.dalvevan.vdh.view.fragments.ContextFragment
import club.dalvevan.vdh.viewmodel.LOCATION_PERMISSION
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the camera move and idle callbacks so panning the map is reported to the map view
 * model; the fragment registers itself only inside the getMapAsync callback.
 */
class DeliveryMapFragment : ContextFragment(), GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraIdleListener {
    private lateinit var mapView: MapView
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Defaults to DELIVERY and changes only in the radio group listener; acceptAction and
     * openNextFragment branch on it.
     */
    private var orderType = DeliveryType.DELIVERY
    /**
     * The client and callback are kept so that onDestroyView, or a later setUpLocationListener
     * call, can remove the active updates, leaving at most one callback registered.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, unlike the shared and map view models, which are scoped to this
     * fragment, so its state is shared with other fragments of the same activity.
     */
    private lateinit var deliveryViewModel: DeliveryViewModel
    private lateinit var mapViewModel: DeliveryMapViewModel

    @Inject
    lateinit var generalConfig: GeneralConfig

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var errorHandler: ErrorHandler
    private lateinit var googleMap: GoogleMap
    private lateinit var searchTV: TextView
    private lateinit var acceptButton: Button
    private lateinit var deliveryButton: RadioButton
    private lateinit var pickupButton: RadioButton
    /**
     * Assigned only in the establishments-loaded callback, where it takes the first loaded
     * establishment; openNextFragment opens it directly when there is only one restaurant.
     */
    lateinit var establishmentDeliveryObject: EstablishmentDeliveryObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory is a lateinit injected field, so it must already be set when onCreate
        // runs.
        sharedViewModel = ViewModelProviders.of(this, viewModelFactory)[SharedViewModel::class.java]
        mapViewModel =
            ViewModelProviders.of(this, viewModelFactory)[DeliveryMapViewModel::class.java]
        deliveryViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[DeliveryViewModel::class.java]
        // Runs before any view exists; the permission callback reaches getLocation, which only
        // needs the activity and the map view model.
        checkPermission()
    }

    override fun onStart() {
        super.onStart()
        // MapView does not follow the fragment lifecycle on its own, so each lifecycle call is
        // forwarded to it by hand.
        mapView.onStart()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Stops GPS updates so the callback no longer moves a camera whose view is gone, and
        // clears the reference so nothing tries to remove it again.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationCallback = null
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        mapViewModel.positionUpdated()

        // The location is requested again only when the view model already holds an address; with
        // a null address, resuming changes nothing more.
        mapViewModel.currentAddress?.let {
            getLocation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val mapView = inflater.inflate(R.layout.fragment_delivery_map, container, false)

        // The MapView gets onCreate and onResume straight away with the saved state; the
        // fragment's onResume forwards onResume once more.
        mapView.findViewById<MapView>(R.id.map_fragment_mapview).apply {
            this@DeliveryMapFragment.mapView = this
            onCreate(savedInstanceState)
            onResume()
        }
        searchTV = mapView.findViewById(R.id.fragment_delivery_map_tv_search)
        deliveryButton = mapView.findViewById(R.id.fragment_delivery_map_rb_delivery)
        pickupButton = mapView.findViewById(R.id.fragment_delivery_map_rb_pickup)
        acceptButton = mapView.findViewById(R.id.fragment_delivery_map_btn_accept)

        // With a delivery tab configured, the close icon is hidden; otherwise it acts as a back
        // press.
        if (generalConfig.hasDeliveryTab) mapView.findViewById<AppCompatImageView>(R.id.fragment_delivery_map_close).visibility =
            View.GONE
        else mapView.findViewById<AppCompatImageView>(R.id.fragment_delivery_map_close)
            .setOnClickListener {
                requireActivity().onBackPressed()
            }

        // All three buttons stay disabled until the establishments callback runs
        // updateDeliveryButtons, so accept cannot run before establishmentDeliveryObject is set.
        disableButtons()
        launchSafe {
            deliveryViewModel.loadEstablishments { establishments ->
                mapView.findViewById<ProgressBar>(R.id.fragment_delivery_map_progress_bar).visibility =
                    View.GONE
                updateDeliveryButtons()
                establishmentDeliveryObject = establishments[0]
            }
        }

        // An initialization failure is only printed, and map setup carries on.
        try {
            MapsInitializer.initialize(appContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The map can arrive after the view is destroyed, so a null view skips all setup;
        // googleMap is assigned only here, before the observers and camera listeners that use it
        // are attached.
        this.mapView.getMapAsync { googleMap ->
            if (getView() == null) return@getMapAsync
            this.googleMap = googleMap
            // Acts only when contentIfNotHandled returns a value, and then puts the address into
            // the search field.
            val addressObserver = Observer<Event<String?>> {
                it.contentIfNotHandled?.let { address ->
                    searchTV.text = address
                }
            }
            // Observers are bound to viewLifecycleOwner, so they are removed with the view rather
            // than with the fragment.
            mapViewModel.addressLoaded.observe(viewLifecycleOwner, addressObserver)

            val moveCameraObserver = Observer<Event<LatLng>> {
                it.contentIfNotHandled?.let { latLng ->
                    moveCamera(latLng.latitude, latLng.longitude)
                }
            }
            mapViewModel.locationLoaded.observe(viewLifecycleOwner, moveCameraObserver)

            // The first handler does nothing; server errors and internal errors go to their
            // matching ErrorHandler methods.
            mapViewModel.addressLoadFail.observe(viewLifecycleOwner, {

            }, { error ->
                errorHandler.handleAllServerErrors(error)
            }, {
                errorHandler.handleInternalError(it)
            })
            googleMap.setOnCameraMoveListener(this)
            googleMap.setOnCameraIdleListener(this)
            // Called last in the callback, after the observers and camera listeners are in place.
            mapViewModel.onCreate()
        }

        searchTV.apply {
            // Opens the search sheet only when the view model holds a current address, passing it
            // along with the view model's searchAddress.
            setOnOneClickListener {
                mapViewModel.positionUpdated()
                mapViewModel.currentAddress?.let { address ->
                    val searchBottomSheetDialog =
                        SearchBottomSheetDialog.getInstance(address, mapViewModel.searchAddress)
                    searchBottomSheetDialog.show((activity as MainActivity).supportFragmentManager,
                        "SearchBottomSheetDialog")
                }
            }
        }

        mapView.findViewById<AppCompatImageView>(R.id.fragment_delivery_map_iv_center_loc)
            .setOnOneClickListener {
                mapViewModel.positionUpdated()
                // Without granted permission, this re-checks with userRequestLocation set to true,
                // so a permanent denial opens the permission dialog; with permission, it starts
                // live GPS updates.
                if (mapViewModel.permissionStatus != LOCATION_PERMISSION.GRANTED) {
                    checkPermission(true)
                } else {
                    setUpLocationListener()
                }
            }


        // Pickup needs no address, so the search field is dimmed and disabled; acceptAction
        // likewise checks for an address only in DELIVERY mode.
        mapView.findViewById<RadioGroup>(R.id.fragment_delivery_map_rg_types)
            .setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == deliveryButton.id) {
                    with(searchTV) {
                        alpha = 1F
                        isEnabled = true
                    }
                    orderType = DeliveryType.DELIVERY
                } else if (checkedId == pickupButton.id) {
                    with(searchTV) {
                        alpha = 0.5F
                        isEnabled = false
                    }
                    orderType = DeliveryType.PICKUP
                }
            }

        acceptButton.setOnClickListener {
            acceptAction()
        }
        getLocation()
        return mapView
    }


    override fun onCameraMove() {
        // Fires repeatedly while the camera moves; each call tells the view model that the
        // position is changing.
        Timber.i("Camera moving... ${googleMap.cameraPosition.target}")
        mapViewModel.positionUpdated()
    }

    /**
     * Once movement stops, the camera target is passed to the view model as the new current point,
     * wrapped in a fresh LatLng.
     */
    override fun onCameraIdle() {
        Timber.i("Camera idle... ${googleMap.cameraPosition.target}")
        googleMap.cameraPosition.target.also { latLng ->
            mapViewModel.setCurrentAddress(LatLng(latLng.latitude, latLng.longitude))
        }
    }

    /**
     * Shows a small single-button dialog; the tag defaults to "defaultTag" unless the caller names
     * one.
     */
    private fun showMessage(
        message: Int,
        okText: Int = R.string.ok,
        tag: String = "defaultTag",
    ) {
        DialogBuilder(DialogBuilder.DialogType.SMALL).getDialog().title(getString(message))
            .onOkBtnText(getString(okText)).build().show(requireFragmentManager(), tag)
    }

    /**
     * The checks run in order: a delivery without a searched address shows a prompt, and an order
     * type the basket does not allow opens the clear dialog. Only then are the address and type
     * committed and saved, followed by navigation. For example, pickup with no address skips the
     * first check entirely.
     */
    private fun acceptAction() {
        if (!mapViewModel.isSearchAddress() && orderType == DeliveryType.DELIVERY) {
            showMessage(R.string.delivery_search_address,
                tag = "ChooseAddressDialog")
            return
        }
        if (!deliveryViewModel.checkAvailableDeliveryType(orderType)) {
            showClearDialog()
            return
        }
        deliveryViewModel.setUserAddress(mapViewModel.searchAddress)
        deliveryViewModel.deliveryType = orderType
        mapViewModel.saveNewAddress()
        completeSelectingAddress()
    }

    private fun completeSelectingAddress() {
        openNextFragment()
    }

    private fun openNextFragment() {
        // Navigation priority: a single restaurant opens the first loaded establishment; a
        // delivery with network config opens the nearest establishment if there is one; otherwise
        // the establishment list opens.
        if (deliveryViewModel.hasOnlyOneRestaurant()) {
            openEstablishmentCatalogFragment(establishmentDeliveryObject)
            return
        }
        if (orderType == DeliveryType.DELIVERY && generalConfig.deliveryIsNetwork) {
            deliveryViewModel.nearestEstablishment()?.let {
                openEstablishmentCatalogFragment(it)
                return
            }
        }
        openSelectEstablishmentsFragment()
    }

    private fun openEstablishmentCatalogFragment(establishment: EstablishmentDeliveryObject) {
        findNavController().navigateTo(R.id.action_deliveryMapFragment_to_catalogDeliveryFragment,
            CatalogFragment.getBundle(establishment))
    }

    private fun openSelectEstablishmentsFragment() {
        findNavController().navigateTo(R.id.action_deliveryMapFragment_to_establishmentsDeliveryFragment)
    }

    /**
     * The dialog cannot be dismissed outside its buttons. Cancel simply closes it, while OK clears
     * and then retries the whole acceptAction.
     */
    private fun showClearDialog(
        title: Int = R.string.delivery_different_type_body,
        okText: Int = R.string.delivery_remove,
    ) {
        DialogBuilder(DialogBuilder.DialogType.SMALL).getDialog().title(getString(title))
            .onOkBtnText(getString(okText))
            .isClosable(false).onOkBtnClickAction {
                // Accept stays disabled while clearing runs, which blocks repeated taps; the
                // completion callback re-enables it and re-runs the checks.
                acceptButton.changeEnabled(false)
                deliveryViewModel.onClearClicked {
                    acceptButton.changeEnabled(true)
                    acceptAction()
                }
            }.onCloseBtnText(getString(R.string.cancel)).build()
            .show(requireFragmentManager(), "ClearBasketDialog")
    }

    private fun disableButtons() {
        acceptButton.changeEnabled(false)
        deliveryButton.changeEnabled(false)
        pickupButton.changeEnabled(false)
    }

    /**
     * Accept is always enabled here, while each type button depends on availability. For example,
     * with no delivery establishment but a pickup one, delivery stays disabled and pickup becomes
     * checked, which triggers the group's change listener once attached, switching orderType to
     * PICKUP.
     */
    private fun updateDeliveryButtons() {
        val hasDeliveryEst = deliveryViewModel.hasDeliveryEstablishment()
        val hasPickupEst = deliveryViewModel.hasPickupEstablishment()

        acceptButton.changeEnabled(true)
        deliveryButton.changeEnabled(hasDeliveryEst)
        pickupButton.changeEnabled(hasPickupEst)
        if (!hasDeliveryEst && hasPickupEst) {
            pickupButton.isChecked = true
        }
    }

    /**
     * Returns when the fragment is detached. With granted permission, LocationManager delivers
     * into the view model's locationResult; otherwise the view model picks its default location.
     */
    private fun getLocation() {
        if (activity == null) return
        if (mapViewModel.permissionStatus == LOCATION_PERMISSION.GRANTED) {
            locationManager.getLocation(this, mapViewModel.locationResult, requireActivity())
        } else {
            mapViewModel.selectDefaultLocation()
        }
    }

    /**
     * Checks fine and coarse location together. All granted gives GRANTED and fetches a location.
     * Any permanent denial gives DENIED and the default location, plus the settings dialog only
     * when the user asked for location. Any other partial result gives IN_PROCESS and the default
     * location. A null report changes nothing.
     */
    private fun checkPermission(userRequestLocation: Boolean = false) {
        Dexter.withContext(appContext).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report != null && report.areAllPermissionsGranted()) {
                        // check if all permissions are granted
                        mapViewModel.permissionStatus = LOCATION_PERMISSION.GRANTED
                        mapViewModel.positionUpdated()
                        getLocation()
                    } else if (report != null && report.isAnyPermissionPermanentlyDenied()) {
                        // check for permanent denial of any permission
                        mapViewModel.permissionStatus = LOCATION_PERMISSION.DENIED
                        mapViewModel.selectDefaultLocation()
                        if (userRequestLocation) {
                            askForPermission()
                        }
                    } else if (report != null && !report.areAllPermissionsGranted()) {
                        mapViewModel.permissionStatus = LOCATION_PERMISSION.IN_PROCESS
                        mapViewModel.selectDefaultLocation()
                    }
                }

                // Marks the permission as denied and shows the default location, then continues
                // the request so the system prompt can still appear.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken?,
                ) {
                    // permission is denied, ask for permission again
                    mapViewModel.permissionStatus = LOCATION_PERMISSION.DENIED
                    mapViewModel.selectDefaultLocation()
                    token?.continuePermissionRequest()
                }
            }).withErrorListener { mapViewModel.selectDefaultLocation() }.check()
    }

    private fun askForPermission() {
        activity?.apply {
            LocationPermissionDialog(appContext, this).show()
        }
    }

    /**
     * Zooms to 17 once the view model reports a received location, and to 15 otherwise; only
     * IndexOutOfBoundsException is caught and logged.
     */
    fun moveCamera(lat: Double, lng: Double) {
        try {
            val position = CameraPosition.Builder()
                    .target(LatLng(lat, lng))
                    .zoom(if (mapViewModel.locationReceived()) 17f else 15f)
                    .build()
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        } catch (e: IndexOutOfBoundsException) {
            Timber.i(e)
        }
    }

    /**
     * Returns without requesting updates only when both fine and coarse permission are missing.
     * Any earlier callback is removed before the new one registers, so taps on the centre icon do
     * not stack listeners.
     */
    private fun setUpLocationListener() {
        val fusedLocationProviderClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(appContext)
        val locationRequest =
            LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        if (ActivityCompat.checkSelfPermission(appContext,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(appContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationClient = fusedLocationProviderClient
        fusedLocationProviderClient.requestLocationUpdates(locationRequest,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // Each reported location moves the camera in turn, so the last one in the
                    // batch sets the final position.
                    for (location in locationResult.locations) {
                        moveCamera(location.latitude, location.longitude)
                    }
                }
            }.also { locationCallback = it },
            Looper.myLooper())
    }
}
