/*
 * Shows the current city's establishments in a list, with a toolbar city picker, a map button, and
 * empty, progress and error states. onCreate sets the location permission status in
 * RestaurantsViewModel and starts a location request before any view exists. onCreateView then
 * subscribes to the view model's city, list and error events, and builds the adapter when the
 * first list arrives. The permission status at adapter creation decides whether rows show
 * distances and what the details and map screens receive. openGoogleMaps turns a geo URI into a
 * view intent and prefers the Google Maps app when it is installed.
 */
package club.dalvevan.vdh.view.establishment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.view.safeStartActivity
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.PhoneManager
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.dialog.DialogBuilder
import club.dalvevan.vdh.view.news.CustomLinearLayoutManager
import club.dalvevan.vdh.viewmodel.LOCATION_PERMISSION
import club.dalvevan.vdh.viewmodel.RestaurantsViewModel
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import com.bumptech.glide.RequestManager
import dagger.android.support.DaggerFragment
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Builds an ACTION_VIEW intent for the given URI and pins it to the Google Maps package only if
 * the package lookup succeeds.
 */
fun Fragment.openGoogleMaps(uri: String) {
    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    context?.let {
        try {
            // getPackageInfo throws when the package is absent, which skips setPackage and leaves
            // the intent unpinned.
            it.packageManager.getPackageInfo("com.google.android.apps.maps", 0)
            intent.setPackage("com.google.android.apps.maps")
        } catch (e: Exception) {
            // Google Maps is not installed; let any app handle the intent
        }
    }

    safeStartActivity(intent)
}

/**
 * Dagger injects the fields below before onCreate runs, so every injected field is ready by the
 * time onCreate reads it.
 */
@Suppress("DEPRECATION") class EstablishmentsFragment : DaggerFragment() {

  @Inject lateinit var viewModelFactory: ViewModelFactory
  @Inject lateinit var appContext: Context
  @Inject lateinit var locationManager: LocationManager
  @Inject lateinit var phoneManager: PhoneManager
  @Inject lateinit var errorHandler: ErrorHandler
  @Inject lateinit var glide: RequestManager
  lateinit var restaurantsViewModel: RestaurantsViewModel
  lateinit var sharedViewModel: SharedViewModel
  lateinit var emptyEstabBlock: View
  lateinit var errorView: View
  lateinit var restarauntsRV: RecyclerView
  lateinit var progressBar: View
  lateinit var layoutManager: LinearLayoutManager
  var adapter: EstablishmentsAdapter? = null
  lateinit var cityTV: TextView
  /**
   * Only ever set to zero in this class.
   */
  var  position: Int = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view models must exist first, because checkPermission and getLocation write to and read
    // from restaurantsViewModel.
    restaurantsViewModel = ViewModelProviders.of(this, viewModelFactory).get(RestaurantsViewModel::class.java)
    // Scoped to the activity, so fragments of the same activity get the same SharedViewModel
    // instance.
    sharedViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SharedViewModel::class.java)
    checkPermission()
    getLocation()
    // A true event requests location again. A false event marks permission as DENIED and asks the
    // view model to re-check and post the restaurant list without location.
    restaurantsViewModel.locationEnabledEvent.observe(this, Observer {
      if(it) {
        getLocation()
      } else {
        restaurantsViewModel.permossionStatus = LOCATION_PERMISSION.DENIED
        restaurantsViewModel.checkAndPostRestaurants()
      }
    })
    // Runs after the permission status and location request are set up, so the view model starts
    // with the status already known.
    restaurantsViewModel.onCreate()
  }

  /**
   * Delivers the result into restaurantsViewModel.locationResult. On success, the permission check
   * runs again because the request may have changed what is granted; cancelling only logs.
   */
  private fun getLocation() {
    locationManager.getLocation(
        this,
        restaurantsViewModel.locationResult,
        requireActivity(),
        success = {
          Timber.i("success")
          checkPermission()
        },
        cancel = {
          Timber.i("cancel")
        }
    )

  }

  /**
   * GRANTED needs both fine and coarse location; missing either gives IN_PROCESS, not DENIED.
   */
  private fun checkPermission() {
    if (ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED) {
      restaurantsViewModel.permossionStatus = LOCATION_PERMISSION.GRANTED
    } else {
      restaurantsViewModel.permossionStatus = LOCATION_PERMISSION.IN_PROCESS

    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val v: View = inflater.inflate(R.layout.fragment_restaraunts, container, false)
    restarauntsRV = v.findViewById(R.id.fragment_restaurants_rv)
    emptyEstabBlock = v.findViewById(R.id.fragment_restaurants_empty_block_layout)
    progressBar = v.findViewById(R.id.fragment_restaurants_progress)
    errorView = v.findViewById(R.id.fragment_restaurants_error)
    // The progress bar stays visible until the restaurant list event or the load error event hides
    // it.
    progressBar.visibility = View.VISIBLE
    cityTV = v.findViewById<ConstraintLayout>(R.id.fragment_restaurants_toolbar).findViewById<AppCompatTextView>(R.id.fragmen_restaurants_toolbar_city)
    // The event carries a pair: first switches the toolbar between city mode and the plain
    // restaurants title, and second is the city name, applied only in city mode.
    restaurantsViewModel.cityLoadedEvent.observe(viewLifecycleOwner, Observer {
      showCity(v, it.first)
      if(it.first)
        cityTV.text = it.second
    })
    // The city label is the city string followed by a colon.
    v.findViewById<ConstraintLayout>(R.id.fragment_restaurants_toolbar).findViewById<AppCompatTextView>(R.id.fragmen_restaurants_toolbar_city_text).text = "${appContext.getString(R.string.city)}:"
    // Both the city name and its label open the same city picker.
    cityTV.setOnClickListener(onCityClickedListener)
    v.findViewById<ConstraintLayout>(R.id.fragment_restaurants_toolbar).findViewById<AppCompatTextView>(R.id.fragmen_restaurants_toolbar_city_text).setOnClickListener(onCityClickedListener)
    // The RecyclerView gets its layout manager and divider before any list event can attach an
    // adapter.
    initRV()
    restaurantsViewModel.restaurantsLoadedEvent.observe(
      viewLifecycleOwner,
      object : Observer<ArrayList<EstablishmentDeliveryObject>> {
        override fun onChanged(list: ArrayList<EstablishmentDeliveryObject>) {
          Timber.i("establishments received")
          progressBar.visibility = View.GONE
          // The adapter is built when the RecyclerView has none, or when this fragment holds none.
          // After the view is recreated, the adapter field survives but the new RecyclerView's
          // adapter is null, so a fresh adapter is built for it.
          if (restarauntsRV.adapter == null || ((restarauntsRV.adapter != null) && adapter == null)) {
            initAdapter(list)
          } else {
              // Otherwise the existing adapter's list is refilled in place and fully rebound.
              adapter?.list?.clear()
              adapter?.list?.addAll(list)
              adapter?.notifyDataSetChanged()
          }
          if (list.isNotEmpty()) {
            emptyEstabBlock.visibility = View.GONE
            // The map button gets its click handler only when the list is not empty. It passes the
            // current city's list and whether location permission is granted.
            v.findViewById<AppCompatImageView>(R.id.fragment_restaurants_toolbar_btn).setOnClickListener(object : View.OnClickListener {
              override fun onClick(v: View) {
                v.findNavController().navigate(
                    R.id.action_restaurantFragment_to_mapFragment,
                    MapFragment.getBundle(
                        restaurantsViewModel.currentCityRestList,
                        (restaurantsViewModel.permossionStatus == LOCATION_PERMISSION.GRANTED)))
              }
            })

          } else {
            // The empty state uses the establishment placeholder image together with the
            // news_empty title and tip strings.
            emptyEstabBlock.visibility = View.VISIBLE
            v.findViewById<AppCompatImageView>(R.id.empty_block_container_image).setImageResource(R.drawable.ic_placeholder_estab)
            v.findViewById<AppCompatTextView>(R.id.empty_block_container_title).text = getString(R.string.news_empty_title)
            v.findViewById<AppCompatTextView>(R.id.empty_block_text_tip).text = getString(R.string.news_empty_tip)
          }
        }
      }
    )
    // The error message is ignored; only the progress bar and error view change.
    restaurantsViewModel.restaurantsLoadErrorEvent.observe(viewLifecycleOwner, { _: String ->
      progressBar.visibility = View.GONE
      errorView.visibility = View.VISIBLE
    })
    return v
  }

  /**
   * Only the first result is checked, and requestCode is not. An empty result array, as with a
   * cancelled request, matches neither branch and changes nothing.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    Timber.i("permission result")
    when {
      (grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) -> {
        Timber.i("permission granted")
        // After the view model records the grant, location is requested again so it can now be
        // obtained.
        restaurantsViewModel.permissionGranted()
        getLocation()
      }
      else -> {
        if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_DENIED)) {
          Timber.i("permission denied")
          restaurantsViewModel.permissionDenied()
        }
      }
    }
  }

  /**
   * Does nothing while the view model has no city list. Otherwise it shows the city bottom sheet
   * with the current city selected, using MainActivity's support fragment manager.
   */
  private val onCityClickedListener = object : View.OnClickListener {
    override fun onClick(v: View?) {
      restaurantsViewModel.cityList?.apply {
        CityBottomSheetDialog.getInstance(this, restaurantsViewModel.currentCityPosition).show((this@EstablishmentsFragment.activity as MainActivity).supportFragmentManager, "CityBottomSheetDialog")
      }
    }
  }

  /**
   * Builds a new adapter around the given list and attaches it to the RecyclerView.
   */
  fun initAdapter(list: ArrayList<EstablishmentDeliveryObject>) {
    adapter = EstablishmentsAdapter(
        appContext = appContext,
        context = activity as MainActivity,
        listener = object : EstablishmentClickListener {
          override fun onRestaurantClicked(
            position: Int,
            view: EstablishmentsAdapter.RestarauntsVH,
            restarauntResponseObject: EstablishmentDeliveryObject
          ) {
            // Details get granted-and-location-valid as the first flag and permission-granted
            // alone as the last flag.
            findNavController().navigate(
                R.id.action_restaurantFragment_to_restaurantDetailsFragment,
                EstablishmentDetailsFragment.getBundle(
                    ((restaurantsViewModel.permossionStatus == LOCATION_PERMISSION.GRANTED) and (restaurantsViewModel.isLocationValid)),
                    restarauntResponseObject,
                    (restaurantsViewModel.permossionStatus == LOCATION_PERMISSION.GRANTED)))
          }
        },
        list = list,
        distanceAvailable = (restaurantsViewModel.permossionStatus == LOCATION_PERMISSION.GRANTED) and (restaurantsViewModel.isLocationValid),
        phoneManager = phoneManager,
        token = restaurantsViewModel.token,
        onDistanceClickedListener = object : DistanceClickListener {
          override fun onDistanceClicked(latitude: Float, longitude: Float) {
            // Asks for confirmation before leaving the app. Only the OK action opens the maps
            // intent.
            DialogBuilder(DialogBuilder.DialogType.SMALL)
                .getDialog()
                .title(appContext.resources.getString(R.string.map))
                .description(appContext.resources.getString(R.string.open_maps))
                .onOkBtnText(appContext.resources.getString(R.string.accept))
                .onOkBtnClickAction {
                  // Locale.ENGLISH keeps a dot as the decimal separator in the URI; latitude 55.75
                  // and longitude 37.62 give "geo:55.750000,37.620000?z=17&q=55.750000,37.620000".
                  this@EstablishmentsFragment.openGoogleMaps(String.format(Locale.ENGLISH, "geo:%f,%f?z=17&q=%f,%f",latitude, longitude, latitude, longitude))
                }.onCloseBtnText(getString(R.string.cancel))
                .build().show(fragmentManager!!, "MapsDialog")
          }
        }
    )
    restarauntsRV.adapter = adapter
  }

  private fun initRV() {
    layoutManager = CustomLinearLayoutManager(context = appContext)
    restarauntsRV.isNestedScrollingEnabled = true
    restarauntsRV.layoutManager = layoutManager
    val decoration = DividerItemDecoration(restarauntsRV.context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(appContext, R.drawable.default_list_divider)
    // The non-null assertion requires that the default_list_divider drawable resolves.
    decoration.setDrawable(drawable!!)
    restarauntsRV.addItemDecoration(decoration)
    restarauntsRV.itemAnimator = DefaultItemAnimator()
  }

  /**
   * Shows either the city label and city name, or the restaurants title, never both groups at
   * once.
   */
  private fun showCity(view: View, show: Boolean) {
    if(show) {
      view.findViewById<AppCompatTextView>(R.id.fragmen_restaurants_toolbar_city_text).visibility = View.VISIBLE
      view.findViewById<AppCompatTextView>(R.id.fragmen_restaurants_toolbar_city).visibility = View.VISIBLE
      view.findViewById<AppCompatTextView>(R.id.fragmen_restaurants_toolbar_restaurants).visibility = View.GONE
    } else {
      view.findViewById<AppCompatTextView>(R.id.fragmen_restaurants_toolbar_city_text).visibility = View.GONE
      view.findViewById<AppCompatTextView>(R.id.fragmen_restaurants_toolbar_city).visibility = View.GONE
      view.findViewById<AppCompatTextView>(R.id.fragmen_restaurants_toolbar_restaurants).visibility = View.VISIBLE
    }
  }
}
