/*
 * Callback for a tapped establishment row, passing its position, holder and delivery data.
 */
package club.dalvevan.vdh.view.establishment

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject

interface EstablishmentClickListener {
    fun onRestaurantClicked(position: Int, view: EstablishmentsAdapter.RestarauntsVH, restarauntResponseObject: EstablishmentDeliveryObject)
}
