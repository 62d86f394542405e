/*
 * Declares payload classes nested in an otherwise empty holder class, so they share its name as a
 * namespace; as data classes, each gets value-based equals, hashCode and copy over its single
 * property.
 */
package club.dalvevan.vdh.usecases

import android.graphics.Bitmap

import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.model.network.dtos.CityObject
import club.dalvevan.vdh.model.network.dtos.Description
import club.dalvevan.vdh.model.network.dtos.SavingsObjectResponse
import club.dalvevan.vdh.usecases.library.base.usecases.Event

import com.google.android.gms.maps.model.LatLng

class RxEvent {
    data class EventLogout(val logout: Boolean)
    data class EventNoInternet(val connected: Boolean)
    data class EventImageLoaded(val loaded: Event<Pair<Boolean, Bitmap>>)
    /**
     * The list is stored by reference and not copied, so later changes made through it are seen by
     * every holder of this event.
     */
    data class EventSavingsLoaded(val savings: MutableList<SavingsObjectResponse>)
    data class EventPayment(val payObj: Pair<Int, String>)
    /**
     * Carries only a numeric code, with no message or body alongside it.
     */
    data class EventServerError(val code: Int)
    data class CitiesLoaded(val cities: ArrayList<CityObject>)
    data class InformationLoaded(val information: ArrayList<Description>)

    data class BlockShopClick(val blockClick : Boolean)
    data class EventNewFirebaseToken( val token : String)
    data class EventLocationRequestResult(val isGranted: Boolean)
    data class EventOpenGooglePlay(val open: Boolean)
    data class EventAddressSelected(val addressSearchObject: Event<AddressObject>)
    data class EventDefaultRestaurant(val defaultRestaurant: Event<LatLng>)
    data class EventNewPrivateNotification(val updateNotifications: Boolean)
    data class EventPrivateNotificationsCount(val count: Int)
    data class EventUpdateNotificationsCount(val update: Boolean)
}
