/*
 * Turns a map position into a street address for a delivery map screen, tracks the address being
 * searched and keeps a short stored list of recent addresses. Results reach the screen as one-shot
 * LiveData events: address text through addressLoaded, coordinates through locationLoaded and
 * errors through addressLoadFail. onCreate must run first, because it subscribes to the bus events
 * that supply a picked address and a default restaurant location. The cameraPositionChanged flag
 * gates reverse geocoding: setCurrentAddress clears it, positionUpdated sets it again, and a
 * picked address also clears it, so the next setCurrentAddress call does nothing until
 * positionUpdated runs.
 */
package club.dalvevan.vdh.delivery.viewmodel

import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.MutableLiveData
import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor
import club.dalvevan.vdh.model.repository.AddressesRepository
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusBehaviour
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData
import club.dalvevan.vdh.viewmodel.LOCATION_PERMISSION
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

class DeliveryMapViewModel @Inject constructor(
    private val geoCoder: Geocoder,
    private val addressesRepository: AddressesRepository,
    internal val deliveryRemoteInteractor: DeliveryRemoteInteractor
) : BaseViewModel() {

    /**
     * locationReceived only tests for DENIED, so the starting IN_PROCESS value already counts as
     * received.
     */
    var permissionStatus = LOCATION_PERMISSION.IN_PROCESS

    val addressLoaded = MutableLiveData<Event<String?>>()
    val addressLoadFail = ResponseErrorLiveData()

    val locationLoaded = MutableLiveData<Event<LatLng>>()
    /**
     * Starts true, so the first setCurrentAddress call geocodes without needing positionUpdated
     * first.
     */
    private var cameraPositionChanged: Boolean = true
    var defaultLocation: LatLng? = null

    var currentAddress: AddressObject? = null
    var searchAddress = AddressObject(lat = 0.0, lng = 0.0, mainAddress = "", secondaryAddress = "")

    fun isSearchAddress() = !searchAddress.isEmpty()

    fun onCreate() {
        addDisposable(
            RxBusGlobal.listen(RxEvent.EventAddressSelected::class.java).subscribe {
                // The event's content is taken only once, so a repeated delivery is ignored; a
                // null lat or lng throws at the `!!`.
                it.addressSearchObject.contentIfNotHandled?.also { addressObject ->
                    addressLoaded.value = Event(addressObject.secondaryAddress)
                    locationLoaded.value = Event(
                        LatLng(addressObject.lat!!, addressObject.lng!!)
                    )
                    // Stores a copy, so later changes to the bus event's object do not alter
                    // searchAddress.
                    searchAddress = addressObject.copy()
                    cameraPositionChanged = false
                }
            })
        addDisposable(
            RxBusBehaviour.listen(RxEvent.EventDefaultRestaurant::class.java).subscribe {
                defaultLocation = it.defaultRestaurant.peekContent()
            })
    }

    /**
     * Geocodes latLng at most once per positionUpdated call; the geocoder lookup runs on the IO
     * dispatcher, and failures go to handleAddressSaveError.
     */
    fun setCurrentAddress(latLng: LatLng) {
        //wait for camera position to be parsed to address
        if (!cameraPositionChanged) return
        else cameraPositionChanged = false
        //get address list
        launchSafe(::handleAddressSaveError) {
            // Suspends until the geocoder lookup on the IO dispatcher returns.
            val addressList = getAddressList(latLng.latitude, latLng.longitude)

            // An empty list, from no match or from an IOException in getAddressList, leaves
            // searchAddress unchanged and emits nothing.
            if (addressList.isNotEmpty()) {
                try {
                    // Only the first geocoder result is used; the main address joins the street
                    // and the house number with a comma.
                    searchAddress = AddressObject(
                        lat = addressList[0].latitude,
                        lng = addressList[0].longitude,
                        mainAddress = "${addressList[0].thoroughfare}, ${addressList[0].subThoroughfare}",
                        secondaryAddress = addressList[0].getAddressLine(0)
                    )

                    // currentAddress is filled once, from the first successful lookup, and later
                    // lookups do not replace it.
                    if (currentAddress == null)
                        currentAddress = searchAddress.copy()

                    addressLoaded.value = Event(searchAddress.secondaryAddress)
                } catch (err: Exception) {
                    // Any exception while reading the Address fields is only logged, so no event
                    // is emitted for this position.
                    Timber.i("Error getting address ${err.localizedMessage}")
                }
            }
        }
    }

    private suspend fun getAddressList(
        lat: Double,
        lng: Double
    ): MutableList<Address> = withContext(Dispatchers.IO) {
        try {
            // Asks for at most one result; a null return becomes an empty list.
            geoCoder.getFromLocation(lat, lng, 1) ?: mutableListOf()
        } catch (err: IOException) {
            mutableListOf()
        }
    }

    /**
     * Re-enables geocoding once the camera has moved, so the next setCurrentAddress call does a
     * lookup.
     */
    fun positionUpdated() {
        if (!cameraPositionChanged) {
            cameraPositionChanged = true
        }
    }

    /**
     * Callback for a location fix; a null location is ignored and sends no event.
     */
    val locationResult: LocationManager.LocationResult = object : LocationManager.LocationResult() {
        override fun gotLocation(location: Location?) {
            Timber.i("location loaded")
            location?.also {
                locationLoaded.value = Event(LatLng(it.latitude, it.longitude))
            }

        }
    }

    //save the search address to the stored addresses
    fun saveNewAddress() {
        // Every successful response replaces this list's contents, so it only ever reflects the
        // latest stored set.
        val addressList = mutableListOf<AddressObject>()
        launchSafe(::handleAddressSaveError) {
            val receiveChannel = addressesRepository.getAllAsync(this@DeliveryMapViewModel)
            // consume cancels the channel when the block exits, including the early return below.
            receiveChannel.consume {
                for (response in receiveChannel) {
                    if (response.isSuccessful) {
                        response.result?.also {
                            addressList.apply {
                                clear()
                                addAll(it)
                                // With the newest id first, last() is the entry with the smallest
                                // id, and that entry is deleted first.
                                if (addressList.size > 1) addressList.sortByDescending { it.id }
                            }
                            //don't repeat existing addresses
                            if (addressList.any { addressList -> addressList.mainAddress == searchAddress.mainAddress }) {
                                return@launchSafe
                            }
                            // if more than 3 addresses - delete oldest
                            while (addressList.size > 3) {
                                val lastAddr = addressList.last()
                                addressesRepository.delete(
                                    lastAddr,
                                    isNetworkAvailable = true,
                                    sendToCache = true
                                )
                                addressList.remove(lastAddr)
                            }
                            addressesRepository.save(
                                searchAddress,
                                isNetworkAvailable = true, sendToCache = true
                            )
                        }
                    } else {
                        // A failure is reported only when it is a server error and a result is
                        // also present.
                        if (response.error?.serverError!! && response.result != null)
                            addressLoadFail.value = Event(response.error!!)
                    }
                }
            }
        }
    }

    fun locationReceived() = permissionStatus != LOCATION_PERMISSION.DENIED

    /**
     * Wraps any throwable in a DataSourceError with code -1 and the flag set to false.
     */
    private fun handleAddressSaveError(error: Throwable) {
        addressLoadFail.value = Event(
            DataSourceError(
                -1,
                false,
                error
            )
        )
    }

    /**
     * Without a default location, loads the establishments, which fills defaultLocation and calls
     * back here.
     */
    fun selectDefaultLocation() {
        defaultLocation?.apply {
            locationLoaded.value = Event(this)
        } ?: loadEstablishments()
    }

    private fun loadEstablishments() {
        launchSafe(::handleAddressSaveError) {
            addDisposable(deliveryRemoteInteractor.loadDeliveryEstablishments()
                .subscribe({
                    it.getResultSafe({
                        it?.also {
                            if (it.isNotEmpty()) {
                                // The default is the plain average of all establishment
                                // coordinates: latitudes 10 and 20 give 15.
                                val latArray = DoubleArray(it.size)
                                val lngArray = DoubleArray(it.size)
                                for (i in it.indices) {
                                    latArray[i] = it[i].latitude.toDouble()
                                    lngArray[i] = it[i].longitude.toDouble()
                                }
                                defaultLocation = LatLng(latArray.average(), lngArray.average())
                                // defaultLocation is now non-null, so this call emits the location
                                // and does not reload.
                                selectDefaultLocation()
                            }
                        }
                    },
                        { addressLoadFail.value = it })
                }, { handleAddressSaveError(it) }))
        }
    }
}
