package club.dalvevan.vdh.delivery.viewmodel

/**
 * postNewOrder's error handler: the failure goes to the view model's checkout error.
 */
internal typealias PostNewOrderError = OrderErrorHandler
