/*
 * Runs the checkout screen of a delivery order, where the user picks payment, delivery time and
 * callback options and confirms the order. The fragment shares two activity-scoped view models.
 * onCreateView inflates the layout, binds widgets through initView, and then subscribes to
 * view-model events: order creation, checkout success and error, change validation, and basket and
 * establishment updates. The user's choices build up in fragment fields (call, deliveryDate,
 * productIDs) and in edit texts. The confirm button packs them into a UserOrderInput at click
 * time. Delivery-time selection relies on a TimeReselector built from the establishment's delivery
 * times, which is kept in deliveryTimeReselector and handed to the time picker.
 */
package club.dalvevan.vdh.delivery.view.checkout

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.ConfigHelper
import club.dalvevan.vdh.config.pojos.general.ConfirmConfig
import club.dalvevan.vdh.config.pojos.general.GeneralConfig
import club.dalvevan.vdh.delivery.model.DeliveryType
import club.dalvevan.vdh.delivery.model.PaymentMethodType
import club.dalvevan.vdh.delivery.model.PaymentType
import club.dalvevan.vdh.delivery.model.OrderResponseObject
import club.dalvevan.vdh.delivery.view.navigateTo
import club.dalvevan.vdh.delivery.viewmodel.ChangeValidationStatus
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel
import club.dalvevan.vdh.delivery.viewmodel.UserOrderInput
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.InputFilterMinMax
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.base.util.applyInternalScroll
import club.dalvevan.vdh.usecases.library.customviews.RadioGroupAdvanced
import club.dalvevan.vdh.usecases.library.customviews.TwoLineRadioButton
import club.dalvevan.vdh.utils.ViewFormatHelper
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper
import club.dalvevan.vdh.view.delivery.checkout.CheckoutDialogHelper
import club.dalvevan.vdh.view.delivery.checkout.timepicker.DeliveryTimePickerBuilder
import club.dalvevan.vdh.view.delivery.checkout.timepicker.isToday
import club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector.TimeReselector
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog

import dagger.android.support.DaggerFragment

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class CheckoutFragment : DaggerFragment(), Toolbar {

    @Inject
    lateinit var appContext: Context
    @Inject
    lateinit var formatHelper: ViewFormatHelper
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper
    @Inject
    lateinit var configHelper: ConfigHelper
    @Inject
    lateinit var generalConfig: GeneralConfig

    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var deliveryViewModel: DeliveryViewModel
    /**
     * Loaded in onCreateView from the raw default config and null until then; it supplies the
     * fallback time offset and the default payment type.
     */
    private var confirmConfig: ConfirmConfig? = null

    private var minTime: Calendar? = null

    /**
     * Holds the inverse of the callback switch: true asks for a call, a checked switch sets it to
     * false, and it is sent as UserOrderInput.call.
     */
    private var call = true
    /**
     * Replaced only when a non-empty basket arrives, so an empty basket keeps the previous IDs.
     */
    private var productIDs = ArrayList<Int>()
    /**
     * Null means "deliver now"; a non-null value is the chosen slot, sent as onTime.
     */
    internal var deliveryDate: Date? = null
    /**
     * Stays null until the getCurrentEstab callback in onCreateView runs; showTimePicker passes
     * whatever value it holds at that moment.
     */
    internal var deliveryTimeReselector: TimeReselector? = null
    /**
     * The most recently built picker, which the lifecycle observer closes when the view is
     * destroyed.
     */
    internal var timePickerDialog: SingleDateAndTimePickerDialog.Builder? = null
    private lateinit var onTimeTLRB: TwoLineRadioButton
    private lateinit var entranceET: EditText
    private lateinit var floorET: EditText
    private lateinit var apartmentET: EditText
    private lateinit var confirmBTN: Button
    private lateinit var changeCL: ConstraintLayout
    private lateinit var changeET: EditText
    private lateinit var commentET: EditText
    private lateinit var bonusAmountET: EditText
    /**
     * Weekday plus 24-hour time in the default locale, used for dates that are not today.
     */
    private val timeFormat = SimpleDateFormat("EEEE HH:mm", Locale.getDefault())
    private val todayFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are scoped to the activity, so their state is shared with other
        // fragments of the same activity.
        sharedViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(SharedViewModel::class.java)
        deliveryViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(DeliveryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_checkout, container, false)
        // The confirm settings come from R.raw.default_config through configHelper, while
        // deliveryConfig is read from the injected generalConfig.
        confirmConfig = configHelper.getConfig(requireContext(), R.raw.default_config).generalConfig.pages.viewsConfig.confirm
        val deliveryConfig = generalConfig.pages.viewsConfig.delivery
        // Each user-data emission starts checkout in the view model and refreshes the
        // available-bonus label from the balance.
        sharedViewModel.userData.observe(viewLifecycleOwner, Observer { userDataObjectResponse ->
            deliveryViewModel.onCheckout(userDataObjectResponse)
            view.findViewById<AppCompatTextView>(R.id.fragment_checkout_bonus_amount).text = String.format(getString(R.string.confirm_bonuses_available), userDataObjectResponse.balance.toString())
        })

        // Must come before any code below that touches the lateinit widgets bound here.
        initView(view)

        initToolbar(appContext, view.findViewById(R.id.fragment_checkout_toolbar), resources.getString(R.string.confirm_nav_title), false, true)
        view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_delivery_address).text = deliveryViewModel.getUserAddress()?.secondaryAddress

        // The emitted triple carries an order-like object in first, the bonus input's upper bound
        // in second and the displayed limit in third. For example, second = 200 builds
        // InputFilterMinMax(0, 200).
        deliveryViewModel.orderCreated.observe(viewLifecycleOwner, Observer {
            bonusAmountET.filters = arrayOf<InputFilter>(InputFilterMinMax(0, it.second))
            view.findViewById<AppCompatTextView>(R.id.fragment_checkout_bonus_info).text = String.format(getString(R.string.confirm_limit_bonuses), it.third.toString())
            // showBonus hides the section when passed true, so the bonus UI disappears exactly
            // when first.bonus?.percent is null.
            showBonus(view, it.first.bonus?.percent == null)
            // Runs after onCreateView returns, so the TextWatcher below is already attached and
            // this also pushes "0" to onBonusAmountChanged.
            bonusAmountET.setText(0.toString())
            // DELIVERY shows the delivery block and the delivery sum. PICKUP swaps in the pickup
            // block with its title and address. Any other type leaves the layout as it is.
            when (deliveryViewModel.deliveryType) {
                DeliveryType.DELIVERY -> {
                    view.findViewById<LinearLayoutCompat>(R.id.fragment_checkout_ll_delivery).visibility = View.VISIBLE
                    view.findViewById<LinearLayoutCompat>(R.id.fragment_checkout_ll_pickup).visibility = View.GONE
                    view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_delivery_sum_text).visibility = View.VISIBLE
                    view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_delivery_sum).visibility = View.VISIBLE
                }
                DeliveryType.PICKUP -> {
                    view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_title).text = it.first.description.title
                    view.findViewById<LinearLayoutCompat>(R.id.fragment_checkout_ll_delivery).visibility = View.GONE
                    view.findViewById<LinearLayoutCompat>(R.id.fragment_checkout_ll_pickup).visibility = View.VISIBLE
                    view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_delivery_sum_text).visibility = View.GONE
                    view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_delivery_sum).visibility = View.GONE
                    view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_pickup_address).text = it.first.description.address
                    // Only the pickup branch enables confirmation here.
                    confirmBTN.isEnabled = true
                }
                else -> { }
            }
        })

        deliveryViewModel.checkoutErrorEvent.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressBar>(R.id.curvesLoaderCheckout).visibility = View.GONE
        })
        // The handling runs only when contentIfNotHandled yields a value, so an already consumed
        // success does not navigate or show the dialog again.
        deliveryViewModel.checkoutSuccessEvent.observe(viewLifecycleOwner, Observer { isSuccess ->
            isSuccess.contentIfNotHandled?.let {
                // A non-empty payment reference sends the whole created order to the payment
                // screen under "linkKey". Otherwise the order is treated as finished and the
                // confirmation dialog is shown.
                val paymentRef = (deliveryViewModel.orderIsCreated.value as? OrderResponseObject)?.payment?.paymentRef

                if (!paymentRef.isNullOrEmpty()) {
                    val bundle = Bundle().apply {
                        this.putParcelable("linkKey", deliveryViewModel.orderIsCreated.value)
                    }
                    // The same bundle is also kept as this fragment's arguments.
                    arguments = bundle
                    findNavController().navigateTo(R.id.action_checkoutFragment_to_PaymentFragment, args = bundle)
                } else {
                    requireView().findViewById<ProgressBar>(R.id.curvesLoaderCheckout).visibility = View.GONE
                    confirmBTN.isEnabled = true
                    // The first callback goes to the profile and then on to the orders list; the
                    // second goes back to the delivery map.
                    templateBeautyDialogHelper
                        .getOrderConfirmDialog(
                            requireActivity(),
                            {
                                findNavController().navigateTo(R.id.to_fragmentProfile)
                                findNavController().navigateTo(R.id.action_profileFragment_to_ordersFragment)
                            },
                            {
                                findNavController().navigateTo(R.id.to_deliveryMapFragment)
                            }
                        )
                        .show(requireFragmentManager(), "CheckoutSuccessDialog")
                    // Called right after show(), not when the dialog is dismissed.
                    deliveryViewModel.onClearClicked()
                }
            }
            // Runs for every emission, whether or not its content was already handled.
            confirmBTN.isEnabled = true
        })
        // The first callback hides the loader. The second receives server errors, reports them,
        // re-enables confirm and passes errorCode to onCheckoutError. The third reports internal
        // errors and re-enables confirm.
        deliveryViewModel.checkoutErrorEvent.observe(viewLifecycleOwner,
            {
                requireView().findViewById<ProgressBar>(R.id.curvesLoaderCheckout).visibility = View.GONE
            },
            {
                errorHandler.handleAllServerErrors(it)
                confirmBTN.isEnabled = true
                deliveryViewModel.onCheckoutError(it.errorCode)
            },
            {
                errorHandler.handleInternalError(it)
                confirmBTN.isEnabled = true
            }
        )
        // Any status other than OK clears the change amount, re-enables confirm, hides the loader
        // and shows a dialog for that status.
        deliveryViewModel.changeValidation.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.also {
                when (it) {
                    ChangeValidationStatus.OK -> { }
                    else -> {
                        invalidChangeValidation()
                        CheckoutDialogHelper(this).showValidationStatusDialog(it)
                    }
                }
            }
        })

        deliveryViewModel.basketChanged.observe(viewLifecycleOwner, Observer { basket ->
            if (basket.isNotEmpty())
                productIDs = deliveryViewModel.getProductIDs(basket)
            fillSum(view)
        })

        // Filled once now and again on every basket or establishment change.
        fillSum(view)
        deliveryViewModel.currentEstablishmentEvent.observe(viewLifecycleOwner, Observer {
            fillSum(view)
        })

        // Runs before the listener below is set, which is why updatePaymentTypes calls
        // updatePayment itself for the initial selection.
        updatePaymentTypes(view)
        view.findViewById<RadioGroupAdvanced>(R.id.fragment_checkout_rg_payment).setOnCheckedChangeListener { _, id -> updatePayment(view, id) }

        // Forwards the raw text on each edit, including an empty string after clearing.
        bonusAmountET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                deliveryViewModel.onBonusAmountChanged(charSequence.toString())
            }
            override fun afterTextChanged(editable: Editable) {}
        })

        if (deliveryConfig?.callback == false) {
            call = false
            view.findViewById<SwitchCompat>(R.id.fragment_checkout_switch_call).isChecked = true
        }
        if (deliveryConfig?.callbackVisibility == false) {
            view.findViewById<LinearLayoutCompat>(R.id.fragment_checkout_callback).visibility = View.GONE
        }

        view.findViewById<SwitchCompat>(R.id.fragment_checkout_switch_call).setOnCheckedChangeListener { _, isChecked -> call = !isChecked }
        // Confirm stays disabled with the loader showing until a success, error or validation
        // handler re-enables it. The text fields are read at click time.
        confirmBTN.setOnOneClickListener {
            confirmBTN.isEnabled = false
            requireView().findViewById<ProgressBar>(R.id.curvesLoaderCheckout).visibility = View.VISIBLE
            deliveryViewModel.onConfirmClicked(
                UserOrderInput(
                    call = call,
                    change = changeET.text.toString(),
                    comment = commentET.text.toString(),
                    onTime = deliveryDate,
                    productIDs = productIDs,
                    entrance = entranceET.text.toString(),
                    floor = floorET.text.toString(),
                    apartment = apartmentET.text.toString()
                )
            )
        }
        // The offset comes from the establishment, then from the confirm config, then defaults to
        // 30. If neither value is set, TimeReselector gets 30. When the earliest slot is not
        // today, "now" is disabled and the first slot is preselected.
        deliveryViewModel.getCurrentEstab { estab ->
            val deliveryOffset = estab.deliveryTimeOffset ?: confirmConfig?.timeOffset
            val timeOffset = deliveryOffset?.toInt() ?: 30
            val reselector = TimeReselector(estab.getDeliveryTimesList(), timeOffset)
            if (!reselector.minDate.isToday()) {
                selectDeliveryToOnTime(view)
                selectDeliveryDate(reselector.minDate)
            }
            deliveryTimeReselector = reselector
        }

        // Picking "now" clears the stored date and its label; picking "on time" opens the picker.
        view.findViewById<RadioGroupAdvanced>(R.id.fragment_checkout_rg_time).setOnCheckedChangeListener { _, id ->
            when (id) {
                view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_now).getID() -> {
                    deliveryDate = null
                    onTimeTLRB.setDescription("")
                }
                onTimeTLRB.getID() -> {
                    showTimePicker()
                }
            }
        }
        // Opens the picker from the on-time row's extra click handler, without any change of
        // checked state.
        onTimeTLRB.setAdditionalClickListener {
            showTimePicker()
        }
        return view
    }

    /**
     * Disables both the "now" row and its inner radio, dims the row to 35% opacity, and checks the
     * inner radio of the on-time row directly.
     */
    private fun selectDeliveryToOnTime(view: View) {
        view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_now).getRB().isEnabled = false
        view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_now).isEnabled = false
        view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_now).alpha = 0.35f
        view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_on_time).getRB().isChecked = true
    }

    /**
     * Each of the three buttons is hidden when the establishment lists no matching payment type;
     * otherwise it gets that type's title. Example: the establishment offers CASH and ONLINE and
     * the default is CARD_TO_COURIER. That button is hidden, so the first visible one, ONLINE, is
     * checked.
     */
    private fun updatePaymentTypes(view: View) {
        val radioToPaymentMethod = listOf(
            PaymentMethodType.ONLINE to view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_card),
            PaymentMethodType.CARD_TO_COURIER to view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_card_to_courier),
            PaymentMethodType.CASH to view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_cash)
        )
        // A null establishment or payment list yields null for every method, which hides all three
        // and leads to the early return.
        fun findType(typeMethod: PaymentMethodType): PaymentType? {
            return deliveryViewModel.currentEstablishment?.paymentTypes?.firstOrNull {
                it.paymentType == typeMethod
            }
        }
        for ((method, radioButton) in radioToPaymentMethod) {
            val available = findType(method)
            if (available == null) {
                radioButton.visibility = View.GONE
                continue
            }
            // Falls back to the enum name when the description has no title.
            radioButton.setTitle(available.description.title ?: available.paymentType.toString())
        }

        // Only GONE counts as unavailable; buttons untouched above keep their layout visibility.
        val visibleMethods = radioToPaymentMethod.filter { it.second.visibility != View.GONE }
        if (visibleMethods.isEmpty()) {
            return
        }

        // If the configured default is null or hidden, the first visible method is used.
        val defaultPaymentMethod = confirmConfig?.defaultPaymentType
        val selected = visibleMethods.firstOrNull {
            it.first == defaultPaymentMethod
        } ?: visibleMethods.first()
        view.findViewById<RadioGroupAdvanced>(R.id.fragment_checkout_rg_payment).check(selected.second.getID())
        updatePayment(view, selected.second.getID())
    }

    /**
     * Only cash enables the change field. An ID that matches none of the three leaves paymentType
     * unchanged.
     */
    private fun updatePayment(view: View, checkedId: Int) {
        when (checkedId) {
            view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_card).getID() -> {
                deliveryViewModel.paymentType = PaymentMethodType.ONLINE
                changeState(false)
            }
            view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_card_to_courier).getID() -> {
                deliveryViewModel.paymentType = PaymentMethodType.CARD_TO_COURIER
                changeState(false)
            }
            view.findViewById<TwoLineRadioButton>(R.id.fragment_checkout_rb_cash).getID() -> {
                deliveryViewModel.paymentType = PaymentMethodType.CASH
                changeState(true)
            }
        }
    }

    /**
     * Resets the form after a rejected change amount so the user can correct it and confirm again.
     */
    private fun invalidChangeValidation() {
        changeET.text.clear()
        confirmBTN.isEnabled = true
        requireView().findViewById<ProgressBar>(R.id.curvesLoaderCheckout).visibility = View.GONE
    }

    /**
     * The field is dimmed to half opacity and disabled for non-cash methods; its text is not
     * cleared here.
     */
    private fun changeState(isEnable: Boolean) {
        if (isEnable) {
            changeCL.alpha = 1f
            changeET.isEnabled = true
        } else {
            changeCL.alpha = .5f
            changeET.isEnabled = false
        }
    }

    /**
     * The picker starts on the current deliveryDate if one exists. After display, the builder's
     * defaultDate, if any, is applied at once, so opening the picker already sets a date.
     */
    private fun showTimePicker() {
        deliveryViewModel.getCurrentEstab {
            val builder = DeliveryTimePickerBuilder(requireContext(), deliveryTimeReselector)
            deliveryDate?.let { builder.defaultDate(it) }
            builder.listener { date -> selectDeliveryDate(date) }
            builder.display()
            builder.defaultDate?.let(::selectDeliveryDate)
            timePickerDialog = builder
        }

        // Each call adds another observer, and each one closes whichever builder is stored when
        // the view lifecycle reaches ON_DESTROY.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun closeDialog() {
                timePickerDialog?.close()
            }
        })
    }

    /**
     * A null date is ignored, so the previous choice and its label stay.
     */
    internal fun selectDeliveryDate(date: Date?) {
        if (date != null) {
            deliveryDate = date
            onTimeTLRB.setDescription(formatDeliveryDate(date))
        }
    }

    /**
     * A time today shows as the localized "today" string plus HH:mm, for example "<today> 18:30".
     * Any other day uses the weekday form.
     */
    private fun formatDeliveryDate(date: Date): String {
        return when {
            DateUtils.isToday(date.time) -> buildString {
                append(appContext.getString(R.string.today))
                append(' ')
                append(todayFormat.format(date))
            }
            else -> timeFormat.format(date)
        }
    }

    /**
     * Sums are written inside the establishment callback. The three prices go through formatPrice,
     * while the bonus amount is shown raw via toString.
     */
    private fun fillSum(view: View) {
        deliveryViewModel.getCurrentEstab {
            view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_delivery_sum).text = formatHelper.formatPrice(deliveryViewModel.getDeliveryCost())
            view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_total_sum).text = formatHelper.formatPrice(deliveryViewModel.getTotalSum())
            view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_bonus).text = deliveryViewModel.bonusAmount.toString()
            view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_sum).text = formatHelper.formatPrice(deliveryViewModel.getSum())
        }
    }

    /**
     * The flag is inverted: true hides the bonus section and false shows it.
     */
    fun showBonus(view: View, isShow: Boolean) {
        val visibility = if (!isShow) View.VISIBLE else View.GONE
        view.findViewById<ConstraintLayout>(R.id.fragment_checkout_bonus).visibility = visibility
        view.findViewById<AppCompatTextView>(R.id.fragment_checkout_bonus_text).visibility = visibility
        view.findViewById<AppCompatTextView>(R.id.fragment_checkout_tv_bonus).visibility = visibility
    }

    /**
     * Binds the lateinit widgets; anything reading them must run after this.
     */
    fun initView(view: View) {
        onTimeTLRB = view.findViewById(R.id.fragment_checkout_rb_on_time)
        entranceET = view.findViewById(R.id.fragment_checkout_et_entrance)
        floorET = view.findViewById(R.id.fragment_checkout_et_floor)
        apartmentET = view.findViewById(R.id.fragment_checkout_et_apartment)
        confirmBTN = view.findViewById(R.id.fragment_checkout_btn_confirm)
        changeCL = view.findViewById(R.id.fragment_checkout_cl_change)
        changeET = view.findViewById(R.id.fragment_checkout_et_change)
        commentET = view.findViewById(R.id.fragment_checkout_et_comment)
        bonusAmountET = view.findViewById(R.id.fragment_checkout_bonus_et)
        commentET.applyInternalScroll()
    }
}
