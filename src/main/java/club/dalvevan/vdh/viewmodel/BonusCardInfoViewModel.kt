/*
 * Listens on the Rx bus for loaded information and shows its first description on the screen, or
 * sends a Unit signal when none can be read.
 */
package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.model.network.dtos.Description
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusBehaviour
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel

import javax.inject.Inject

class BonusCardInfoViewModel@Inject constructor() : BaseViewModel() {
    val informationLoaded: MutableLiveData<Description> = MutableLiveData()
    val informationLoadFail: MutableLiveData<Unit> = MutableLiveData()

    fun onCreate() {
        // Each call adds another bus subscription, which is handed to addDisposable for release.
        addDisposable(
            RxBusBehaviour.listen(RxEvent.InformationLoaded::class.java).subscribe {
                // An empty information list throws on index 0; the exception is caught here and
                // reported through informationLoadFail instead.
                try {
                    informationLoaded.value = it.information[0]
                } catch (e: Exception) {
                    informationLoadFail.value = Unit
                }
            }
        )
    }
}
