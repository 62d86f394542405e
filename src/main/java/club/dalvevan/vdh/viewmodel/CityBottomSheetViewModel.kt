/*
 * Reads a city list from the fragment arguments, publishes only the names for display, and saves
 * the chosen city's id to shared preferences.
 */
package club.dalvevan.vdh.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.model.network.dtos.CityObject
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel

import javax.inject.Inject

import timber.log.Timber

class CityBottomSheetViewModel @Inject constructor(val sharedPrefHelper: SharedPreferencesHelper) : BaseViewModel() {
    val citiesLoaded : MutableLiveData<List<String>> = MutableLiveData()
    var listCities: List<CityObject> = emptyList()
    var currentPosition = 0

    fun onCreate(arguments: Bundle) {
        val citiesList = arguments.getParcelableArrayList<CityObject>("CITY_LIST_KEY")
        // getInt returns 0 when the key is absent.
        currentPosition = arguments.getInt("POSITION")
        // With no list in the bundle nothing is emitted and listCities stays empty.
        if (citiesList != null) {
            val list = arrayListOf<String>()
            citiesList.forEach {
                list.add(it.cityName)
            }
            listCities = citiesList
            citiesLoaded.value = list
        }

    }

    fun cityChoosed(pos: Int) {
        Timber.i( "choosed position : $pos")
        // pos indexes listCities, which is in the same order as the published names; a pos outside
        // the list throws.
        sharedPrefHelper.saveCurrentCity(listCities[pos].id)
    }

}
