/*
 * Shows the establishments passed in as fragment arguments as markers on a Google map, and opens
 * the detail screen when a marker is tapped. onCreate reads the arguments and hands the list to
 * the view model. onCreateView sets up the MapView; once the map is ready, it observes
 * restaurantsLoaded, adds one marker per establishment and centres the camera on the first one.
 * mapMarkerRest links each added marker back to its establishment so onMarkerClick can look it up.
 * The fragment forwards its lifecycle callbacks to the MapView.
 */
package club.dalvevan.vdh.view.establishment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.usecases.bitmapDescriptorFromVector
import club.dalvevan.vdh.viewmodel.MapViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

class MapFragment : DaggerFragment(), GoogleMap.OnMarkerClickListener {
    @Inject
    lateinit var appContext : Context

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var mapView: MapView
    lateinit var googleMap: GoogleMap
    var locationGranted : Boolean = false
    lateinit var mapViewModel: MapViewModel

    lateinit var list: ArrayList<EstablishmentDeliveryObject>
    lateinit var mapMarkerRest: HashMap<Marker, EstablishmentDeliveryObject>

    companion object {
        // Builds the arguments onCreate reads. The keys must match the ones read there, or
        // onCreate's non-null assertions throw.
        fun getBundle(establishments: ArrayList<EstablishmentDeliveryObject>, locationGranted: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putParcelableArrayList("establishments", establishments)
            bundle.putBoolean("is_location_granted", locationGranted)
            return bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both assertions throw if the fragment was created without the arguments from getBundle.
        list = arguments!!.getParcelableArrayList("establishments")!!
        locationGranted = arguments!!.getBoolean("is_location_granted")
        mapMarkerRest = HashMap()

        //Set up view model
        mapViewModel = ViewModelProviders.of(this, viewModelFactory)[MapViewModel::class.java]
        // The markers come only from what restaurantsLoaded later emits, not from this list
        // directly.
        mapViewModel.onCreate(list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.fragment_map, null)

        mapView = v.findViewById(R.id.map_fragment_mapview)
        val closeButton = v.findViewById<AppCompatImageView>(R.id.fragment_map_toolbar_btn)

        closeButton.setOnClickListener { findNavController().navigateUp() }

        // MapView does not follow the fragment lifecycle by itself, so this method and onResume,
        // onPause, onDestroyView and onLowMemory each forward to it.
        mapView.onCreate(savedInstanceState)
        mapView.onResume()

        try {
            MapsInitializer.initialize(appContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // googleMap is assigned only inside this callback, so setMarkers and the click listener
        // must not run before the map is ready.
        mapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(mMap: GoogleMap) {
                googleMap = mMap

                // Runs on every emission, not just once, because it stays subscribed for the
                // view's lifetime.
                mapViewModel.restaurantsLoaded.observe(viewLifecycleOwner, Observer { list ->
                    setMarkers(list)

                    try {
                        // Centres on the first establishment at zoom 12. With an empty list,
                        // list[0] throws; the exception is caught and logged, and the camera keeps
                        // its previous position.
                        val cameraPosition = CameraPosition.Builder().target(LatLng(list[0].latitude.toDouble(), list[0].longitude.toDouble())).zoom(12f).build()
                        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    } catch (e: IndexOutOfBoundsException) {
                        Timber.e(e)
                    }
                })

                // Enabling the my-location layer needs location permission, so the flag from the
                // arguments decides it.
                googleMap.isMyLocationEnabled = locationGranted
                googleMap.setOnMarkerClickListener(this@MapFragment)
            }
        })

        return v
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        mapView.onDestroy()
        // The markers belonged to the destroyed map, so the lookup is emptied; a new view adds its
        // own markers on the next emission.
        mapMarkerRest.clear()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    fun setMarkers(list: List<EstablishmentDeliveryObject>) {
        //-- multiple markers --
        for(establishment in list) {
            val mapPointForRestaurant = LatLng(establishment.latitude.toDouble(), establishment.longitude.toDouble())

            val markerOptions = MarkerOptions()
                    .position(mapPointForRestaurant)
                    .title(establishment.description.title)
                    .snippet(establishment.description.description)
                    .icon(bitmapDescriptorFromVector(activity!!, R.drawable.ic_map_marker))

            val marker = googleMap.addMarker(markerOptions)

            // Keyed by the Marker object that addMarker returns, which is what onMarkerClick
            // receives.
            mapMarkerRest[marker] = establishment
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        if(marker != null) {
            val restaurant = mapMarkerRest[marker]
            val bundle = Bundle().apply {
                // Throws if the tapped marker was not added through setMarkers.
                putParcelable("establishmentResponseObject", restaurant!!)
                putBoolean("showDistance", locationGranted)
            }

            findNavController().navigate(R.id.action_mapFragment_to_restaurantDetailsFragment, bundle)
        }
        // Returning true consumes the click, so the map's default handling, such as showing the
        // info window, is skipped.
        return true
    }
}
