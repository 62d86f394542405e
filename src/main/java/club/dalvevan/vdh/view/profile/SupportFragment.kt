/*
 * Shows a fixed help page in a WebView and sets up the shared toolbar with the support title. The
 * injected application context is used only for that toolbar call.
 */
package club.dalvevan.vdh.view.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.view.fragments.Toolbar
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SupportFragment : DaggerFragment(), Toolbar {
    @Inject
    lateinit var appContext: Context
    lateinit var supportWebView: WebView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the root view's layout parameters from the XML have
        // no parent to resolve against.
        val view: View = inflater.inflate(R.layout.fragment_tech_help, null)
        supportWebView = view.findViewById(R.id.fragment_tech_help_weview)
        supportWebView.loadUrl("https://app.example/site/v1/questions")
        supportWebView.settings.javaScriptEnabled = true

        initToolbar(
            this.appContext,
            view,
            getString(R.string.support),
            false
        )

        return view
    }

}
