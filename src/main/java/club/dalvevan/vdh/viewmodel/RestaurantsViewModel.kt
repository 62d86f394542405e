/*
 * Loads the restaurant list from the remote interactor, groups it by city, and posts the
 * restaurants for the current city to the UI. Posting waits for several inputs: the restaurant
 * list, the city list from the replay bus, the location-permission result, and the device location
 * from locationResult. Each input updates the shared flags, lists and currentCity, then calls
 * checkAndPostRestaurants, which decides whether to compute distances before posting. onCreate
 * starts the loading and subscriptions, and onCleared unregisters the preferences listener.
 */
package club.dalvevan.vdh.viewmodel

import android.content.SharedPreferences
import android.location.Location

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.model.network.dtos.CityObject
import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusReplay
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import javax.inject.Inject

import timber.log.Timber

class RestaurantsViewModel @Inject constructor(private val restaurantRemoteInteractor: RestaurantRemoteInteractor,
        private val sharedPreferencesHelper: SharedPreferencesHelper) : BaseViewModel() {

    lateinit var token: String

    /**
     * Starts as IN_PROCESS, which no branch of checkAndPostRestaurants accepts, so nothing is
     * posted until permissionGranted or permissionDenied runs.
     */
    var permossionStatus = LOCATION_PERMISSION.IN_PROCESS

    var restarauntsList = ArrayList<EstablishmentDeliveryObject>()
    var currentCityRestList = ArrayList<EstablishmentDeliveryObject>()
    /**
     * Keyed by cityId and filled by createMapFromList; the lists hold the same objects as
     * restarauntsList, so distances set on one are seen through the other.
     */
    var restarauntsMap = hashMapOf<String, ArrayList<EstablishmentDeliveryObject>>()

    var isLocationValid = false
    var locationLoaded = false
    var cityLoaded = false

    var currentCity: Pair<String, String>? = null
    var currentCityPosition = 0

    var cityList: ArrayList<CityObject>? = null

    var listener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    val restaurantsLoadedEvent = MutableLiveData<ArrayList<EstablishmentDeliveryObject>>()
    val restaurantsLoadErrorEvent = ResponseErrorLiveData()
    val locationEnabledEvent = MutableLiveData<Boolean>()
    val cityLoadedEvent = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Updated in place by locationResult and read by calculateAllLocations.
     */
    val currentLocation: Location = Location("")

    fun handleRestaurantsLoadError(throwable: Throwable) {
        // Network exceptions are reported with code -1 and isBadRequest false.
        restaurantsLoadErrorEvent.value = Event(DataSourceError(-1, isBadRequest = false, throwable = throwable))
    }

    fun loadRestaurants() {
        launchSafe(onError = this::handleRestaurantsLoadError) {
            restaurantRemoteInteractor.getRestaurants(sharedPreferencesHelper.loginPrefs.getToken()).getResultSafe ({
                this@RestaurantsViewModel.restarauntsList = it
                // An empty result is posted here because every branch of checkAndPostRestaurants
                // needs a non-empty list, so the UI would otherwise get no event.
                if (restarauntsList.isEmpty()) restaurantsLoadedEvent.value = restarauntsList
                createMapFromList(it, true)
                checkAndPostRestaurants()
            }, {
                restaurantsLoadErrorEvent.value = it
            })
        }
    }

    fun receiveCities() {
        addDisposable(RxBusReplay.listen(RxEvent.CitiesLoaded::class.java).subscribe({ event ->
        val savedCityId = sharedPreferencesHelper.getCurrentCity()
        val tempList = arrayListOf<String>()
        // Each CitiesLoaded event replaces cityList, which the preferences listener needs before
        // it can react.
        cityList = event.cities as ArrayList<CityObject>
        cityLoaded = true
        event.cities.forEachIndexed { index, cityObject ->
            if (savedCityId == cityObject.id || savedCityId == "superCity") {
                currentCity = Pair(cityObject.id, cityObject.cityName)
                cityLoadedEvent.value = Pair(event.cities.size >= 2, cityObject.cityName)
                currentCityPosition = index}
            tempList.add(cityObject.cityName) }; checkAndPostRestaurants()
        }, {
            Timber.e(it)
        }))
    }

    fun onCreate() {
        token = tokenPattern(sharedPreferencesHelper.loginPrefs.getToken())
        citySharePrefSubscription()
        loadRestaurants()
        receiveCities()

        // The permission result only goes to locationEnabledEvent. permossionStatus changes only
        // through permissionGranted or permissionDenied.
        addDisposable(RxBusGlobal.listen(RxEvent.EventLocationRequestResult::class.java).subscribe {
            locationEnabledEvent.value = it.isGranted
        })
    }

    fun checkAndPostRestaurants() {
        // Distances are computed only when permission is granted and a valid location has loaded.
        // With permission denied, or with a loaded but invalid location, the list is posted
        // without them. Nothing is posted while the list is empty.
        if (isLocationValid and
                (permossionStatus == LOCATION_PERMISSION.GRANTED) and
                locationLoaded and
                restarauntsList.isNotEmpty())  {
            sortAndPostRestaurants(restarauntsList)
        } else if ((permossionStatus == LOCATION_PERMISSION.DENIED) and restarauntsList.isNotEmpty()) {
            postRestaurants()
        } else if (!isLocationValid and (permossionStatus == LOCATION_PERMISSION.GRANTED) and
                locationLoaded and restarauntsList.isNotEmpty()) {
            postRestaurants()}
    }

    fun citySharePrefSubscription() {
        Timber.i("listener registered")
        // Kept in a field so the same instance can be unregistered in onCleared.
        listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPrefs, key ->
            Timber.i("key received $key")
            if (key == sharedPreferencesHelper.CURRENT_CITY) {
                val citySharedPref = sharedPreferencesHelper.getCurrentCity()
                Timber.i("city = $citySharedPref")
                val list = cityList
                // City changes made before any city list arrives are ignored.
                list?.let {
                    // An id not in the list gives (0, ""), which selects position 0 with an empty
                    // name.
                    val position = findCityById(list, citySharedPref)
                    cityLoadedEvent.setValue(Pair(first = list.size >= 2, second = position.second))
                    currentCityPosition = position.first
                    currentCity = Pair(citySharedPref, position.second)
                    checkAndPostRestaurants()
                }
            }
        }
        sharedPreferencesHelper.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    // Groups restaurants by city id, or collects all of them under the "superCity" key
    fun createMapFromList(list: ArrayList<EstablishmentDeliveryObject>, sort: Boolean) {
        list.forEach {
            if (sort) {
                // add returns a non-null Boolean, so the run block executes only when the key is
                // absent and creates the list.
                restarauntsMap[it.cityId]?.add(it) ?: kotlin.run { restarauntsMap[it.cityId] = arrayListOf(it) }
            } else {
                restarauntsMap["superCity"]?.add(it) ?: kotlin.run { restarauntsMap["superCity"] = arrayListOf(it) }
            }
        }
    }

    fun findCityById(cities: ArrayList<CityObject>, id: String): Pair<Int, String> {
        // Returns the first city whose id matches.
        cities.forEachIndexed { index, cityObject ->
            if (cityObject.id == id) return Pair(index, cityObject.cityName)
        }
        return Pair(0, "")
    }

    fun sortListWithDistance(list: ArrayList<EstablishmentDeliveryObject>): ArrayList<EstablishmentDeliveryObject> {
        // The sort is stable and ascending. If calculateAllLocations has not run, the order
        // depends on whatever distance values the objects already hold.
        return ArrayList(list.sortedWith(compareBy { it.distance }))
    }

    fun permissionDenied() {
        permossionStatus = LOCATION_PERMISSION.DENIED
        checkAndPostRestaurants()
    }

    fun permissionGranted() {
        permossionStatus = LOCATION_PERMISSION.GRANTED
        checkAndPostRestaurants()
    }

    fun calculateAllLocations(list: List<EstablishmentDeliveryObject>) {
        // One Location object is reused for every restaurant to avoid an allocation per item.
        val restLocation = Location("")
        list.forEach {
            restLocation.latitude = it.latitude.toDouble()
            restLocation.longitude = it.longitude.toDouble()
            // distanceTo gives metres, so 2500 m is stored as 2.5.
            it.distance = currentLocation.distanceTo(restLocation) / 1000
        }
    }

    fun sortAndPostRestaurants(list: ArrayList<EstablishmentDeliveryObject>) {
        // Distances are set on the whole list, which also covers the per-city lists in
        // restarauntsMap.
        calculateAllLocations(list)
        Timber.i("sortRestaurants")
        postRestaurants()
    }
    fun postRestaurants() {
        // Reads the saved preference directly rather than currentCity.
        if (sharedPreferencesHelper.getCurrentCity() == "superCity")
            currentCityRestList = sortListWithDistance(restarauntsList)
        else {
            var rest: List<EstablishmentDeliveryObject>? = null
            // Null when currentCity is unset or the city has no restaurants, and an empty list is
            // then posted.
            rest = restarauntsMap[currentCity?.first]
            if (rest == null) currentCityRestList = arrayListOf()
            else currentCityRestList = sortListWithDistance(rest as ArrayList<EstablishmentDeliveryObject>)
        }
        Timber.i("postRestaurants")
        restaurantsLoadedEvent.value = currentCityRestList
    }

    val locationResult = object : LocationManager.LocationResult() {
        override fun gotLocation(location: Location?) {
            Timber.i("location loaded")
            location?.let {
                isLocationValid = true
                this@RestaurantsViewModel.currentLocation.latitude = it.latitude
                this@RestaurantsViewModel.currentLocation.longitude = it.longitude
                locationLoaded = true
            } ?: run { isLocationValid = false; locationLoaded = true }
            checkAndPostRestaurants()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the preferences listener only if citySharePrefSubscription created it.
        if (listener != null)
            sharedPreferencesHelper.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

}
