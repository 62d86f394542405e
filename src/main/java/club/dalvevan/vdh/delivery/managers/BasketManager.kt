package club.dalvevan.vdh.delivery.managers

import club.dalvevan.vdh.delivery.model.AddItemToBasketObject
import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor
import club.dalvevan.vdh.delivery.model.UpdateItemBasketObject
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Keeps the basket's lines in step with the server: each change is sent through the interactor
 * and applied to [basket] once the server has accepted it, so totals and quantities are read from
 * memory. Exceptions of the interactor reach the caller.
 */
class BasketManager @Inject constructor(
    val basket: Basket,
    private val deliveryRemoteInteractor: DeliveryRemoteInteractor,
    private val loginSharedPrefHelper: LoginSharedPrefHelper
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Loads the user's basket in the background. A guest has no basket on the server.
     */
    fun initialize() {
        if (loginSharedPrefHelper.getIsGuest()) return
        scope.launchSafe { loadBasket() }
    }

    suspend fun loadBasket(): DataSourceResponse<ArrayList<BasketItem>> =
        deliveryRemoteInteractor.loadBasket().also { response ->
            if (response.isSuccessful) response.result?.let { basket.setItems(it) }
        }

    /**
     * The same product with the same modifications raises the quantity of its line; anything else
     * becomes a new line with the id the server gave it. The result is the line as it now stands.
     */
    suspend fun addItem(item: BasketItem): DataSourceResponse<BasketItem> {
        basket.findSameItem(item)?.let { line ->
            return updateItem(line.copy(quantity = line.quantity + item.quantity))
        }
        val response = deliveryRemoteInteractor.addBasketItem(
            AddItemToBasketObject(
                item.product.id,
                item.quantity,
                item.establishmentId,
                item.copy(quantity = 1).getFullPrice(),
                item.modificationIds
            )
        )
        val added = response.result
        if (!response.isSuccessful || added == null)
            return DataSourceResponse<BasketItem>().unSuccessful(
                response.error ?: DataSourceError(-1, false, errorMessage = "Empty response"))
        return DataSourceResponse<BasketItem>().successful(item.copy(id = added.id).also { basket.addItem(it) })
    }

    suspend fun updateItem(item: BasketItem): DataSourceResponse<BasketItem> {
        val response = deliveryRemoteInteractor.updateBasketItem(
            item.id!!,
            UpdateItemBasketObject(item.product.id, item.quantity, item.modificationIds)
        )
        if (response.isSuccessful) basket.updateItem(item)
        return response
    }

    suspend fun deleteItem(item: BasketItem): DataSourceResponse<BasketItem> {
        val response = deliveryRemoteInteractor.deleteBasketItem(item.id!!)
        if (response.isSuccessful) basket.deleteItem(item)
        return response
    }

    suspend fun clearBasket(): DataSourceResponse<Unit> {
        val response = deliveryRemoteInteractor.clear()
        if (response.isSuccessful) basket.clear()
        return response
    }

    /**
     * The basket's total: each line's product price plus its chosen modifications, times its
     * quantity.
     */
    fun getSum(): Double = basket.currentBasketList.sumOf { it.getFullPrice() }

    /**
     * How many of the product the basket holds over all its lines.
     */
    fun getQuantityForProduct(productId: Int): Int =
        basket.currentBasketList.filter { it.product.id == productId }.sumOf { it.quantity }
}
