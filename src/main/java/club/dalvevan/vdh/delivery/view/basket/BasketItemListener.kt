/*
 * Callbacks for basket row actions: a quantity change, a delete request that carries the row's
 * stepper view, and a row click with its position.
 */
package club.dalvevan.vdh.delivery.view.basket

import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.IIncrDecrView

interface BasketItemListener {

    fun onQuantityChagned(quantity: Int, basketItem: BasketItem)
    fun onBasketItemDelete(basketItem: BasketItem, incrDecr: IIncrDecrView)
    fun onBasketItemClicked(position: Int, basketItem: BasketItem)
}
