/*
 * Backs an address search sheet: it loads saved addresses from the repository, throttles typed
 * text into searches, queries place predictions around a chosen address, and resolves a picked
 * prediction into coordinates. onCreate must run first, because it creates the session token and
 * the throttle timer that the other methods read. Typed text flows through onTextChanged into
 * startSearch, which stores currentSearch and signals searchStartEvent. loadData then queries with
 * whatever currentSearch holds. Results leave through searchFinishedEvent and failures through
 * searchErrorEvent, and the final pick goes out on the global bus as an address-selected event.
 */
package club.dalvevan.vdh.delivery.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.model.repository.AddressesRepository
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.base.usecases.SingleLiveEvent
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.SphericalUtil

import javax.inject.Inject

import kotlinx.coroutines.channels.consumeEach

import timber.log.Timber

class SearchBottomSheetViewModel @Inject constructor(
    private val placesClient: PlacesClient,
    private val addressesRepository: AddressesRepository
): BaseViewModel() {

    /**
     * Carries the savedAddressList instance itself, not a copy, so a later reload that clears and
     * refills that list changes what observers already received.
     */
    val addressLoadedEvent = MutableLiveData<Event<List<AddressObject>>>()
    /**
     * Set to true at each search start; nothing in this class sets it back to false.
     */
    val searchStartEvent = MutableLiveData<Boolean>()
    val searchFinishedEvent = SingleLiveEvent<Event<ArrayList<AddressObject>>>()
    val searchErrorEvent = ResponseErrorLiveData()

    private lateinit var inputTimer: CountDownTimer
    /**
     * True from a search start until the timer finishes; while it is true, typed text is parked in
     * tempSearch instead of being searched.
     */
    private var inputBlocked = false

    /**
     * Holds the last text passed to startSearch and is the query that loadData sends.
     */
    var currentSearch = ""
    private var tempSearch = ""

    /**
     * Centre of the prediction search area; while it is null, loadData does nothing.
     */
    var currentAddressSearch: AddressObject? = null

    var savedAddressList = ArrayList<AddressObject>()

    private var minSearchChars = 3

    private lateinit var sessionToken: AutocompleteSessionToken

    fun onCreate() {
        // One token per onCreate, shared by every prediction request of this view model.
        sessionToken = AutocompleteSessionToken.newInstance()
        // Throttles searches: while blocked, the latest text is kept and searched once the timer ends.
        inputTimer = object : CountDownTimer(2000, 2000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                inputBlocked = false
                // A pending text that differs from the last search, longer or shorter, is searched
                // now. The pending text is cleared either way.
                if (tempSearch.isNotEmpty() && tempSearch != currentSearch) {
                    startSearch(tempSearch)
                }
                tempSearch = ""
            }
        }

        launchSafe {
            addressesRepository.getAllAsync(this).consumeEach { accountListResponse ->
                when {
                    accountListResponse.isSuccessful -> {
                        val res: List<AddressObject>? = accountListResponse.result
                        if(res != null) {
                            // The shared list is refilled in place and ordered by descending id,
                            // so ids 2, 7, 5 become 7, 5, 2.
                            savedAddressList.clear()
                            savedAddressList.addAll(res)
                            if(savedAddressList.size > 1) savedAddressList.sortByDescending {
                                it.id
                            }
                        }
                        // Sent after every successful response, even when its result is null, in
                        // which case the previous contents are sent again.
                        addressLoadedEvent.value = Event(savedAddressList)
                    }
                    accountListResponse.error?.serverError!! -> {
                        if (accountListResponse.result != null) {
                            searchErrorEvent.value = Event(accountListResponse.error!!)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun onTextChanged(text: String) {
        // Texts under 3 characters are not searched, and a pending text is dropped with them.
        if(text.length < minSearchChars) {
            tempSearch = ""
            return
        }
        // Example: typing "abc" searches at once and blocks input for 2000 ms; "abcd" and "abcde"
        // typed within that time only overwrite tempSearch, and "abcde" is searched when the timer
        // ends.
        if(!inputBlocked) {
            startSearch(text)
        } else {
            tempSearch = text
        }
    }

    private fun startSearch(text: String) {
        currentSearch = text
        searchStartEvent.value = true
        // Each search restarts the 2000 ms block, so a pending text searched from onFinish blocks
        // input again.
        startInputTimer()
    }

    private fun startInputTimer() {
        inputBlocked = true
        inputTimer.start()
    }

    fun loadData() {
        currentAddressSearch?.let { currentAddress ->
            // Use the builder to create a FindAutocompletePredictionsRequest.
            val center = LatLng(currentAddress.lat!!, currentAddress.lng!!)
            // Corners 20 km from the centre along the north-east and south-west diagonals give a
            // square of roughly 28.3 km per side (20 km × √2) around the address.
            val northEast = SphericalUtil.computeOffset(center, 20000.0, 45.0)
            val southWest = SphericalUtil.computeOffset(center, 20000.0, 225.0)
            val bounds = RectangularBounds.newInstance(southWest, northEast)
            val request = FindAutocompletePredictionsRequest.builder()
                .setLocationRestriction(bounds)
                .setOrigin(LatLng(currentAddress.lat!!, currentAddress.lng!!))
                .setCountries("UA")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(sessionToken)
                .setQuery(currentSearch)
                .build()

            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                    val list = arrayListOf<AddressObject>()
                    for (prediction in response.autocompletePredictions) {
                        Timber.i(prediction.placeId)
                        Timber.i(prediction.getPrimaryText(null).toString())
                        // A null style returns the text without match highlighting. Predictions
                        // carry only a place id and texts; coordinates stay null until fetchPlace
                        // resolves them.
                        list.add(
                                AddressObject(prediction.placeId, null, null, prediction.getPrimaryText(null).toString(), prediction.getSecondaryText(null).toString())
                        )
                    }
                    searchFinishedEvent.value = Event(list)
                }.addOnFailureListener { exception: Exception? ->
                    if (exception is ApiException) {
                        Timber.e("Place not found: ${exception.statusCode}")
                        searchErrorEvent.postValue(Event(DataSourceError(-1, false, exception)))
                    }
                }
        }
    }

    fun fetchPlace(address: AddressObject) {
        val placeId = address.placeId
        // Without a placeId there is nothing to look up, so the else branch publishes the address
        // as it is.
        if(placeId != null) {
            // Specify the fields to return.
            val placeFields = listOf(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS)

            // Construct a request object, passing the place ID and fields array.
            val request = FetchPlaceRequest.newInstance(placeId, placeFields)

            placesClient.fetchPlace(request)
                    .addOnSuccessListener { response: FetchPlaceResponse ->
                        val place = response.place
                        Timber.i("Place found: ${place.name}")
                        var addressObject: AddressObject? = null
                        try {
                            // If any of the four values is null, the !! throws and the catch turns
                            // it into an error event; addressObject then stays null and nothing is
                            // published.
                            addressObject = AddressObject(lat = place.latLng?.latitude!!, lng = place.latLng?.longitude!!, mainAddress = place.name!!, secondaryAddress = place.address!!)

                        } catch (e: Exception) {
                            Timber.e("Invalid place: ${e.message}")
                            searchErrorEvent.value = Event(DataSourceError(-1, false, e))
                        }
                        // Published on the global bus rather than through a LiveData, so any
                        // subscriber, not only this sheet, receives the pick.
                        addressObject?.let { RxBusGlobal.publish(RxEvent.EventAddressSelected(Event(it))) }
                    }.addOnFailureListener { exception: Exception ->
                        if (exception is ApiException) {
                            Timber.e("Place not found: ${exception.statusCode} ${exception.message}")
                            searchErrorEvent.value = Event(DataSourceError(-1, false, exception))
                        }
                    }
        } else {
            RxBusGlobal.publish(RxEvent.EventAddressSelected(Event(address)))
        }

    }
}
