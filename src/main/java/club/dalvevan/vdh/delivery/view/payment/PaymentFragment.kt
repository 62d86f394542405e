/*
 * Shows the payment page for an order in a WebView and watches each page load to detect whether
 * payment succeeded or failed. The order arrives as a parcelable argument under linkKey, and its
 * paymentRef is loaded. onPageStarted compares every started URL with both the fixed result URLs
 * and the order's own ones through isResultUrl. Failure offers a retry or a return to checkout.
 * Success detaches the client, offers the orders screen or the map, and clears delivery state. A
 * loader is shown while a page loads and hidden when it finishes.
 */
package club.dalvevan.vdh.delivery.view.payment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.OrderResponseObject
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

class PaymentFragment : DaggerFragment(), Toolbar {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily from the injected factory, so it must not be touched before injection has
     * happened.
     */
    private val deliveryViewModel: DeliveryViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper

    /**
     * Checked alongside the order's own result URLs; matching is by prefix with a boundary check,
     * not by equality.
     */
    val successUrl = "https://order.example/checkout?paid=true"
    val failureUrl = "https://order.example/checkout?paid=false"

    companion object {
        const val linkKey = "linkKey"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_payment, container, false)
        val toolbarLayout = view.findViewById<View>(R.id.fragment_payment_toolbar)

        val title = resources.getString(R.string.confirm_card)
        initToolbar(appContext, toolbarLayout, title, false, true)

        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView: WebView = view.findViewById(R.id.webView)
        // May be null; every later access is null-safe, and isResultUrl returns false for a null
        // expected URL, so the order-specific checks then never match.
        val order = arguments?.getParcelable<OrderResponseObject>(linkKey)

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {

            // Detects the payment result by matching the loaded URL against the known result URLs
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                requireView().findViewById<ProgressBar>(R.id.curvesLoader).visibility =
                    View.VISIBLE

                if (url != null) {
                    Timber.i("webview current link: $url")
                    // Failure is tested before success, so a URL matching both counts as a
                    // failure.
                    if (isResultUrl(url, failureUrl) or
                        isResultUrl(url, order?.payment?.failureUrl?.toString())
                    ) {
                        Timber.i("webview fail: $url")
                        // The retry action reloads paymentRef in the same WebView with the client
                        // still attached, so detection keeps working.
                        templateBeautyDialogHelper.getOrderErrorDialog(
                            requireActivity(),
                            { view?.loadUrl(order?.payment?.paymentRef) },
                            { findNavController().navigate(R.id.to_checkoutFragment) }
                        )
                            .show(requireFragmentManager(), "CheckoutErrorDialog")
                    } else {
                        if (isResultUrl(url, successUrl) or
                            (isResultUrl(url, order?.payment?.successUrl?.toString()))
                        ) {
                            Timber.i("webview success: $url")
                            // Detaching the client stops further callbacks, so later redirects
                            // cannot show the success dialog twice; the loader is no longer
                            // toggled either.
                            view?.webViewClient = null

                            templateBeautyDialogHelper.getOrderConfirmDialog(requireActivity(),
                                {
                                    findNavController().navigate(R.id.to_fragmentProfile)
                                    findNavController().navigate(R.id.action_profileFragment_to_ordersFragment)
                                },
                                { findNavController().navigate(R.id.to_deliveryMapFragment) }
                            )
                                .show(requireFragmentManager(), "CheckoutSuccessDialog")

                            // Runs as soon as the dialog is shown, before the user picks either
                            // option.
                            deliveryViewModel.onClearClicked()
                        }
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                Timber.i("webview shouldOverrideUrlLoading: $url")
                // Loads every link inside this WebView and claims it, so each redirect also passes
                // through onPageStarted.
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                requireView().findViewById<ProgressBar>(R.id.curvesLoader).visibility = View.GONE
            }

        }


        webView.loadUrl(order?.payment?.paymentRef)
    }

    /**
     * Matches an exact URL or one that continues past it with '/', '?', '&' or '#'. For example,
     * with expected "…?paid=true", "…?paid=true&x=1" matches, but "…?paid=trueish" does not. A
     * null or empty expected URL never matches.
     */
    private fun isResultUrl(url: String, expected: String?): Boolean {
        if (expected.isNullOrEmpty() || !url.startsWith(expected)) return false
        return url.length == expected.length || url[expected.length] in "/?&#"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the loader's progress to zero when the view is torn down.
        requireView().findViewById<ProgressBar>(R.id.curvesLoader).progress = 0
    }

}
