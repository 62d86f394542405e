/*
 * Builds an order from the establishment and the user's input and sends it to createOrder. The
 * result goes to PostNewOrderSuccess or PostNewOrderError.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject

suspend fun DeliveryViewModel.postNewOrder(
    estab: EstablishmentDeliveryObject,
    userOrderInput: UserOrderInput
) {
    val response = deliveryRemoteInteractor.createOrder(
        createOrderFromInput(estab, userOrderInput))

    response.getResultSafe(
        PostNewOrderSuccess(this),
        PostNewOrderError(this)
    )
}
