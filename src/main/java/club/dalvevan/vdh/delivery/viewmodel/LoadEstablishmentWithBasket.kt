/*
 * Fetches one establishment by id and routes the result to the loaded callback or the error
 * callback.
 */
package club.dalvevan.vdh.delivery.viewmodel

suspend fun DeliveryViewModel.loadEstablishmentWithBasket(establishmentId: Int) {
    val response = deliveryRemoteInteractor.loadDeliveryEstablishmentById(establishmentId)

    response.getResultSafe(
        EstablishmentLoadedCallback(this),
        EstablishmentErrorCallback(this)
    )
}
