/*
 * Holds the delivery checkout state for the screens that share it: the basket (through
 * BasketManager), the establishment the basket belongs to, the user's address, and the chosen
 * delivery, payment, people and bonus values. Results are pushed to LiveData fields rather than
 * returned. sync loads the basket first when it is empty, so the establishment id it fetches is
 * the basket's own. onConfirmClicked validates the change amount, then posts an order built from
 * the input and these fields. A successful order clears the basket and drops the cached
 * establishment, so the next getCurrentEstab fetches it again.
 */
package club.dalvevan.vdh.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import club.dalvevan.vdh.delivery.managers.BasketManager
import club.dalvevan.vdh.delivery.model.AddItemToBasketResponseObject
import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor
import club.dalvevan.vdh.delivery.model.DeliveryType
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.model.OrderDelivery
import club.dalvevan.vdh.delivery.model.OrderObject
import club.dalvevan.vdh.delivery.model.OrderResponseObject
import club.dalvevan.vdh.delivery.model.PaymentMethodType
import club.dalvevan.vdh.delivery.model.sortedByDistance
import club.dalvevan.vdh.delivery.model.updateDistance
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class DeliveryViewModel @Inject constructor(val basketManager: BasketManager,
                                            internal val deliveryRemoteInteractor: DeliveryRemoteInteractor) :

    BaseViewModel() {

    /**
     * Replaced by setCurrentEstab, syncWithEstab, syncEstablishmentWithBasket and onCheckoutError,
     * and reset to null after an order is created.
     */
    var currentEstablishment: EstablishmentDeliveryObject? = null
        private set

    var currentDeliveryEstablishment: EstablishmentDeliveryObject? = null

    /**
     * Must be set before an order is built, because createOrderFromInput dereferences it with !!
     * for the address text and coordinates.
     */
    private var userAddress: AddressObject? = null

    fun getUserAddress(): AddressObject? = userAddress

    /**
     * Carries the basket list on each basket change; basketChangedEvent below fires at the same
     * moment with no payload.
     */
    val basketChanged = MutableLiveData<ArrayList<BasketItem>>()
    val basketChangedEvent = MutableLiveData<Unit>()
    val itemUpdated = MutableLiveData<Event<Int>>()
    val basketLoaded = MutableLiveData<ArrayList<BasketItem>>()
    val basketLoadError = ResponseErrorLiveData()
    val basketItemError = ResponseErrorLiveData()
    val orderIsCreated = MutableLiveData<OrderResponseObject>()

    /**
     * Replaced wholesale by loadEstablishments; the has… checks, checkAvailableDeliveryType and
     * nearestEstablishment read it.
     */
    var establishmentsList = ArrayList<EstablishmentDeliveryObject>()
    val establishmentsLoadErrorEvent = ResponseErrorLiveData()

    val orderByIdEvent = MutableLiveData<OrderDelivery>()
    val currentEstablishmentEvent = MutableLiveData<EstablishmentDeliveryObject>()
    val currentEstablishmentErrorEvent = ResponseErrorLiveData()

    /**
     * Holds the establishment, the largest bonus the user may spend, and the establishment's bonus
     * percent (0 when it has none).
     */
    val orderCreated: MutableLiveData<Triple<EstablishmentDeliveryObject, Int, Int>> =
        MutableLiveData()
    val checkoutSuccessEvent = MutableLiveData<Event<Boolean>>()
    val checkoutErrorEvent = ResponseErrorLiveData()

    val dataValidateEvent = MutableLiveData<Boolean>()

    val changeValidation = MutableLiveData<Event<ChangeValidationStatus>>()

    var deliveryType: DeliveryType = DeliveryType.DELIVERY
    var paymentType: PaymentMethodType = PaymentMethodType.CASH
    var pplAmount: Int = 1
    /**
     * Subtracted from the total in getTotalSum and sent with the order.
     */
    var bonusAmount: Int = 0

    /**
     * Formats the requested time passed into the order, using the device's default locale.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    fun isDelivery(): Boolean {
        return deliveryType == DeliveryType.DELIVERY
    }

    fun onCheckout(userData: UserDataObjectResponse) {
        getCurrentEstab {
            orderCreated.value = Triple(
                first = it,
                second = getMaxBonusAmount(it.bonus?.percent, userData.balance),
                third = it.bonus?.percent ?: 0
            )
        }
    }

    /**
     * The percent applies to the basket sum with its fraction dropped, and the result is capped by
     * the balance. For example, percent 10 and sum 1234.5 give 0.1 × 1234 = 123.4, truncated to
     * 123; a balance of 50.7 caps this at 50. A null percent gives 0.
     */
    fun getMaxBonusAmount(percent: Int?, userBalance: Double): Int {
        var bonusAmountMax = if (percent == null) 0 else {
            var amount: Int = ((percent / 100f) * getSum().toInt()).toInt()
            if (amount > userBalance) {
                amount = userBalance.toInt()
            }
            amount
        }
        return bonusAmountMax

    }

    /**
     * A cached establishment is passed through setCurrentEstab again, so its distance can still be
     * filled in. Otherwise sync fetches it, and only on that path is currentEstablishmentEvent
     * also emitted.
     */
    fun getCurrentEstab(callback: (EstablishmentDeliveryObject) -> Unit = {}) {
        currentEstablishment?.let {
            setCurrentEstab(it)
            callback(currentEstablishment!!)
        } ?: sync {
            setCurrentEstab(it)
            callback(it)
            currentEstablishmentEvent.value = it
        }
    }

    /**
     * Only fills the distance if it is still 0f and the address has a location.
     */
    fun setCurrentEstab(establishment: EstablishmentDeliveryObject) {
        currentEstablishment = establishment
        updateEstablishmentDistance()
    }

    fun setUserAddress(address: AddressObject) {
        userAddress = address
        updateEstablishmentDistance()
    }

    /**
     * Plain text goes in as the secondary address, which is the part sent with the order.
     */
    fun setUserAddress(address: String) {
        setUserAddress(AddressObject(mainAddress = "", secondaryAddress = address))
    }

    /**
     * The basket is loaded first when empty, because getEstablisgmentId reads the establishment id
     * from the basket. loadBasket invokes its callback even when loading fails, so the fetch still
     * runs.
     */
    fun sync(callback: (EstablishmentDeliveryObject) -> Unit = {}) {
        if (basketManager.basket.currentBasketList.isNullOrEmpty()) {
            loadBasket {
                syncWithEstab(callback)
            }
        } else {
            syncWithEstab(callback)
        }
    }

    /**
     * Failures are reported through basketLoadError. The establishment is stored directly, without
     * a distance update.
     */
    fun syncWithEstab(callback: (EstablishmentDeliveryObject) -> Unit) {
        launch {
            deliveryRemoteInteractor.loadDeliveryEstablishmentById(getEstablisgmentId())
                .getResultSafe({ model ->
                    currentEstablishment = model
                    callback(model)
                }, {
                    basketLoadError.value = it
                })
        }
    }

    fun onAddProductClicked(basketItem: BasketItem) {
        launchSafe {
            basketManager.addItem(basketItem).also { basketChanged() }
        }
    }

    /**
     * The list and callback are updated only when the response carries a result; failures go to
     * handleEstablishmentsLoadError.
     */
    suspend fun loadEstablishments(callback: (ArrayList<EstablishmentDeliveryObject>) -> Unit) {
        launchSafe(::handleEstablishmentsLoadError, {
            deliveryRemoteInteractor.loadDeliveryEstablishments().value?.result?.let { establishmentList ->
                establishmentsList = establishmentList
                callback.invoke(establishmentList)
            }
        })
    }

    /**
     * Unlike setCurrentEstab, this recomputes the distance whenever the address has a location,
     * even if a distance is already set.
     */
    suspend fun syncEstablishmentWithBasket(id: Int) {
        launchSafe(
            ::handleEstablishmentByIdError, {
                deliveryRemoteInteractor.loadDeliveryEstablishmentById(id).result?.let {
                    currentEstablishment = it.apply {
                        userAddress?.getLocation()?.let { location -> updateDistance(location) }
                    }
                    currentEstablishmentEvent.value = it

                }
            })
    }

    // Only cash payments need the change amount checked against the total
    private fun validateChanged(change: Int): ChangeValidationStatus {
        // An out-of-radius delivery is rejected before payment is looked at. For cash with a total
        // of 500: 0 is OK, 400 is LESS, 1600 is TOO_MUCH (above 500 + 1000), and 1500 is OK.
        return when {
            isDelivery() && currentEstablishment?.getDeliveryIsOutOfRadius() == true -> ChangeValidationStatus.OUT_OF_RADIUS
            else -> {
                paymentType.let {
                    when (it) {
                        PaymentMethodType.CASH -> when {
                            change == 0 -> ChangeValidationStatus.OK
                            change < getTotalSum() -> ChangeValidationStatus.LESS
                            change > getTotalSum() + MAX_CHANGE_SUM -> ChangeValidationStatus.TOO_MUCH
                            else -> ChangeValidationStatus.OK
                        }
                        else -> ChangeValidationStatus.OK
                    }
                }
            }
        }
    }

    /**
     * The status is always emitted, so the view can react to a rejection; an order is posted only
     * when it is OK.
     */
    fun onConfirmClicked(userOrderInput: UserOrderInput) {
        validateChanged(userOrderInput.getChange()).let { result ->
            changeValidation.value = Event(result)
            if (result == ChangeValidationStatus.OK)
                getCurrentEstab { estab ->
                    postNewOrder(estab, userOrderInput)
                }
        }
    }

    fun loadOrderById(id: Int) {
        launchSafe {
            deliveryRemoteInteractor.loadOrderById(id).result?.also { orderByIdEvent.value = it }
        }
    }

    /**
     * Building the order happens inside the launchSafe block that has handleCheckoutError,
     * including the IllegalArgumentException for an unmatched payment type. On success,
     * currentEstablishment is cleared along with the basket, so the next checkout fetches the
     * establishment again.
     */
    private fun postNewOrder(
        estab: EstablishmentDeliveryObject,
        userOrderInput: UserOrderInput
    ) {
        launchSafe(::handleCheckoutError, {
            deliveryRemoteInteractor.createOrder(
                createOrderFromInput(
                    estab,
                    userOrderInput
                )
            ).result?.also { order ->
                orderIsCreated.value = order
                checkoutSuccessEvent.value = Event(true)
                basketManager.clearBasket()
                basketLoaded.value = arrayListOf()
                currentEstablishment = null
            }
        })
    }

    /**
     * Upper limit on how far cash change may exceed the total.
     */
    val MAX_CHANGE_SUM = 1000

    /**
     * paymentId is the id of the establishment's payment entry whose type matches paymentType; a
     * null list or no match throws. The sums are computed at call time from the current basket and
     * bonusAmount.
     */
    internal fun createOrderFromInput(
        estab: EstablishmentDeliveryObject,
        userOrderInput: UserOrderInput
    ): OrderObject {
        val paymentId = estab.paymentTypes?.firstOrNull { it.paymentType == paymentType }?.id
            ?: throw IllegalArgumentException("delivery_invalid_payments")
        val establishmentId = estab.id
        val order = with(
            OrderObject(
                establishmentId,
                deliveryType,
                userOrderInput.call,
                paymentId,
                userOrderInput.comment,
                userOrderInput.getChange(),
                userOrderInput.getTime(dateTimeFormat),
                userOrderInput.productIDs,
                userAddress!!.secondaryAddress,
                userOrderInput.entrance,
                userOrderInput.floor,
                userOrderInput.apartment,
                pplAmount,
                userAddress!!.getCoords(),
                getSum(),
                bonusAmount.toDouble(),
                getDeliveryCost()
            )
        ) {
            this
        }
        return order
    }


    /**
     * Wraps the throwable in a DataSourceError with code -1 and no further detail.
     */
    fun handleEstablishmentsLoadError(throwable: Throwable) {
        establishmentsLoadErrorEvent.value =
            Event(DataSourceError(-1, false, throwable))
    }

    fun handleEstablishmentByIdError(throwable: Throwable) {
        currentEstablishmentErrorEvent.value =
            Event(DataSourceError(-1, false, throwable))
    }

    /**
     * When deletion fails, handleBasketError reloads the basket so the view matches the stored
     * state.
     */
    fun onDeleteClicked(item: BasketItem) {
        launchSafe(::handleBasketError, {
            basketManager.deleteItem(item).also { basketChanged() }
        })
    }

    fun onUpdateClicked(item: BasketItem) {
        launchSafe { onUpdated(basketManager.updateItem(item)) }
    }

    /**
     * basketChanged fires before the response is checked. On failure, the basket is reloaded and
     * the error is published.
     */
    internal fun onUpdated(response: DataSourceResponse<BasketItem>) {
        basketChanged()
        response.getResultSafe({ }, {
            loadBasket()
            basketItemError.value = it
        })
    }

    /**
     * basketLoaded is emptied and basketChanged is emitted before the response reaches the
     * callback; the response itself is not checked here.
     */
    fun onClearClicked(callback: (DataSourceResponse<Unit>) -> Unit = {}) {
        launchSafe {
            basketManager.clearBasket().let {
                basketLoaded.value = arrayListOf()
                basketChanged()
                callback(it)
            }
        }
    }

    /**
     * The callback gets the raw response whether loading succeeded or failed.
     */
    fun loadBasket(callback: (DataSourceResponse<ArrayList<BasketItem>>) -> Unit = {}) {
        launchSafe {
            basketManager.loadBasket().let {
                it.getResultSafe(
                    {
                        basketLoaded.value = it
                        updateEstablishmentDistance()
                    },
                    { err ->
                        basketLoadError.value = err
                    })
                callback(it)
            }
        }
    }

    /**
     * Only code 406 triggers a reload of the basket's establishment, refreshing its data and
     * distance.
     */
    fun onCheckoutError(errorCode: Int) {
        if (errorCode == 406) {
            launchSafe(::handleEstablishmentByIdError, {
                deliveryRemoteInteractor.loadDeliveryEstablishmentById(basketManager.basket.establisgmentId).result
                    ?.let {
                        currentEstablishment = it.apply {
                            userAddress?.getLocation()?.let { location -> updateDistance(location) }
                        }
                        currentEstablishmentEvent.value = it
                    }
            })
        }
    }

    fun basketChanged() {
        basketChanged.value = basketManager.basket.currentBasketList
        basketChangedEvent.value = Unit
    }

    /**
     * True when the basket already holds items from an establishment other than id.
     */
    fun compareEstablishment(id: Int): Boolean {
        return basketManager.basket.currentBasketList.isNotEmpty() && getEstablisgmentId() != id
    }


    fun onRepeatClicked(callback: (Boolean) -> Unit) {
        callback(basketManager.basket.currentBasketList.isEmpty())
    }

    fun getEstablisgmentId(): Int {
        return basketManager.basket.establisgmentId
    }

    /**
     * Items with a null id are skipped.
     */
    fun getProductIDs(items: ArrayList<BasketItem>): ArrayList<Int> {
        return ArrayList<Int>().apply { items.forEach { add(it.id ?: return@forEach) } }
    }

    fun getSum(): Double {
        return basketManager.getSum()
    }

    /**
     * For example, a sum of 800, delivery of 100 and a bonus of 50 give 850.
     */
    fun getTotalSum(): Double {
        return getSum() + getDeliveryCost() - bonusAmount
    }

    fun getDeliveryCost(): Double {
        return getDeliveryCostForSum(getSum())
    }

    /**
     * Pickup costs nothing, and so does delivery before an establishment is known.
     */
    private fun getDeliveryCostForSum(sum: Double): Double {
        return if (!isDelivery()) 0.0
        else currentEstablishment?.deliveryCostForSum(sum) ?: 0.0
    }

    /**
     * A distance of 0f marks it as not yet computed, so this fills it at most once per
     * establishment object.
     */
    private fun updateEstablishmentDistance() {
        if (currentEstablishment != null
            && currentEstablishment!!.distance == 0f
            && userAddress?.getLocation() != null
        ) {
            currentEstablishment!!.updateDistance(userAddress!!.getLocation()!!)
        }
    }

    fun handleBasketError(throwable: Throwable) {
        Timber.e(throwable)
        loadBasket()
    }

    fun hasOnlyOneRestaurant(): Boolean {
        return establishmentsList.size == 1
    }

    fun hasDeliveryEstablishment(): Boolean {
        return establishmentsList.any { it.getHasDelivery() }
    }

    fun hasPickupEstablishment(): Boolean {
        return establishmentsList.any { it.getHasPickup() }
    }

    /**
     * An establishment missing from establishmentsList is treated as allowing every type.
     */
    fun checkAvailableDeliveryType(type: DeliveryType): Boolean {
        val establishment =
            establishmentsList.firstOrNull { it.id == basketManager.basket.establisgmentId }

        return if (establishment == null) true
        else establishment.hasDeliveryType(type)
    }

    private fun handleCheckoutError(throwable: Throwable) {
        checkoutErrorEvent.value =
            Event(DataSourceError(-1, false, throwable))
    }

    /**
     * The closest establishment whose delivery area contains the address location, or null if
     * there is no location or no area contains it.
     */
    fun nearestEstablishment(): EstablishmentDeliveryObject? {
        return userAddress?.getLocation()?.let { location ->
            establishmentsList.sortedByDistance(location).firstOrNull { estab ->
                estab.containsDelivery(location)
            }
        }
    }

    /**
     * Non-numeric input is logged and leaves the previous bonus unchanged. basketChanged runs
     * either way, so totals are refreshed.
     */
    fun onBonusAmountChanged(bonusAmount: String) {
        try {
            this.bonusAmount = bonusAmount.toInt()
        } catch (e: NumberFormatException) {
            Timber.e(e)
        } finally {
            basketChanged()
        }

    }

    // Runs the given block in the view model's coroutine scope
    private fun launchAsync(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }
}
