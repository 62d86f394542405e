/*
 * Shows a delivery screen with a toolbar and a single button that opens the configured delivery
 * link in whichever app handles it. The link is read from the injected general configuration at
 * click time, not when the view is created.
 */
package club.dalvevan.vdh.view.delivery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.pojos.general.GeneralConfig
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.view.fragments.ContextFragment
import club.dalvevan.vdh.view.fragments.Toolbar
import javax.inject.Inject

class DeliveryFragment : ContextFragment(), Toolbar {

    @Inject
    lateinit var generalConfig: GeneralConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val root = inflater.inflate(R.layout.fragment_delivery_link, null)

        initToolbar(
            appContext = appContext,
            view = root.findViewById(R.id.fragment_delivery_toolbar),
            title = resources.getString(R.string.delivery),
            leftIconVisible = false,
            rightIconVisible = false
        )

        val btn: AppCompatButton = root.findViewById(R.id.fragment_delivery_open_website)
        btn.setOnOneClickListener {
            // A null delivery link falls back to a fixed web address.
            val url = generalConfig.pages.viewsConfig.deliveryLink?.url ?: "https://google.com"

            // An implicit view intent; startActivity throws ActivityNotFoundException if no
            // installed app can open the URI.
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }.run { startActivity(this) }
        }
        return root
    }
}
