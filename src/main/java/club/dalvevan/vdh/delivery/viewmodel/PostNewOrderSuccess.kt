package club.dalvevan.vdh.delivery.viewmodel

/**
 * postNewOrder's success handler: the created order and the success event go to the view model.
 */
internal typealias PostNewOrderSuccess = OrderCreatedHandler
