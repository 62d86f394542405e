/*
 * Loads an establishment's catalog and gives the UI a flat list of category headers and product
 * items, plus a filtered product list for search. onCreate stores the establishment, fetches it
 * again by id and starts the search pipeline. createProductList flattens the fetched categories,
 * fills the product list that search scans, and hands the categories to categoryManager. Text
 * passed to onTextChanged goes through an Rx emitter, is normalized and debounced, matched against
 * the loaded products and posted as a one-shot Event.
 */
package club.dalvevan.vdh.delivery.viewmodel

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.delivery.managers.BasketManager
import club.dalvevan.vdh.delivery.managers.CategoryManager
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.model.ProductData
import club.dalvevan.vdh.delivery.model.ProductsCategoryWrapper
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CatalogViewModel @Inject constructor(
    val deliveryRemoteInteractor: DeliveryRemoteInteractor,
    val loginSharedPrefHelper: LoginSharedPrefHelper,
    val categoryManager: CategoryManager,
    val basketManager: BasketManager
) : BaseViewModel() {

    lateinit var establishmentDeliveryObject: EstablishmentDeliveryObject
    var isSearch = false

    /**
     * Set only when the Observable in initSearch is subscribed, on an io thread, so it stays null
     * until then and text sent earlier is dropped by the safe call.
     */
    var searchSubscriber: ObservableEmitter<String>? = null

    var catalogLoadedEvent: MutableLiveData<java.util.ArrayList<DataItem>> = MutableLiveData()
    var catalogLoadedFailEvent: ResponseErrorLiveData = ResponseErrorLiveData()
    var catalogFilteredEvent: MutableLiveData<Event<java.util.ArrayList<DataItem>>> =
        MutableLiveData()

    var lodadedCatalogProductList: ArrayList<ProductData> = arrayListOf()
    var catalogList: ArrayList<DataItem> = ArrayList()
    /**
     * Read once when the view model is built, so later login changes are not seen.
     */
    val isGuest: Boolean = loginSharedPrefHelper.getIsGuest()

    /**
     * Call this before loadProducts or search, because both rely on the lateinit establishment and
     * the emitter set up here.
     */
    fun onCreate(establishmentDeliveryObject: EstablishmentDeliveryObject) {
        this.establishmentDeliveryObject = establishmentDeliveryObject

        loadProducts()
        initSearch()
    }

    /**
     * Загрузка списка продуктов заведения
     */
    fun loadProducts() {
        launchSafe(::handleCatalogError) {
            val response =
                deliveryRemoteInteractor.loadDeliveryEstablishmentById(establishmentDeliveryObject.id)
            // The first lambda gets the loaded establishment and replaces the catalog, while the
            // second posts the returned error unchanged.
            response.getResultSafe({ value ->
                catalogLoadedEvent.value = createProductList(value)
            }, {
                catalogLoadedFailEvent.value = it
            })
        }
    }

    /**
     * Генерация списка категорий и продуктов для мапинга на адаптер
     * @param establishmentDeliveryObject объект заведения, полйученный в респонсе
     */
    fun createProductList(establishmentDeliveryObject: EstablishmentDeliveryObject): ArrayList<DataItem> {
        // Both fields are cleared, not replaced, so a reload overwrites the old catalog instead of
        // appending to it.
        catalogList.clear()
        lodadedCatalogProductList.clear()
        val categoryList = ArrayList<ProductsCategoryWrapper>()

        // Categories A with two products, B with none and C with one give Header A, P, P, Header
        // C, P. B is skipped entirely, and a null list gives an empty catalog.
        for (category in establishmentDeliveryObject.categories ?: arrayListOf()) {
            if (category.products.size == 0) {
                continue
            }
            catalogList.add(DataItem.Header(category))
            lodadedCatalogProductList.addAll(category.products)
            categoryList.add(ProductsCategoryWrapper(category))
            catalogList.addAll(category.products.map { DataItem.ProductItem(it) })
        }

        // With a single non-empty category, index 0 is its header, so it is dropped and only
        // products remain.
        if (categoryList.size == 1 && catalogList.isNotEmpty()) {
            catalogList.removeAt(0)
        }

        // If there are no categories, categoryManager keeps whatever it held before.
        if (categoryList.isNotEmpty()) {
            categoryManager.setCategories(categoryList)
            categoryManager.setCurrentCategory(0)
        }

        return catalogList
    }

    /**
     * Инициализация поиска
     */
    fun initSearch() {
        addDisposable(
            Observable.create<String> { emitter ->
                searchSubscriber = emitter
            }.map {
                // Lowercasing and trimming first lets distinctUntilChanged treat " Pizza" and
                // "pizza" as the same query.
                it.lowercase().trim()
            }
                .debounce(250L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    catalogFilteredEvent.value =
                        Event(createDataItemList(searchFromCatalog(data)))
                }
        )
    }

    /**
     * Преобразование данных из ProductData в DataItem
     * @param  productItemList список ProductData
     * @result список DataItem для отображения на адаптере
     */
    fun createDataItemList(productItemList: List<ProductData>): java.util.ArrayList<DataItem> {
        val dataItemList = ArrayList<DataItem>()
        dataItemList.addAll(productItemList.map { DataItem.ProductItem(it) })

        return dataItemList
    }

    /**
     * Фильтрация списка продуктов на основании строки поиска
     * @param filterText текст для поиска
     * @result список отфильтрованых продуктов
     */
    private fun searchFromCatalog(filterText: String): MutableList<ProductData> {
        val list = arrayListOf<ProductData>()
        for (productData in lodadedCatalogProductList) {
            // A blank query trims to an empty string, which every title contains, so it returns
            // all products.
            if (productData.description.title.contains(filterText, true) ||
                productData.description.description.contains(filterText, true)
            ) {
                list.add(productData)
            }
        }
        return list
    }

    /**
     * Метод для вызова эвента обновления списка продуктов после изменения текста поиска
     */
    fun onTextChanged(text: String) {
        // Does nothing until initSearch has subscribed.
        searchSubscriber?.onNext(text)
    }

    /**
     * Нажатие на добавление продукта, в callback всегда передаётся false
     */
    fun onAddClicked(catalogItem: ProductData, callback: (error: Boolean) -> Unit) {
        callback(false)
    }

    private fun handleCatalogError(throwable: Throwable) {
        // Thrown failures get code -1 and are wrapped in an Event.
        catalogLoadedFailEvent.value = Event(
            DataSourceError(-1, false, throwable)
        )
    }

}
