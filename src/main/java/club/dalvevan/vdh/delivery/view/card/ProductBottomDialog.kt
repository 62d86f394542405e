/*
 * Shows a bottom sheet where a product is added to the basket, or an existing basket entry is
 * edited. onCreate injects dependencies, gets a DeliveryViewModel shared across the activity and a
 * ProductViewModel owned by this sheet, and passes the arguments built by getBundle to the product
 * model. onCreateView wires the views and waits for the product model's onCreated event to fill in
 * the product details and build one modification list per category. On save, the ids checked in
 * those lists and the chosen quantity are written into the basket item, which DeliveryViewModel
 * then adds or updates.
 */
package club.dalvevan.vdh.delivery.view.card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.delivery.model.Modification
import club.dalvevan.vdh.delivery.model.ModificationCategory
import club.dalvevan.vdh.delivery.model.ModificationType
import club.dalvevan.vdh.delivery.model.ProductData
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel
import club.dalvevan.vdh.delivery.viewmodel.ProductViewModel
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.guestDependentFun
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.IncrDecrView
import club.dalvevan.vdh.utils.ViewFormatHelper
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import com.bumptech.glide.Glide

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ProductBottomDialog : SimpleInitiallyExpandedBottomSheetFragment() {
    companion object {
        val productKey = "productKey"
        val basketItemKey = "basketItemKey"
        val positionItemKey = "positionItemKey"
        val REQUEST_KEY = "ProductBottomDialog"

        /**
         * Builds the arguments that onCreate reads. Either parcelable may be null: the product and
         * basket item go to ProductViewModel.onCreate, and position comes back out through
         * DeliveryViewModel.itemUpdated when the user saves.
         */
        fun getBundle(productData: ProductData?, basketItem: BasketItem?, position: Int): Bundle =
            Bundle().apply {
                putParcelable(productKey, productData)
                putParcelable(basketItemKey, basketItem)
                putInt(positionItemKey, position)
            }
    }

    lateinit var productViewModel: ProductViewModel
    lateinit var deliveryViewModel: DeliveryViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var formatHelper: ViewFormatHelper
    @Inject lateinit var appContext: Context

    @Inject lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper

    lateinit var saveBtn: View
    lateinit var ingredientLL: LinearLayoutCompat
    lateinit var ingredientAdapter: ModificationAdapter
    lateinit var incrDecrView: IncrDecrView

    /**
     * Stays 0 until onCreate copies it from the arguments.
     */
    var position = 0

    /**
     * Gets one adapter per non-empty category from createModificationView; on save, the checked
     * ids of all of them are merged.
     */
    val modificationsAdapters: ArrayList<ModificationAdapter> = arrayListOf()
    /**
     * True when the product model holds product data. It picks the button label and whether
     * single-choice categories start with their first option checked.
     */
    var isCreate: Boolean = true



    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first, because viewModelFactory is used right below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other screens of the same activity share this
        // DeliveryViewModel; the ProductViewModel below is scoped to this fragment and lives only
        // as long as the sheet.
        val deliveryViewModelProvider =
            ViewModelProviders.of(
                requireActivity(),
                viewModelFactory
            )
        deliveryViewModel = deliveryViewModelProvider.get(
            DeliveryViewModel::class.java
        )
        val productViewModelProvider =
            ViewModelProviders.of(
                this,
                viewModelFactory
            )
        productViewModel = productViewModelProvider.get(
            ProductViewModel::class.java
        )
        // Throws if the sheet was opened without arguments. The product model also receives the
        // establishment currently selected in the shared model.
        productViewModel.onCreate(arguments!!, deliveryViewModel.currentEstablishment)
        position = arguments!!.getInt(positionItemKey)
        // The style is set here, in onCreate, before the dialog is created.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.SearchBottomSheetDialogTheme);
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_bottom_card, null)

        ingredientLL = rootView.findViewById(R.id.dialog_card_bottomsheet_modification_ll)
        saveBtn = rootView.findViewById(R.id.dialog_card_bottomsheet_container_btn)
        incrDecrView = rootView.findViewById(R.id.item_catalog_content_block_quantity)
        incrDecrView.isFocusableInTouchMode = true
        // This must run after onCreate has fed the arguments to the product model.
        isCreate = productViewModel.productData != null

        // Falls back to an empty label when the fragment has no context.
        rootView.findViewById<AppCompatTextView>(R.id.dialog_card_bottomsheet_container_btn_tv).text =
            context?.let { ctx ->
                if (isCreate) ctx.getString(R.string.order_add)
                else ctx.getString(R.string.update)
            } ?: ""
        // A failed product load simply closes the sheet.
        productViewModel.onCreateError.observe(this, Observer{
            findNavController().navigateUp()
        })
        // Fires with the loaded product and the starting quantity. Each firing appends more
        // modification blocks to the layout.
        productViewModel.onCreated.observe(this, Observer {
            createModificationView(
                rootView.findViewById(R.id.dialog_card_bottomsheet_modification_ll),
                it.product.modifications
            )
            // Clips the image to its outline, so the image follows the shape of its background.
            rootView.findViewById<AppCompatImageView>(R.id.dialog_card_bottomsheet_iv).clipToOutline = true

            Glide.with(appContext)
                .load(it.product.image)
                .placeholder(App.generalIcons.placeholderId)
                .into(rootView.findViewById(R.id.dialog_card_bottomsheet_iv))

            rootView.findViewById<AppCompatTextView>(R.id.item_catalog_content_block_title)
                .text = it.product.description.title

            // Joins amount and unit with a space, for example 250 and "g" become "250 g".
            rootView.findViewById<AppCompatTextView>(R.id.item_catalog_content_block_netto).text =
                "${it.product.netto} ${it.product.unit}"

            rootView.findViewById<AppCompatTextView>(R.id.item_catalog_content_block_price)
                .text = formatHelper.formatPrice(it.product.price)

            rootView.findViewById<AppCompatTextView>(R.id.item_catalog_content_block_desc).text =
                it.product.description.subtitle


            // Shows the starting quantity, then limits the counter to the range 1 to 100.
            incrDecrView.setCurrentNumber(it.quantity)
            incrDecrView.setMinNumber(1)
            incrDecrView.setMaxNumber(100)
        })
        // Guests are asked to log in before the item can be saved
        saveBtn.setOnClickListener {
            guestDependentFun(productViewModel.isGuest, {
                showAuthDialog(templateBeautyDialogHelper)
            }, {
                productViewModel.onAddClicked {
                    val isNewItem = it
                    // Reports the edited position to the shared model before the basket item is
                    // changed.
                    deliveryViewModel.itemUpdated.value = Event(position)
                    // Collects the checked ids of every category; toSet drops duplicates and keeps
                    // first-seen order, so lists [3,5] and [5,7] become [3,5,7].
                    val newIngredients = arrayListOf<Int>()
                    for (adapterIn in modificationsAdapters) {
                        newIngredients.addAll(adapterIn.modificationIds)
                    }
                    val uniqueCollection = ArrayList<Int>()
                    uniqueCollection.addAll(newIngredients.toSet())
                    productViewModel.basketItem.modificationIds = uniqueCollection
                    productViewModel.basketItem.quantity = incrDecrView.getCurrnentNumber()
                    productViewModel.basketItem.quantity = incrDecrView.getCurrnentNumber()
                    // The product model's callback decides between adding a new entry and updating
                    // an existing one.
                    if (isNewItem) deliveryViewModel.onAddProductClicked(productViewModel.basketItem)
                    else {
                        deliveryViewModel.onUpdateClicked(productViewModel.basketItem)
                    }
                }
                // For non-guests, the sheet closes right after the save is requested.
                dismiss()
            })
        }
        return rootView
    }
    /**
     * Builds a titled block with a vertical list for each category that has options. Categories
     * with no options are skipped, and an empty category list adds nothing.
     */
    fun createModificationView(
        ll: LinearLayoutCompat,
        modifCategories: ArrayList<ModificationCategory>
    ) {
        if (modifCategories.isNotEmpty())
            for (modification in modifCategories) {
                if (modification.modifications.isNotEmpty()) {
                    val view =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.block_modifications, ll, false)
                    val list: RecyclerView = view.findViewById(R.id.block_modifications_list)
                    list.layoutManager = LinearLayoutManager(requireContext())
                    // For a new item, a single-choice category starts with its first option
                    // checked. Otherwise the basket item's whole current id list is passed,
                    // including ids from other categories.
                    val checkedIngredients =
                        if (isCreate && modification.type == ModificationType.single)
                            arrayListOf(modification.modifications.first().id) else productViewModel.basketItem.modificationIds
                    val adapter = ModificationAdapter(
                        appContext,
                        modification.modifications,
                        checkedIngredients,
                        modification.type,
                        formatHelper,
                        object : OnIngredientCheckListener {
                            // Left empty: the checked state is read from each adapter's
                            // modificationIds on save instead.
                            override fun onCheckChanged(
                                modification: Modification,
                                checked: Boolean
                            ) {
                            }
                        }
                    )
                    modificationsAdapters.add(adapter)
                    list.adapter = adapter
                    view.findViewById<AppCompatTextView>(R.id.block_modifications_title).text =
                        modification.description.title
                    ll.addView(view)
                }
            }
    }
    /**
     * The sheet must be hosted by MainActivity, since both the helper and the fragment manager are
     * taken from that cast.
     */
    fun showAuthDialog(templateBeautyDialogHelper : TemplateBeautyDialogHelper) {
        val authDialog = templateBeautyDialogHelper.getAuthDialog(context as MainActivity)
        authDialog.show(
            (context as MainActivity).supportFragmentManager,
            "AuthDialog"
        )
    }
}
