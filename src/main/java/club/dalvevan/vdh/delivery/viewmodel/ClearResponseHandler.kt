/*
 * Default callback for clearBasket that ignores the clear response, so callers need not supply
 * one.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse

internal object ClearResponseHandler : (DataSourceResponse<Unit>) -> Unit {
    override fun invoke(response: DataSourceResponse<Unit>) {

    }

}
