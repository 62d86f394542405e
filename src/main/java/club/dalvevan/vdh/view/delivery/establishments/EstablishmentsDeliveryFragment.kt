/*
 * Lists delivery establishments for the user's address and delivery type, and opens the catalog of
 * the one the user picks. onCreate gets the view model and starts its load with the address and
 * delivery type taken from deliveryViewModel. onCreateView then watches for the result: the first
 * list builds the adapter, and later lists replace the adapter's contents. A tap goes through
 * establishmentDidSelect, which checks payment types and may ask to clear the cart before
 * navigateToEstablishmentCatalog runs. The basket view uses the adapter's current list to find the
 * establishment the basket belongs to.
 */
package club.dalvevan.vdh.view.delivery.establishments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.view.BasketType
import club.dalvevan.vdh.delivery.view.FragmentWithBasket
import club.dalvevan.vdh.delivery.view.getDivider
import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment
import club.dalvevan.vdh.delivery.view.establishments.DistanceClickListener
import club.dalvevan.vdh.delivery.view.establishments.EstablishmentsDeliveryAdapter
import club.dalvevan.vdh.delivery.view.establishments.EstablishmentsDeliveryClickListener
import club.dalvevan.vdh.delivery.viewmodel.EstablishmentsDeliveryViewModel
import club.dalvevan.vdh.usecases.DialogContent
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.dialog.DialogBuilder
import club.dalvevan.vdh.view.dialog.ErrorDialog
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.view.news.CustomLinearLayoutManager
import com.bumptech.glide.RequestManager
import java.util.Locale
import javax.inject.Inject

class EstablishmentsDeliveryFragment : FragmentWithBasket(), Toolbar {

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper

    /**
     * Receives the basket load failures passed on by the basketLoadError observer in onCreateView.
     */
    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Assigned in onCreate, so it already exists when onCreateView subscribes to its events.
     */
    lateinit var establishmentsDeliveryViewModel: EstablishmentsDeliveryViewModel
    lateinit var restarauntsRV: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var progressBar: View
    lateinit var emptyEstabBlock: View
    /**
     * Stays null until the first load result arrives, and the load observer checks this to choose
     * between building and refreshing the adapter.
     */
    var adapter: EstablishmentsDeliveryAdapter? = null

    /**
     * Made visible by showError, both when the list comes back empty and when loading fails.
     */
    lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the provider scoped to this fragment, but onCreate on the view model is still
        // called every time the fragment is created. The !! on getUserAddress() requires a user
        // address to be set, or this line throws.
        establishmentsDeliveryViewModel =
            ViewModelProviders.of(this, viewModelFactory)[EstablishmentsDeliveryViewModel::class.java]
                .apply { onCreate(deliveryViewModel.getUserAddress()!!, deliveryViewModel.deliveryType) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_delivery_establishments, null)
        restarauntsRV = view.findViewById(R.id.fragment_delivery_establishments_rv)
        emptyEstabBlock = view.findViewById(R.id.fragment_delivery_establishments_error)
        progressBar = view.findViewById(R.id.fragment_delivery_establishments_progress)
        errorView = view.findViewById(R.id.fragment_delivery_establishments_error)
        // The spinner stays visible until the first result or error arrives, and both of those
        // paths hide it.
        progressBar.visibility = View.VISIBLE
        initRV()
        // The observer is bound to viewLifecycleOwner, so it is removed with the view and
        // registered again on the next onCreateView.
        establishmentsDeliveryViewModel.establishmentsLoadedEvent.observe(viewLifecycleOwner, Observer { establishments ->
            progressBar.visibility = View.GONE
            // After the view is rebuilt, the new RecyclerView has no adapter even though the
            // adapter field may still be set. Both checks are needed so the list is reattached
            // instead of refreshing an adapter that is no longer shown.
            if (restarauntsRV.adapter != null && adapter != null) {
                adapter?.list = establishments
                adapter?.notifyDataSetChanged()
            } else {
                initAdapter(establishments)
            }
            // Guests skip loading the basket and the current establishment.
            if (!establishmentsDeliveryViewModel.isGuest) {
                deliveryViewModel.loadBasket()
                deliveryViewModel.getCurrentEstab()
            }
            // An empty list still goes through the adapter update above, and then the placeholder
            // is shown with the order_not_found text.
            if (establishments.isEmpty()) {
                val errorMessage: String = resources.getString(R.string.order_not_found)
                showError(errorMessage, errorView.findViewById<AppCompatTextView>(R.id.local_error_title))
            }
        })
        // The error message string from the view model goes into the same placeholder used for the
        // empty case.
        establishmentsDeliveryViewModel.establishmentsLoadErrorEvent.observe(viewLifecycleOwner, { errorMessage ->
            showError(errorMessage, errorView.findViewById<AppCompatTextView>(R.id.local_error_title))
        })

        initToolbar(appContext, view, getString(R.string.establishments), false, true)

        // Only failures are handled here: server errors and connection errors each go to their own
        // errorHandler method.
        deliveryViewModel.basketLoadError.observe(
            viewLifecycleOwner,
            successBlock = {},
            serverErrorBlock = { error ->
                errorHandler.handleAllServerErrors(error)
            }, internetErrorBlock = { error ->
                errorHandler.handleInternalError(error)
            }
        )

        return view
    }

    private fun initAdapter(establishments: List<EstablishmentDeliveryObject>) {
        // The cast throws if this fragment is hosted by any activity other than MainActivity.
        val mainActivity = activity as MainActivity

        val listener = object : EstablishmentsDeliveryClickListener {
            override fun onEstablishmentsDeliveryClicked(position: Int, establishmentDeliveryObject: EstablishmentDeliveryObject) {
                establishmentDidSelect(establishmentDeliveryObject)
            }
        }
        // The adapter is given the view model's current delivery type together with the first
        // list.
        adapter = EstablishmentsDeliveryAdapter(
            appContext,
            mainActivity,
            listener,
            establishments,
            establishmentsDeliveryViewModel.currentDeliveryType,
            onDistanceClickedListener = object : DistanceClickListener {
                override fun onDistanceClicked(latitude: Float, longitude: Float) {
                    // Distance clicks are ignored
                }
            }
        )
        restarauntsRV.adapter = adapter
    }

    private fun establishmentDidSelect(establishmentDeliveryObject: EstablishmentDeliveryObject) {
        // An establishment with null or empty payment types only shows an error dialog, and the
        // app does not navigate.
        if (establishmentDeliveryObject.paymentTypes == null || establishmentDeliveryObject.paymentTypes!!.isEmpty()) {
            ErrorDialog(requireContext(), DialogContent(getString(R.string.delivery_invalid_payments))).show()
        } else {
            // When compareEstablishment returns true, the user must confirm clearing the cart
            // first. onClearClicked runs before navigation, so the catalog opens after the clear
            // has been requested. Cancelling leaves both the cart and the screen unchanged.
            if (deliveryViewModel.compareEstablishment(establishmentDeliveryObject.id)) {
                val dialog =
                    DialogBuilder(DialogBuilder.DialogType.SMALL).getDialog().title(getString(R.string.order_clear_cart))
                        .description(getString(R.string.order_clear_for_filled_cart))
                        .onOkBtnText(getString(R.string.ok)).onOkBtnClickAction {
                            deliveryViewModel.onClearClicked()
                            navigateToEstablishmentCatalog(establishmentDeliveryObject)
                        }.onCloseBtnText(getString(R.string.cancel)).build()
                // This relies on context being a MainActivity, just as initAdapter does.
                dialog.show(((context as MainActivity).supportFragmentManager), "ClearDialog")
            } else {
                navigateToEstablishmentCatalog(establishmentDeliveryObject)
            }
        }
    }

    private fun navigateToEstablishmentCatalog(establishmentDeliveryObject: EstablishmentDeliveryObject) {
        // The establishment reaches the catalog only through the bundle built by
        // CatalogFragment.getBundle.
        findNavController()
            .navigate(R.id.action_establishmentsDeliveryFragment_to_catalogFragment,
                CatalogFragment.getBundle(establishmentDeliveryObject))
    }

    /**
     * Returns null when there is no adapter yet, or when the basket's establishment id is not in
     * the list now shown.
     */
    private fun basketEstablishment(): EstablishmentDeliveryObject? {
        val establishmentId = deliveryViewModel.getEstablisgmentId()
        return adapter?.list?.firstOrNull { it.id == establishmentId }
    }

    /**
     * If the basket's establishment is not in the shown list, tapping the basket view does
     * nothing.
     */
    override fun basketViewNavigateAction() {
        basketEstablishment()?.let { navigateToEstablishmentCatalog(it) }
    }

    /**
     * requireView throws if this is called before onCreateView or after the view is destroyed.
     */
    override fun getBasketView(): View = requireView().findViewById(R.id.fragment_establishments_basket)
    override fun getBasketType(): BasketType = BasketType.ESTAB

    private fun initRV() {
        // The field is set first, because inside apply a bare layoutManager would mean the
        // RecyclerView's own property. That is why the next lines use the qualified this@ form.
        layoutManager = CustomLinearLayoutManager(appContext)
        restarauntsRV.apply {
            isNestedScrollingEnabled = true
            layoutManager = this@EstablishmentsDeliveryFragment.layoutManager
            addItemDecoration(getDivider(context, R.drawable.default_list_divider))
            itemAnimator = DefaultItemAnimator()
        }
    }

    // unused feature
    private fun showMapDialog(latitude: Float, longitude: Float){
        val dialog =
            DialogBuilder(DialogBuilder.DialogType.SMALL).getDialog().title(appContext.resources.getString(R.string.map))
                .description(getString(R.string.open_maps))
                .onOkBtnText(appContext.resources.getString(R.string.accept)).onOkBtnClickAction {
                    val uri =
                        String.format(Locale.ENGLISH, "geo:%f,%f?z=17&q=%f,%f", latitude, longitude, latitude, longitude)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    startActivity(intent)
                }.onCloseBtnText(getString(R.string.cancel)).build()
        dialog.show(requireFragmentManager(), "MapsDialog")
    }

    /**
     * Hides the spinner and shows the placeholder with a fixed image, but leaves the RecyclerView
     * as it is.
     */
    private fun showError(text: String, titleView: TextView) {
        progressBar.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        errorView.findViewById<AppCompatImageView>(R.id.local_error_img)
            .setImageResource(R.drawable.ic_search_placeholder)
        titleView.text = text
    }
}
