/*
 * Callback for a tap on an unblocked establishment row, with its position and data.
 */
package club.dalvevan.vdh.delivery.view.establishments

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject

interface EstablishmentsDeliveryClickListener {
    fun onEstablishmentsDeliveryClicked(position: Int, establishmentDeliveryObject: EstablishmentDeliveryObject)
}
