/*
 * Base fragment that shows a basket bar driven by a DeliveryViewModel shared across the activity.
 * Subclasses supply the bar view and a BasketType, which are read in onViewCreated. The bar stays
 * hidden until basketChanged emits a non-empty list. The fragment then sums item quantities and
 * fills the bar: CATALOG mode shows a cart count and an optional delivery-cost block, and other
 * modes show the current establishment's title with the count. Both injected fields must be set
 * before onCreate, because onCreate already uses the factory.
 */
package club.dalvevan.vdh.delivery.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.DeliveryType
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel
import club.dalvevan.vdh.utils.ViewFormatHelper
import club.dalvevan.vdh.view.fragments.ContextFragment
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import javax.inject.Inject

abstract class FragmentWithBasket : ContextFragment() {
    lateinit var basket: View
    lateinit var type: BasketType
    lateinit var deliveryViewModel: DeliveryViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var formatHelper: ViewFormatHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity makes every fragment in this activity get the same
        // DeliveryViewModel, so a basket changed on one screen shows up on the next.
        deliveryViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[DeliveryViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hooks are read here, not earlier, because the subclass's view only exists once
        // onCreateView has returned.
        basket = getBasketView()
        type = getBasketType()

        // Starts hidden so an empty basket shows nothing until basketChanged delivers a value.
        basket.visibility = View.INVISIBLE

        basket.findViewById<ConstraintLayout>(R.id.bottom_delivery_container_btn).setOnClickListener {
            basketViewNavigateAction()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the basket view is never touched after that.
        deliveryViewModel.basketChanged.observe(viewLifecycleOwner) {
            basket.requestFocus()
            if (it.isNotEmpty()) {
                basket.visibility = View.VISIBLE
                // Counts units, not lines: two items with quantities 2 and 3 give 5.
                var countItems = 0
                it.forEach { item -> countItems += item.quantity }
                updateBasketItems(countItems)
            } else {
                basket.visibility = View.INVISIBLE
            }
        }
    }

    private fun updateBasketItems(countItems: Int) {
        // The count text is set inside this callback, while the total below is set directly, so
        // the two may update at different moments.
        deliveryViewModel.getCurrentEstab { estab ->
            if (type == BasketType.CATALOG)
                fillViewForCatalog(countItems)
            else
                fillViewForEstablishments(estab, countItems)
        }

        // The total comes from the view model's getSum, not from the list the observer received.
        basket.findViewById<AppCompatTextView>(R.id.bottom_delivery_container_btn_cost_tv).text = getSumString()
    }

    private fun fillViewForCatalog(countItems: Int) {
        basket.findViewById<ConstraintLayout>(R.id.bottom_delivery_container_delivery_block).apply {
            visibility = getDeliveryBlockVisibility()
        }
        basket.findViewById<AppCompatTextView>(R.id.bottom_delivery_container_delivery_block_cost).apply {
            text = getDeliveryCostString()
        }

        basket.findViewById<AppCompatImageView>(R.id.bottom_delivery_container_btn_iv)
            .apply { visibility = View.VISIBLE }
        basket.findViewById<AppCompatTextView>(R.id.bottom_delivery_container_btn_tv).apply {
            text = "${getString(R.string.order_in_cart)}: $countItems"
        }
    }

    private fun fillViewForEstablishments(
        estab: EstablishmentDeliveryObject,
        countItems: Int
    ) {
        // If description or its title is null, the template prints the word null, for example
        // "null: 5".
        basket.findViewById<AppCompatTextView>(R.id.bottom_delivery_container_btn_tv).text =
            "${estab.description?.title}: $countItems"
        basket.findViewById<ConstraintLayout>(R.id.bottom_delivery_container_delivery_block).visibility =
            View.GONE

        basket.findViewById<AppCompatImageView>(R.id.bottom_delivery_container_btn_iv)
            .visibility = View.GONE
    }

    private fun getDeliveryBlockVisibility(): Int {
        // The delivery-cost block only appears for DeliveryType.DELIVERY; every other type
        // collapses it.
        return if (deliveryViewModel.deliveryType == DeliveryType.DELIVERY) View.VISIBLE else View.GONE
    }

    private fun getSumString(): String {
        return formatHelper.formatPrice(deliveryViewModel.getSum())
    }

    private fun getDeliveryCostString(): String {
        val deliveryCost: Double = deliveryViewModel.getDeliveryCost()
        // A positive cost gets a leading "≈" before the formatted price. Zero or a negative cost
        // shows the formatted 0.0 with no sign.
        return if (deliveryCost > 0) {
            "≈ ${formatHelper.formatPrice(deliveryCost)}"
        } else {
            formatHelper.formatPrice(0.0)
        }
    }

    abstract fun getBasketView(): View

    abstract fun getBasketType(): BasketType

    /**
     * Subclasses can override this to change what a tap on the bar does; by default it navigates
     * along to_basketFragment.
     */
    open fun basketViewNavigateAction() {
        findNavController().navigate(R.id.to_basketFragment)
    }
}
