/*
 * Shows the delivery order history: it builds the list screen, fills a RecyclerView from
 * OrdersViewModel events, and opens order details when an item is tapped or when an order id
 * passed in the arguments is loaded through DeliveryViewModel. onCreate gets OrdersViewModel,
 * observes its error event and then starts loading with onCreate(). onCreateView inflates the
 * layout and finds the views. It also registers view-scoped observers for the loaded, failed and
 * by-id events. The list, the empty block, the error view and the loading frame are shared fields
 * assigned in onCreateView, and each outcome handler toggles their visibility.
 */
package club.dalvevan.vdh.delivery.view.orders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.OrderDelivery
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel
import club.dalvevan.vdh.delivery.viewmodel.OrdersViewModel
import club.dalvevan.vdh.utils.ViewFormatHelper
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import dagger.android.support.DaggerFragment

import timber.log.Timber

import javax.inject.Inject

/**
 * The Toolbar interface supplies initToolbar, which setupToolbar calls.
 */
open class OrdersFragment : DaggerFragment(), Toolbar {

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewFormatHelper: ViewFormatHelper

    @Inject
    lateinit var loyaltyHelper: LoyaltyHelper

    private lateinit var ordersViewModel: OrdersViewModel
    /**
     * Created lazily with the injected factory on first access, which happens in onCreateView.
     */
    private val deliveryViewModel by viewModels<DeliveryViewModel> { viewModelFactory }


    private lateinit var ordersAdapter: OrdersAdapter

    /**
     * Shown while orders load and hidden by every outcome handler: loaded, failed and empty.
     */
    internal lateinit var loadingProgressBarContainer: FrameLayout
    private lateinit var emptyOrdersBlock: View
    private lateinit var errorView: View

    internal lateinit var ordersRV: RecyclerView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ordersViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(OrdersViewModel::class.java)
        // Any error event shows the empty block, not errorView. The observer is registered before
        // ordersViewModel.onCreate() so it is in place when loading starts.
        ordersViewModel.errorEvent.observe(this, Observer { shouldShowEmpty(true) } )
        ordersViewModel.onCreate()
    }

    /**
     * Finds the toolbar inside the inflated view and passes it to initToolbar with the order
     * history title.
     */
    open fun setupToolbar(view: View){
        val toolbarView = view.findViewById<View>(R.id.fragment_delivery_orders_toolbar)
        val toolbarTitleStr = getString(R.string.orders_history)
        initToolbar(appContext, toolbarView, toolbarTitleStr, false, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val orderView = inflater.inflate(R.layout.fragment_orders, container, false)

        setupToolbar(orderView)

        val arguments = arguments
        if (arguments != null) {
            // The "" default makes a missing key act like no id, and "-1" is also treated as no
            // id. Any other value must be numeric, because toInt() is applied to it.
            val orderId = arguments.getString("order_id","")
            Timber.i("ordersFragment: $orderId")
            if (orderId.isNotEmpty() && orderId != "-1") {
                // The key is cleared in the arguments, which stay with the fragment. For example,
                // "42" triggers loadOrderById(42) once, and a later onCreateView reads "" and
                // skips the load.
                arguments.putString("order_id", "")
                deliveryViewModel.loadOrderById(orderId.toInt())
            }
        }
        // Scoped to viewLifecycleOwner, so the observer goes away with the view. Each emission
        // opens details with a bundle from OrderDetailsFragment.getBundle.
        deliveryViewModel.orderByIdEvent.observe(viewLifecycleOwner, Observer {
            val navController:NavController = findNavController()
            navController.navigate(R.id.action_ordersFragment_to_orderDetailsFragment, OrderDetailsFragment.getBundle(it))
        })

        ordersRV = orderView.findViewById(R.id.fragment_delivery_orders_rv)

        emptyOrdersBlock = orderView.findViewById(R.id.fragment_delivery_orders_empty_block_layout)
        // The children are looked up from the view's rootView, which searches the whole inflated
        // hierarchy.
        val imageTitleView = emptyOrdersBlock.rootView.findViewById<AppCompatImageView>(R.id.empty_block_container_image)
        imageTitleView.setImageResource(R.drawable.ic_placeholder_no_data)
        val title = emptyOrdersBlock.rootView.findViewById<AppCompatTextView>(R.id.empty_block_container_title)
        title.text = emptyOrdersBlock.rootView.resources.getString(R.string.orders_history_empty)
        val tip = emptyOrdersBlock.rootView.findViewById<AppCompatTextView>(R.id.empty_block_text_tip)
        tip.text = getString(R.string.orders_history_empty_tip)

        errorView = orderView.findViewById(R.id.fragment_delivery_orders_error)
        loadingProgressBarContainer = orderView.findViewById(R.id.fragment_delivery_orders_progressbar_frame)

        ordersRV.layoutManager = LinearLayoutManager(appContext, RecyclerView.VERTICAL, false)
        // The safe call means no observer is added when the event is null. Each emission builds a
        // fresh adapter and click listener.
        ordersViewModel.ordersLoadedEvent?.observe(viewLifecycleOwner, Observer {
            loadingProgressBarContainer.visibility = View.GONE
            val clickListener = object : OrderItemClickListener {
                override fun onOrderClicked(position: Int, orderItem: OrderDelivery) {
                    val args = Bundle()
                    // A tapped item is passed as a Parcelable under "orderKey", while the by-id
                    // path builds its bundle through getBundle.
                    args.putParcelable("orderKey", orderItem)
                    findNavController().navigate(R.id.action_ordersFragment_to_orderDetailsFragment, args)
                }
            }
            ordersAdapter = OrdersAdapter(appContext, it, loyaltyHelper, viewFormatHelper, clickListener)
            // The adapter is attached only when the list has items; an empty list shows the empty
            // block instead.
            when (it.isNotEmpty()) {
                true -> {
                    shouldShowEmpty(false)
                    ordersRV.adapter = ordersAdapter
                }
                false ->  shouldShowEmpty(true)
            }

        })

        // On failure only errorView stays visible, and the list and empty block are hidden.
        ordersViewModel.ordersLoadFailEvent.observe(viewLifecycleOwner, Observer {
            loadingProgressBarContainer.visibility = View.GONE
            errorView.visibility = View.VISIBLE

            ordersRV.visibility = View.GONE
            emptyOrdersBlock.visibility = View.GONE
        })

        val dividerItemDecoration = DividerItemDecoration(ordersRV.context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(appContext, R.drawable.default_list_divider)
        // The !! throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(dividerDrawable!!)
        ordersRV.addItemDecoration(dividerItemDecoration)

        return orderView
    }

    /**
     * Both branches hide the loading frame and differ only in the empty block. Neither touches
     * ordersRV or errorView.
     */
    internal fun shouldShowEmpty(shouldShow: Boolean) {
        when (shouldShow){
            true -> {
                emptyOrdersBlock.visibility = View.VISIBLE
                loadingProgressBarContainer.visibility = View.GONE
            }
            false -> {
                emptyOrdersBlock.visibility = View.GONE
                loadingProgressBarContainer.visibility = View.GONE
            }
        }
    }
}
