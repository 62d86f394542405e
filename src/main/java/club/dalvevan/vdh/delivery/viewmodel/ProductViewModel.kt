/*
 * Builds the BasketItem that the product dialog edits, from its Bundle and an optional
 * establishment. If the bundle holds ProductData and an establishment is given, a fresh item with
 * quantity 1 is created. If the bundle has no ProductData, an existing basket item is read from
 * it. ProductData without an establishment yields an error event. Later calls change basketItem in
 * place.
 */
package club.dalvevan.vdh.delivery.viewmodel

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.model.Modification
import club.dalvevan.vdh.delivery.model.ProductData
import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import javax.inject.Inject

class ProductViewModel @Inject constructor(
    val loginSharedPrefHelper: LoginSharedPrefHelper
) : BaseViewModel() {

    lateinit var basketItem: BasketItem
    var productData: ProductData? = null

    val onCreated = MutableLiveData<BasketItem>()
    val onCreateError = ResponseErrorLiveData()

    val isGuest = loginSharedPrefHelper.getIsGuest()

    fun onCreate(bundle: Bundle, establishmentDeliveryObject: EstablishmentDeliveryObject?) {
        // The safe cast leaves productData null when the key is absent or holds another Parcelable
        // type.
        productData = bundle.getParcelable<Parcelable>(ProductBottomDialog.productKey) as? ProductData
        if (establishmentDeliveryObject == null) {
            if (productData == null) {
                // This hard cast throws if the bundle has no BasketItem under this key.
                basketItem = bundle.getParcelable<Parcelable>(ProductBottomDialog.basketItemKey) as BasketItem
                onCreated.value = basketItem
            } else {
                val it = Throwable()
                // The error carries a Throwable with no message, and basketItem stays
                // uninitialized on this path.
                onCreateError.value = Event(DataSourceError(-1, false, it))
            }
        } else {
            if (productData == null) {
                basketItem = bundle.getParcelable<Parcelable>(ProductBottomDialog.basketItemKey) as BasketItem
            } else {
                // A new item gets a null first field, quantity 1, the establishment's id, the
                // product and an empty list.
                basketItem =
                    BasketItem(
                        null,
                        1,
                        establishmentDeliveryObject.id,
                        productData!!,
                        ArrayList()
                    )
            }
            onCreated.value = basketItem
        }
    }

    /**
     * This passes true only when the item was built from ProductData, not read from an existing
     * basket item.
     */
    fun onAddClicked(callback: (Boolean) -> Unit) {
        callback(productData != null)
    }

    /**
     * onCreate must have set basketItem first, otherwise the lateinit access throws.
     */
    fun onQuantityChanged(quantity: Int) {
        basketItem.quantity = quantity
    }

    fun onModificationChecked(modification: Modification) {
    }

}
