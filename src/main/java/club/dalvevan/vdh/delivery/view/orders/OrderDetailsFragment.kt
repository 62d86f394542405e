/*
 * Shows the details of one delivery order passed in the fragment arguments and lets the user
 * repeat that order. onCreate gets an OrdersViewModel scoped to this fragment and a
 * DeliveryViewModel scoped to the activity. onCreateView reads the order from the arguments, fills
 * the header, totals, address, payment, points and product list, and then wires the repeat button.
 * A repeat first asks DeliveryViewModel about the current cart, may clear it through a dialog, and
 * then asks OrdersViewModel to repeat by order id. The success event navigates to the basket or
 * the map, and the fail event shows a toast.
 */
package club.dalvevan.vdh.delivery.view.orders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.OrderDelivery
import club.dalvevan.vdh.delivery.model.OrderStatus
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel
import club.dalvevan.vdh.delivery.viewmodel.OrdersViewModel
import club.dalvevan.vdh.delivery.model.formatWithoutZero
import club.dalvevan.vdh.utils.ViewFormatHelper
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.dialog.DialogBuilder
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

class OrderDetailsFragment : DaggerFragment(), Toolbar {

    companion object {
        /**
         * Argument keys for the order parcelable; which key is present decides how back navigation
         * behaves.
         */
        const val orderKey = "orderKey"
        const val pushOrderKey = "pushOrderKey"

        /**
         * Always stores the order under pushOrderKey, so a fragment opened with this bundle takes
         * the push path, where back leads to the orders list.
         */
        fun getBundle(orderDelivery: OrderDelivery): Bundle {
            return Bundle().apply {
                putParcelable(pushOrderKey, orderDelivery)
            }
        }
    }

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var ordersViewModel: OrdersViewModel

    private lateinit var deliveryViewModel: DeliveryViewModel

    @Inject
    lateinit var viewFormatHelper: ViewFormatHelper

    private lateinit var order: OrderDelivery

    private lateinit var productsAdapter: OrderDetailsAdapter

    var loaded = true

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so repeat events live only as long as this screen.
        ordersViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(OrdersViewModel::class.java)
        // Scoped to the activity, so the same DeliveryViewModel instance is shared with other
        // fragments of that activity.
        deliveryViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(DeliveryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_order_details, container, false)

        // Runs before the arguments are checked, so even the error paths return a view that has
        // its toolbar set up.
        initToolbar(
            appContext,
            view!!.findViewById<View>(R.id.fragment_restaurant_details_toolbar),
            getString(R.string.orders_history_details),
            false,
            true
        )

        // Every later line reads the lateinit order, so each path without an order shows an error,
        // navigates up and returns the bare view early.
        if (arguments != null) {
            when {
                // orderKey is checked first: if both keys are present, orderKey wins and no custom
                // back handling is installed.
                arguments?.containsKey(orderKey) == true -> {
                    Timber.i("key: $orderKey")
                    this.order = arguments!!.getParcelable(orderKey)!!
                }
                arguments?.containsKey(pushOrderKey) == true -> {
                    this.order = arguments!!.getParcelable(pushOrderKey)!!
                    // Opened from a push: back leads to the orders list
                    view.findViewById<AppCompatImageView>(R.id.toolbar_back_btn)?.setOnClickListener {
                        findNavController().navigate(R.id.action_ordersDetailFragment_to_ordersFragment)
                        Timber.i("onBackClicked Toolbar")
                    }
                    // Registered with this fragment as lifecycle owner, so the callback is removed
                    // when the fragment is destroyed; system back and toolbar back both go to the
                    // orders list instead of popping the stack.
                    activity?.onBackPressedDispatcher?.addCallback(this, object :
                        OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            findNavController().navigate(R.id.action_ordersDetailFragment_to_ordersFragment)
                            Timber.i("onBackClicked back btn")
                        }
                    })
                    Timber.i("key: $pushOrderKey")
                }
                else -> {
                    Toast.makeText(appContext, getString(R.string.error_default), Toast.LENGTH_SHORT).show()
                    this.findNavController().navigateUp()
                    return view
                }
            }
        } else {
            Toast.makeText(appContext, getString(R.string.error_default), Toast.LENGTH_SHORT).show()
            this.findNavController().navigateUp()
            return view
        }

        view!!.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_quantity_person)
            .text =
            order.countClients.toString()

        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_title).text =
            order.establishment.description.title

        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_estab_address).text =
            order.establishment.description.address

        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_order_id).text =
            order.numberString

        // Only IN_PROCESS gets the accent color; any other status keeps the layout's text color.
        if (order.status.orderStatus == OrderStatus.IN_PROCESS) {
            view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_order_status)
                .setTextColor(
                    ContextCompat.getColor(appContext, R.color.accent)
                )
        }

        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_order_status).text =
            order.status.description.title

        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_date).text =
            viewFormatHelper.formatDate(order.date)

        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_item_tv_delivery).text =
            viewFormatHelper.formatPrice(order.deliveryPrice)

        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_order_title).text =
            getString(R.string.order_status_your_order) + ":"

        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_total_text).text =
            getString(R.string.orders_history_total) + ":"

        // Adds delivery to the order sum before formatting, e.g. sum 500 and delivery 100 are
        // shown as the formatted price of 600.
        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_total).text =
            viewFormatHelper.formatPrice(order.sum + order.deliveryPrice)

        // The let lambda ends in an assignment and returns Unit, which is non-null, so the elvis
        // branch runs only when address is null and then hides both the label and the value.
        order.address?.let {
            view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_address).text =
                it.street
        } ?: view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_address_text).run {
            visibility = View.GONE
            view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_address).visibility =
                View.GONE
        }

        // A null paymentType or description sets null text, which leaves the field empty.
        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_payment).text =
            order.paymentType?.description?.title
        updatePointsInfo(view)
        // The adapter receives the product list once here; nothing in this fragment updates it
        // later.
        productsAdapter = OrderDetailsAdapter(appContext, viewFormatHelper, order.orderProducts)
        view.findViewById<RecyclerView>(R.id.fragment_order_details_rv_products).apply {
            layoutManager = LinearLayoutManager(appContext, RecyclerView.VERTICAL, false)
            val dividerItemDecoration =
                DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
            val dividerDrawable =
                ContextCompat.getDrawable(appContext, R.drawable.orders_details_list_divider)
            // The non-null assertion throws if the divider drawable cannot be loaded.
            dividerItemDecoration.setDrawable(dividerDrawable!!)
            addItemDecoration(dividerItemDecoration)
            adapter = productsAdapter
        }
        view.findViewById<AppCompatButton>(R.id.fragment_order_details_btn_repeat).setOnClickListener {
            // If the callback reports true, the repeat is requested at once; on false, a dialog
            // about a filled cart is shown, and the repeat is requested only after onClearClicked
            // completes.
            deliveryViewModel.onRepeatClicked {
                if (it) {
                    ordersViewModel.onRepeatClicked(order.id)
                } else {
                    DialogBuilder(DialogBuilder.DialogType.SMALL)
                        .getDialog().title(getString(R.string.order_clear_title))
                        .description(
                            getString(R.string.order_clear_for_filled_cart)
                        )
                        .onOkBtnText(getString(R.string.order_clear_button_title))
                        .onOkBtnClickAction {
                            deliveryViewModel.onClearClicked {
                                ordersViewModel.onRepeatClicked(order.id)
                            }
                        }
                        .onCloseBtnText(getString(R.string.cancel))
                        .build()
                        .show((context as MainActivity).supportFragmentManager, "ClearDialog")
                }
            }
        }
        // Observed with viewLifecycleOwner, so the observer goes away with the view; the body acts
        // only when contentIfNotHandled returns non-null.
        ordersViewModel.orderRepeatEvent.observe(viewLifecycleOwner,
            Observer {
                it.contentIfNotHandled?.let {
                    // apply returns its non-null receiver, so the map branch runs only for a null
                    // address; with an address, the street is stored in DeliveryViewModel before
                    // navigating to the basket.
                    order.address?.apply {
                        deliveryViewModel.setUserAddress(street)
                        this@OrderDetailsFragment.findNavController()
                            .navigate(R.id.to_basketFragment)
                    } ?: this@OrderDetailsFragment.findNavController()
                        .navigate(R.id.to_deliveryMapFragment)
                }
            })
        // Unlike the success event, there is no contentIfNotHandled check, so each value LiveData
        // delivers to this observer, including the latest one given to a newly created view, shows
        // the toast.
        ordersViewModel.orderRepeatFailEvent.observe(
            viewLifecycleOwner,
            {
                Toast.makeText(appContext, getString(R.string.error_default), Toast.LENGTH_SHORT)
                    .show()
            }
        )
        return view
    }

    /**
     * Missing points count as 0.0 for both the spent and the accrued figures before formatting.
     */
    private fun updatePointsInfo(view: View) {
        val spentPoints = order.points?.spent ?: 0.0
        val accrualPoints = order.points?.accrual ?: 0.0
        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_spent).text =
            spentPoints.formatWithoutZero()
        view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_accrued).text =
            accrualPoints.formatWithoutZero()
        // Only a positive accrual is highlighted, e.g. 15.0 gets the accent color while 0.0 keeps
        // the default.
        if (accrualPoints > 0) {
            view.findViewById<AppCompatTextView>(R.id.fragment_order_details_tv_accrued).setTextColor(
                ContextCompat.getColor(appContext, R.color.accent)
            )
        }
        // Hiding depends on pointsIsEmpty alone, not on the two values computed above, so the
        // container can be hidden even after its texts were set.
        if (order.pointsIsEmpty) {
            view.findViewById<ConstraintLayout>(R.id.fragment_order_details_tv_points_container).visibility =
                View.GONE
        }
    }
}
