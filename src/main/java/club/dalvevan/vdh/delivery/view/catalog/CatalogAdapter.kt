/*
 * Feeds the catalog RecyclerView with products grouped under category title rows. Outside search
 * mode, an info header and a horizontal category row that sticks to the top come first. The
 * fragment supplies the items list and flips isSearchMode, which changes how adapter positions map
 * onto items. Each category row the adapter creates is a nested horizontal list kept in rvList,
 * with a matching listener in scrollListeners, so all copies scroll together and follow
 * categoryChanged. Clicks on products, add buttons and categories go out through
 * CatalogItemClickListener, and basket quantities are read from BasketManager at bind time.
 */
package club.dalvevan.vdh.delivery.view.catalog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.managers.BasketManager
import club.dalvevan.vdh.delivery.managers.CategoryManager
import club.dalvevan.vdh.delivery.model.ProductsCategory
import club.dalvevan.vdh.delivery.viewmodel.DataItem
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.utils.ViewFormatHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.jay.widget.StickyHeaders
import timber.log.Timber

class CatalogAdapter(
    val context: Context,
    val glide: RequestManager,
    val headerView: View,
    val basketManager: BasketManager,
    val listener: CatalogItemClickListener,
    var items: ArrayList<DataItem>,
    val categoryManager: CategoryManager,
    val formatHelper: ViewFormatHelper,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * other than the three header codes creates a product row.
     */
    private val INFO_HEADER = 1
    private val CATEGORY_LIST_HEADER = 2
    private val HEADER = 3
    private var ITEM = 0
    /**
     * When true, the list has no leading rows and adapter positions equal indices into items; the
     * fragment sets it together with its own search flag.
     */
    var isSearchMode = false

    // Outside search mode the info header and the category list come before the items
    val additionalItems = 2


    /**
     * With zero or one category, the horizontal category row is collapsed to zero height and is
     * not sticky.
     */
    private val hasCategories: Boolean
        get() {
            val size = categoryManager.categoryList.size
            return size > 1
        }

    class CatalogAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageIV: ImageView = itemView.findViewById(R.id.item_catalog_iv)
        var title: TextView = itemView.findViewById(R.id.item_catalog_content_block_title)
        var netto: TextView = itemView.findViewById(R.id.item_catalog_content_block_netto)
        var price: TextView = itemView.findViewById(R.id.item_catalog_content_block_price)
        var add: ConstraintLayout =
            itemView.findViewById(R.id.item_catalog_content_block_add_block)
        var plusIV: AppCompatImageView =
            itemView.findViewById(R.id.item_catalog_content_block_add_plus)
        var quantityTV: TextView =
            itemView.findViewById(R.id.item_catalog_content_block_add_amount)
    }

    class InfoHeaderAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    class CategoryListAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    class CategoryHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTV: TextView = itemView.findViewById(R.id.item_header_catalog_tv)
    }


    /**
     * The info header holder always wraps the single headerView given by the fragment, while every
     * category row holder gets a freshly inflated horizontal list that initCategoryHeader
     * registers for syncing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == INFO_HEADER) {
            return InfoHeaderAdapterVH(headerView)
        } else if (viewType == CATEGORY_LIST_HEADER) {
            val v = initCategoryHeader(parent)
            return CategoryListAdapterVH(v)
        } else if (viewType == HEADER) {
            return CategoryHeader(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_header_catalog, parent, false)
            )
        } else {
            return CatalogAdapterVH(
                LayoutInflater.from(context).inflate(R.layout.item_catalog, parent, false)
            )
        }
    }

    /**
     * Outside search mode, positions 0 and 1 are the fixed rows and position p reads items[p - 2],
     * so position 5 shows items[3]; in search mode, position p reads items[p] directly.
     */
    override fun getItemViewType(position: Int): Int {
        if (!isSearchMode) {

            if (position == 0) return INFO_HEADER
            if (position == 1) return CATEGORY_LIST_HEADER

            return when (items[position - additionalItems]) {
                is DataItem.ProductItem -> ITEM
                is DataItem.Header -> HEADER
            }
        } else {
            return when (items[position]) {
                is DataItem.ProductItem -> ITEM
                is DataItem.Header -> HEADER
            }
        }
    }

    fun update(items: ArrayList<DataItem>) {
        // Copies the list so later changes to the caller's list do not reach the adapter, then
        // rebinds everything.
        this.items = ArrayList(items)

        notifyDataSetChanged()
    }

    /**
     * Only the category row at position 1 sticks; category title rows scroll away normally.
     */
    override fun isStickyHeader(position: Int): Boolean {
        if (isSearchMode) return false
        if (!hasCategories) return false

        return position == 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Converts the adapter position into an index in items; the click listeners still receive
        // pos, the adapter position, which the fragment passes back to notifyItemChanged.
        val position = if (isSearchMode) pos else pos - additionalItems
        Timber.i("bind catalog item $position")
        // The info header and category row holders match no branch, so binding leaves them
        // untouched.
        when (holder) {
            is CatalogAdapterVH -> {

                val product = (items[position] as DataItem.ProductItem).product

                holder.apply {
                    title.text = product.description.title
                    netto.text = "${product.netto} ${product.unit}"
                    price.text = formatHelper.formatPrice(product.price)
                    holder.itemView.setOnOneClickListener { listener.onCatalogItemClicked(pos, product) }

                    add.setOnClickListener { listener.onAddItemClicked(pos, product) }
                    Glide.with(context).load(product.image).centerInside()
                        .placeholder(App.generalIcons.placeholderId)
                        .into(imageIV)
                    holder.itemView.clipToOutline = true
                    imageIV.clipToOutline = true
                    // A quantity below 1 shows the plus icon in place of the count; a quantity of
                    // 3 hides the icon and shows 3.
                    val quantity = basketManager.getQuantityForProduct(product.id)
                    quantityTV.text = quantity.toString()
                    if (quantity < 1) {
                        plusIV.visibility = View.VISIBLE
                        quantityTV.visibility = View.INVISIBLE
                    } else {
                        plusIV.visibility = View.INVISIBLE
                        quantityTV.visibility = View.VISIBLE
                    }
                }
            }
            is CategoryHeader -> {
                val category = items[position] as DataItem.Header
                with(holder) {
                    titleTV.text = category.productsCategory.description.title
                    Timber.i("bind catalog header $position : ${category.productsCategory.description.title}")
                }
            }
        }
    }

    /**
     * Every category row created so far; entry i pairs with entry i of scrollListeners, because
     * initCategoryHeader appends to both together.
     */
    val rvList = ArrayList<RecyclerView>()

    /**
     * Moves every category row to the given category, removing the row's sync listener while the
     * smooth scroll is started so that scroll is not mirrored onto the other rows, then adding it
     * back.
     */
    fun categoryChanged(productsCategory: ProductsCategory) {
        rvList.forEachIndexed { i, rv ->
            rv.adapter?.notifyDataSetChanged()
            rv.removeOnScrollListener(scrollListeners[i])
            // The first value handed to the callback becomes the scroll target, snapped to the
            // row's start edge.
            categoryManager.setCurrentCategory(productsCategory) { catPosition, _ ->
                val scroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                scroller.targetPosition = catPosition
                rv.layoutManager!!.startSmoothScroll(scroller)
            }
            rv.addOnScrollListener(scrollListeners[i])
        }
    }

    /**
     * Outside search mode the two fixed rows are added, so 10 items give 12 positions.
     */
    override fun getItemCount(): Int {
        if (isSearchMode) return items.size

        return items.size + additionalItems
    }

    val scrollListeners = ArrayList<OnScrollListener>()

    /**
     * The layout must be a RecyclerView; inflating against parent without attaching gives it
     * layout params, which the zero-height collapse below relies on.
     */
    fun initCategoryHeader(parent: ViewGroup): View {
        val rowList = LayoutInflater
            .from(context)
            .inflate(R.layout.header_category, parent, false) as RecyclerView

        rowList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rowList.itemAnimator = null

        rowList.adapter = CategoryAdapter(context, categoryManager, object : OnCategoryClickListener {
                override fun onClicked(position: Int, prevPosition: Int, category: ProductsCategory) {
                    // A click refreshes, nudges and scrolls every category row to the clicked
                    // position, then reports the items index of the first Header with the clicked
                    // category's id, without the fixed-row offset; nothing is reported when no
                    // Header matches.
                    rvList.forEach {
                        it.adapter?.notifyDataSetChanged()
                        it.update()
                        it.smoothScrollToPosition(position)
                    }
                    items.forEachIndexed { i, item ->
                        if ((item is DataItem.Header) && item.productsCategory.id == category.id) {
                            listener.onCategoryItemClicked(i)
                            return@onClicked
                        }
                    }
                }
            })
        rowList.clearOnScrollListeners()

        // Keeps every category row at the same horizontal offset as the one being scrolled
        val listener = object : OnScrollListener() {
            // For each row whose horizontal offset differs from the scrolled one, its listeners
            // are cleared before scrollBy so the mirrored scroll cannot fire back into this loop,
            // then only its own sync listener from scrollListeners is re-added.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                rvList.forEachIndexed { i, rv ->
                    val scrollOffset = rv.computeHorizontalScrollOffset()
                    if (scrollOffset != recyclerView.computeHorizontalScrollOffset()) {
                        rv.clearOnScrollListeners()
                        rv.scrollBy(dx, dy)
                        rv.addOnScrollListener(scrollListeners[i])
                    }
                }
            }
        }
        rowList.addOnScrollListener(listener)
        scrollListeners.add(listener)

        rvList.add(rowList)

        // Without several categories the row stays in the list but takes no height.
        if (!hasCategories) {
            rowList.layoutParams.height = 0
            rowList.requestLayout()
        }
        return rowList
    }

    /**
     * Ids are the positions themselves, so with stable ids enabled an id follows the slot, not the
     * product shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
