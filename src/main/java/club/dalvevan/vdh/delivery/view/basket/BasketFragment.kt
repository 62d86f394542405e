/*
 * Shows the delivery basket: a list of basket items with per-item quantity counters, a
 * people-count counter, the summed delivery cost, a checkout button and a clear-basket toolbar
 * action. All basket state lives in a DeliveryViewModel scoped to the hosting activity; the
 * fragment forwards user actions to it and redraws from its LiveData streams. When the view is
 * created, it builds the adapter around an empty list, calls basketChanged() on the view model,
 * and observes basketLoaded, basketChanged, itemUpdated and basketItemError. An empty basket list
 * closes the screen.
 */
package club.dalvevan.vdh.delivery.view.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog
import club.dalvevan.vdh.delivery.view.getDivider
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.IIncrDecrView
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.IncrDecrView
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.OnNumberChangedListener
import club.dalvevan.vdh.utils.ViewFormatHelper
import club.dalvevan.vdh.view.dialog.DialogBuilder
import club.dalvevan.vdh.view.fragments.ContextFragment
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import javax.inject.Inject

class BasketFragment : ContextFragment(), Toolbar {
    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var formatHelper: ViewFormatHelper

    lateinit var deliveryViewModel: DeliveryViewModel
    lateinit var basketRV: RecyclerView
    lateinit var pplIncrDecrView: IIncrDecrView

    lateinit var adapter: BasketAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity means any other fragment of the same activity that asks the same
        // way gets this same instance. onCreate runs before onCreateView, so the lateinit field is
        // set before the view code reads it.
        deliveryViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(DeliveryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_basket, null)

        pplIncrDecrView = v.findViewById<IncrDecrView>(R.id.fragment_basket_ppl_amount_block_text_incrdecr)
        // Set before the listener is attached, so this starting value is never written to
        // pplAmount; only later changes reach the view model.
        pplIncrDecrView.setCurrentNumber(deliveryViewModel.pplAmount.coerceAtLeast(1))

        basketRV = v.findViewById(R.id.fragment_basket_rv)
        basketRV.layoutManager = LinearLayoutManager(appContext)
        basketRV.addItemDecoration(getDivider(basketRV.context, R.drawable.default_list_divider))
        // Starts empty; rows only appear once an observer below passes a list to adapter.update().
        val list = arrayListOf<BasketItem>()
        val listener = object : BasketItemListener {
            override fun onBasketItemClicked(position: Int, basketItem: BasketItem) {
                // Hands the product dialog this item and its adapter position.
                findNavController().navigate(R.id.to_productBottomDialog, ProductBottomDialog.getBundle(null, basketItem, position))
            }

            override fun onQuantityChagned(quantity: Int, basketItem: BasketItem) {
                // The new quantity is written onto the item object itself before that same object
                // goes to onUpdateClicked.
                basketItem.quantity = quantity
                deliveryViewModel.onUpdateClicked(basketItem)
            }

            // Receives the row's counter so that cancelling can reset it.
            override fun onBasketItemDelete(basketItem: BasketItem, incrDecr: IIncrDecrView) {
                val ciDialog = DialogBuilder(DialogBuilder.DialogType.SMALL)
                        .getDialog()
                        .title(getString(R.string.order_remove_product))
                        .onOkBtnText(getString(R.string.order_clear_button_title))
                        .isClosable(false)
                        .onOkBtnClickAction {
                            deliveryViewModel.onDeleteClicked(basketItem)
                        }
                        .onCloseBtnText(getString(R.string.cancel))
                        .onCloseBtnClickAction {
                            // deletion cancelled: put the counter back to one item
                            incrDecr.setCurrentNumber(1)
                        }
                        .build()

                // The non-null assertion throws if the fragment is no longer attached to a
                // fragment manager when the row asks for deletion.
                ciDialog.show(fragmentManager!!, "BasketItemDeleteDialog")
            }
        }

        adapter = BasketAdapter(appContext, list, formatHelper, listener)
        basketRV.adapter = adapter

        // Refreshes rows only; the cost text and the empty-basket exit are handled by the
        // basketChanged observer.
        deliveryViewModel.basketLoaded.observe(viewLifecycleOwner, Observer {
            adapter.update(it)
        })

        // Called before the observer is attached. LiveData hands a newly active observer the
        // latest stored value, so a value this call sets still reaches the observer below.
        deliveryViewModel.basketChanged()

        deliveryViewModel.basketChanged.observe(viewLifecycleOwner, Observer {
            if (it.size == 0) {
                // Observers are detached before leaving, so that a further empty emission cannot
                // run navigateUp a second time. For example, clearing the basket emits an empty
                // list, and the screen pops once.
                deliveryViewModel.basketChanged.removeObservers(viewLifecycleOwner)
                findNavController().navigateUp()
            } else {
                adapter.update(it)
                // The cost is recomputed from getSum() on every non-empty change, not on
                // basketLoaded.
                v.findViewById<AppCompatTextView>(R.id.fragment_basket_delivery_block_cost).text = formatHelper.formatPrice(deliveryViewModel.getSum())
            }
        })

        deliveryViewModel.itemUpdated.observe(viewLifecycleOwner, Observer {
            // contentIfNotHandled yields the position only the first time, so a redelivered event
            // (for example to a recreated view) does not notify the adapter again.
            val eventResult = it.contentIfNotHandled
            if (eventResult != null) {
                adapter.notifyItemChanged(eventResult)
            }
        })

        pplIncrDecrView.setOnNumberChangedListener(object : OnNumberChangedListener {
            override fun onChanged(currentNumber: Int) {
                deliveryViewModel.pplAmount = currentNumber
            }
        })

        v.findViewById<ConstraintLayout>(R.id.fragment_basket_btn).setOnOneClickListener {
            findNavController().navigate(R.id.action_basketFragment_to_checkoutFragment)
        }

        // Server errors and internal errors go to separate ErrorHandler methods.
        deliveryViewModel.basketItemError.observe(viewLifecycleOwner, {},
                { errorHandler.handleAllServerErrors(it) },
                { errorHandler.handleInternalError(it) })

        // The trash icon on the right of the toolbar asks for confirmation before the whole basket
        // is cleared; cancelling only dismisses the dialog.
        initToolbar(appContext, v, getString(R.string.order_cart), onRightBtnPressed = {
            DialogBuilder(DialogBuilder.DialogType.SMALL)
                    .getDialog()
                    .title(getString(R.string.order_clear_cart))
                    .onOkBtnText(getString(R.string.order_clear_button_title))
                    .isClosable(false)
                    .onOkBtnClickAction {
                        // No follow-up here; basketChanged then emits an empty list and the
                        // observer above leaves the screen.
                        deliveryViewModel.onClearClicked {}
                    }
                    .onCloseBtnText(getString(R.string.cancel))
                    .build()
                    .show(fragmentManager!!, "ClearBasketDialog")
        }, rightIconId = R.drawable.ic_trash_delivery)


        return v
    }
}
