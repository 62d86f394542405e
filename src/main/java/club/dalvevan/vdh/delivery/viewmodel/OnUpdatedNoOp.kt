/*
 * Item callback that ignores its argument, for places needing a no-op update handler.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.BasketItem

internal object OnUpdatedNoOp : (BasketItem) -> Unit {
    override fun invoke(item: BasketItem) {}

}
