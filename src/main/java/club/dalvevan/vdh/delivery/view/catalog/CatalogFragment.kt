/*
 * Shows an establishment's catalog and switches between a browsing toolbar and a search field.
 * onCreate reads the establishment from the arguments, onCreateView wires views and observers, and
 * the catalog adapter is built only once the view model reports a non-empty catalog. Search text
 * goes to the view model, whose filtered results are pushed into the adapter in search mode, while
 * cancel restores the full list. A scroll listener keeps the category manager's current category
 * in line with the visible products, and isSmoothScrollToCategory pauses that tracking while a
 * category tap is scrolling the list.
 */
package club.dalvevan.vdh.delivery.view.catalog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.managers.BasketManager
import club.dalvevan.vdh.delivery.managers.CategoryManager
import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.delivery.model.DeliveryType
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.model.ProductData
import club.dalvevan.vdh.delivery.view.BasketType
import club.dalvevan.vdh.delivery.view.FragmentWithBasket
import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog
import club.dalvevan.vdh.delivery.view.getDivider
import club.dalvevan.vdh.delivery.viewmodel.CatalogViewModel
import club.dalvevan.vdh.delivery.viewmodel.DataItem
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.library.base.usecases.guestDependentFun
import club.dalvevan.vdh.usecases.library.customviews.SearchLayout
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.view.news.CustomLinearLayoutManager
import club.dalvevan.vdh.view.news.CustomStickyLinearLayoutManager

import com.bumptech.glide.RequestManager

import javax.inject.Inject

import timber.log.Timber

/**
 * Places the target at the start edge by default, both vertically and horizontally; nothing
 * happens if the list has no layout manager.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

// Scrolls by one pixel and back
fun RecyclerView.update() {
    smoothScrollBy(1, 1)
    smoothScrollBy(-1, -1)
}

class CatalogFragment : FragmentWithBasket(), Toolbar {

    @Inject
    lateinit var basketManager: BasketManager

    @Inject
    lateinit var categoryManager: CategoryManager

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper

    @Inject
    lateinit var glide: RequestManager

    lateinit var catalogViewModel: CatalogViewModel
    lateinit var progressBar: View
    lateinit var emptyBlock: View
    lateinit var emptyFilterBlock: View
    lateinit var errorView: View
    lateinit var catalogRV: RecyclerView
    lateinit var adapter: CatalogAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var catalogSL: RecyclerView.OnScrollListener
    lateinit var searchContainer: View
    lateinit var toolbarContainer: View
    lateinit var searchView: SearchLayout
    lateinit var inputManager: InputMethodManager
    /**
     * Set while a category-triggered smooth scroll runs so the scroll listener does not change the
     * current category mid-scroll; cleared when scrolling goes idle.
     */
    var isSmoothScrollToCategory = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate")
        catalogViewModel = ViewModelProviders.of(this, viewModelFactory).get(CatalogViewModel::class.java)
        // The fragment needs the establishment object stored by getBundle; without arguments it
        // leaves the screen and shows a short toast.
        if (arguments != null) {
            // The establishment is handed to the catalog view model first, then shared with the
            // delivery view model as the current one.
            catalogViewModel.onCreate(arguments?.getParcelable(establishmentDeliveryObjectKey)!!)
            deliveryViewModel.setCurrentEstab(catalogViewModel.establishmentDeliveryObject)
        } else {
            findNavController().navigateUp()
            Toast.makeText(appContext, "Недоступно", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_catalog, container, false)
        progressBar = root.findViewById(R.id.fragment_catalog_progress)
        emptyBlock = root.findViewById(R.id.catalog_empty_block_layout)
        emptyFilterBlock = root.findViewById(R.id.fragment_catalog_empty_list)
        errorView = root.findViewById(R.id.fragment_catalog_error)
        catalogRV = root.findViewById(R.id.fragment_catalog_rv)
        searchContainer = root.findViewById(R.id.fragment_catalog_toolbar_search)
        toolbarContainer = root.findViewById(R.id.fragment_catalog_toolbar)
        searchView = root.findViewById(R.id.fragment_catalog_toolbar_search_sl)
        // The watcher drives filtering, and focus is requested up front so the search field can
        // take input once shown.
        searchView.attachTextWather(textWatcher)
        searchView.isFocusableInTouchMode = true
        searchView.requestFocus()
        inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        progressBar.visibility = View.VISIBLE
        // This layout manager is replaced by the sticky one when initRV runs below.
        catalogRV.layoutManager = CustomLinearLayoutManager(requireContext())
        // Leaving search restores the full catalog; both search flags go false before update so
        // positions get the two fixed rows back.
        root.findViewById<AppCompatTextView>(R.id.fragment_catalog_toolbar_search_cancel).setOnClickListener {
            toolbarMode()
            catalogViewModel.isSearch = false
            adapter.isSearchMode = false
            adapter.update(catalogViewModel.catalogList)
            catalogRV.update()
        }
        // The info header is inflated before any adapter exists and is kept to be passed into
        // initAdapter when the catalog loads.
        val header = initInfoHeader()
        initRV()
        initToolbar(appContext, root,
                title = catalogViewModel.establishmentDeliveryObject.description.title,
                iconRes = R.drawable.ic_catalog_search_active,
                onRightBtnPressed = {
                    catalogViewModel.lodadedCatalogProductList?.let {
                        // Search can only be toggled once a non-empty product list has loaded;
                        // opening it also forces the soft keyboard up.
                        if (it.isNotEmpty()) {
                            if (searchContainer.visibility == View.VISIBLE) {
                                toolbarMode()
                            } else {
                                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                                searchMode()
                            }
                        }
                    }
                }
        )
        deliveryViewModel.itemUpdated.observe(viewLifecycleOwner, Observer {
            // Each update event is handled once; its content is not used and the whole list is
            // rebound.
            it.contentIfNotHandled?.let {
                adapter.notifyDataSetChanged()
                catalogRV.update()
            }
        })
        deliveryViewModel.basketItemError.observe(viewLifecycleOwner,
                {},
                { errorHandler.handleAllServerErrors(it) },
                { errorHandler.handleInternalError(it) }
        )
        catalogViewModel.errorEvent.observe(viewLifecycleOwner, Observer { errorCode ->
            Toast.makeText(context, "errorCode : $errorCode", Toast.LENGTH_SHORT).show()
        })
        // Each load hides the spinner and the no-match block and tells the delivery view model the
        // basket changed; a non-empty catalog builds a new adapter, while an empty one shows the
        // empty block instead.
        catalogViewModel.catalogLoadedEvent.observe(viewLifecycleOwner, Observer { catalog ->
            progressBar.visibility = View.GONE
            hideEmpty()
            deliveryViewModel.basketChanged()
            if (catalog.isNotEmpty()) {
                emptyBlock.visibility = View.GONE
                initAdapter(catalog, header)
            } else {
                emptyBlock.visibility = View.VISIBLE
            }
        })
        // A load failure shows its message in the error view's title.
        catalogViewModel.catalogLoadedFailEvent.observe(viewLifecycleOwner, {
            showError(it, errorView.findViewById(R.id.local_error_title))
        })
        // Filter results are consumed once; an empty result shows the no-match block, but the
        // adapter still receives the empty list.
        catalogViewModel.catalogFilteredEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                if (it.isNotEmpty()) hideEmpty() else showEmpty()
                adapter.update(it)
                catalogRV.update()
            }
        })
        return root
    }

    override fun getBasketView(): View = requireView().findViewById(R.id.fragment_catalog_basket)

    override fun getBasketType() = BasketType.CATALOG

    /**
     * Hides the keyboard opened for the search field while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        inputManager.hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    fun initRV() {
        // Replaces the plain layout manager from onCreateView; item animations are turned off.
        layoutManager = CustomStickyLinearLayoutManager(requireContext())
        catalogRV.isNestedScrollingEnabled = true
        catalogRV.layoutManager = layoutManager
        val divider = getDivider(catalogRV.context, R.drawable.default_list_divider)
        catalogRV.addItemDecoration(divider)
        catalogRV.itemAnimator = null
    }

    /**
     * Builds a new adapter around the loaded list and replaces any scroll listener left from an
     * earlier call.
     */
    fun initAdapter(products: ArrayList<DataItem>, header: View) {
        adapter = CatalogAdapter(
                context = appContext,
                glide = glide,
                headerView = header,
                basketManager = basketManager,
                items = products,
                listener = object: CatalogItemClickListener {
                    override fun onCatalogItemClicked(position: Int, catalogItem: ProductData) {
                        findNavController().navigate(
                                R.id.to_productBottomDialog,
                                ProductBottomDialog.getBundle(catalogItem, null, position)
                        )
                    }

                    override fun onAddItemClicked(position: Int, catalogItem: ProductData) {
                        // Guests get the auth dialog; others ask the view model whether the
                        // product can go straight into the basket, which adds one unit for the
                        // current establishment and refreshes its row, or else opens the product
                        // dialog.
                        guestDependentFun(catalogViewModel.isGuest, {
                            showAuthDialog(templateBeautyDialogHelper)
                        }, {
                            catalogViewModel.onAddClicked(catalogItem) { isCanBeAdded ->
                                if (isCanBeAdded) {
                                    deliveryViewModel.getCurrentEstab { estab ->
                                        deliveryViewModel.onAddProductClicked(BasketItem(null, 1, estab.id, catalogItem, ArrayList()))
                                    }
                                    adapter.notifyItemChanged(position)
                                    catalogRV.update()
                                } else {
                                    findNavController().navigate(
                                            R.id.to_productBottomDialog,
                                            ProductBottomDialog.getBundle(catalogItem, null, position)
                                    )
                                }
                            }
                        })
                    }

                    override fun onCategoryItemClicked(position: Int) {
                        // The adapter reports an index in items, so the two fixed rows are added
                        // outside search; a Header at index 4 scrolls to position 6.
                        catalogRV.smoothSnapToPosition(position + if (catalogViewModel.isSearch) 0 else adapter.additionalItems)
                        isSmoothScrollToCategory = true
                    }

                },
                categoryManager = categoryManager,
                formatHelper = formatHelper
        )
        // Pairs with the adapter's getItemId, which uses positions as ids.
        adapter.setHasStableIds(true)
        catalogRV.adapter = adapter
        catalogSL = object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isSmoothScrollToCategory) {
                    // Turns the first fully visible row into an items index: adapter position 7
                    // outside search gives 5, and the loop walks back from 5 to the nearest Header
                    // to make its category current; 0 or below changes nothing.
                    val pos = layoutManager.findFirstCompletelyVisibleItemPosition() - if (catalogViewModel.isSearch) 0 else adapter.additionalItems
                    if (pos > 0) {
                        for (i in pos downTo 0) {
                            // products is the list given to initAdapter, not the adapter's current
                            // items.
                            if (products[i] is DataItem.Header) {
                                adapter.categoryChanged((products[i] as DataItem.Header).productsCategory)
                                break
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only an idle state ends the category-triggered scroll and re-enables tracking.
                if (isSmoothScrollToCategory && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isSmoothScrollToCategory = false
                }
            }
        }
        catalogRV.apply {
            // Clearing first keeps repeated initAdapter calls from stacking listeners.
            clearOnScrollListeners()
            addOnScrollListener(catalogSL)
        }
    }

    private fun initInfoHeader(): View {
        // Inflated against catalogRV without attaching so the header has layout params for the
        // zero-height collapse.
        val header = LayoutInflater.from(requireContext()).inflate(R.layout.header_catalog_time, catalogRV, false)
        val headerIsEmpty = {
            header.findViewById<AppCompatTextView>(R.id.catalog_header_time_tv1).text.isEmpty() &&
                    header.findViewById<AppCompatTextView>(R.id.catalog_header_time_tv2).text.isEmpty()
        }
        // Delivery or pickup texts are chosen by the delivery type; if both end up empty,
        // including when deliveryInfo is null, the header collapses to zero height.
        deliveryViewModel.getCurrentEstab { estab ->
            if (deliveryViewModel.deliveryType == DeliveryType.DELIVERY) {
                header.findViewById<AppCompatTextView>(R.id.catalog_header_time_tv1).text = estab.deliveryInfo?.deliveryTimeInfo
                header.findViewById<AppCompatTextView>(R.id.catalog_header_time_tv2).text = estab.deliveryInfo?.deliveryDetails
            } else {
                header.findViewById<AppCompatTextView>(R.id.catalog_header_time_tv1).text = estab.deliveryInfo?.pickupTimeInfo
                header.findViewById<AppCompatTextView>(R.id.catalog_header_time_tv2).text = estab.deliveryInfo?.pickupDetails
            }
            if (headerIsEmpty()) {
                header.layoutParams.height = 0
                header.requestLayout()
            }
        }
        return header
    }

    private fun toolbarMode() {
        // The search bar fades out over 150 ms; only then do the visibilities swap and the toolbar
        // fades in, restoring the alpha that searchMode set to 0.
        searchContainer.animate().alpha(0F)
                .setDuration(150)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    searchContainer.visibility = View.GONE
                    toolbarContainer.visibility = View.VISIBLE
                    toolbarContainer.animate().alpha(1F)
                            .setDuration(150)
                            .setInterpolator(AccelerateInterpolator())
                            .start()
                }
                .start()
        // The no-match block is hidden at once, not after the animation.
        emptyFilterBlock.visibility = View.INVISIBLE
    }

    private fun searchMode() {
        // Mirror of toolbarMode, restoring the search bar alpha that toolbarMode left at 0.
        searchView.requestFocus()
        toolbarContainer.animate().alpha(0F)
                .setDuration(150)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    toolbarContainer.visibility = View.GONE
                    searchContainer.visibility = View.VISIBLE
                    searchContainer.animate().alpha(1F)
                            .setDuration(150)
                            .setInterpolator(AccelerateInterpolator())
                            .start()
                }
                .start()
    }

    fun showError(text: String, view: TextView) {
        progressBar.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        view.text = text
    }

    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty text is ignored until search has started; once searching, clearing the field
            // sends an empty query (null also becomes an empty string) and search mode stays on
            // until cancel.
            if (!(s.isNullOrEmpty() && !catalogViewModel.isSearch)) {
                s?.let {
                    catalogViewModel.onTextChanged(it.toString())
                } ?: catalogViewModel.onTextChanged("")
                // The view model and the adapter are switched to search mode after the query is
                // sent.
                catalogViewModel.isSearch = true
                adapter.isSearchMode = true
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    fun showEmpty() {
        // INVISIBLE rather than GONE keeps the block's space in the layout.
        emptyFilterBlock.visibility = View.VISIBLE
        emptyFilterBlock.requestLayout()
    }

    fun hideEmpty() {
        emptyFilterBlock.visibility = View.INVISIBLE
        emptyFilterBlock.requestLayout()
    }

    /**
     * Only forwards every argument unchanged to the Toolbar implementation.
     */
    override fun initToolbar(appContext: Context, view: View, title: String, onLeftBtnPressed: () -> Unit, onRightBtnPressed: () -> Unit, textColorRes: Int?, iconRes: Int?, isBackVisible: Boolean, isSearchVisible: Boolean) {
        super.initToolbar(appContext, view, title, onLeftBtnPressed, onRightBtnPressed, textColorRes, iconRes, isBackVisible, isSearchVisible)
    }

    companion object {
        /**
         * Key under which getBundle stores the establishment and onCreate reads it back.
         */
        const val establishmentDeliveryObjectKey = "EstablishmentDeliveryObject"

        fun getBundle(establishmentDeliveryObject: EstablishmentDeliveryObject): Bundle =
                bundleOf(establishmentDeliveryObjectKey to establishmentDeliveryObject )
    }

}
