/*
 * Takes the establishments list from the caller and republishes it through LiveData for observers.
 */
package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import javax.inject.Inject

class MapViewModel @Inject constructor() : BaseViewModel() {

    fun onCreate(list : ArrayList<EstablishmentDeliveryObject>) {
        // The ArrayList is exposed as a read-only List.
        restaurantsLoaded.value = list
    }

    val restaurantsLoaded = MutableLiveData<List<EstablishmentDeliveryObject>>()
}
