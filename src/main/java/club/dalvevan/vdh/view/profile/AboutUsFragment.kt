package club.dalvevan.vdh.view.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.DomainSwitchHelper
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.basicextensions.formatAsUrl
import club.dalvevan.vdh.view.activity.LoginActivity
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.dialog.DialogBuilder
import club.dalvevan.vdh.view.fragments.ContextFragment
import club.dalvevan.vdh.view.fragments.Toolbar

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlin.system.exitProcess

class AboutUsFragment : ContextFragment(), Toolbar {

    @Inject
    lateinit var domainSwitchHelper: DomainSwitchHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_aboutus, container, false)

        initToolbar(appContext, view, appContext.getString(R.string.about_us), false)

        // Main logo
        view.findViewById<AppCompatImageView>(R.id.fragment_aboutus_logo)
            .setImageResource(App.generalIcons.eateryId)

        // Set the number of app version
        val version = "${context?.getString(R.string.version)} 1.0 (1)"
        val appVersionTV = view.findViewById<AppCompatTextView>(R.id.fragment_aboutus_tv_app_ver)
        // mode false means development here, matching the "Development" label in the switch
        // dialog below.
        appVersionTV.text = if (!domainSwitchHelper.mode) "$version Dev"
        else version

        //Set year in Copyright
        val year = SimpleDateFormat("yyyy").format(Date())
        val copyright = String.format(getString(R.string.about_copyright), year)
        val copyrightTV = view.findViewById<AppCompatTextView>(R.id.fragment_aboutus_tv_copyrights)
        copyrightTV.text = copyright

        //Open URL
        val urlTV = view.findViewById<AppCompatTextView>(R.id.fragment_aboutus_tv_url)
        urlTV.setOnOneClickListener {
            val dialog = DialogBuilder(DialogBuilder.DialogType.SMALL)
                .getDialog()
                .title(getString(R.string.open_website_dialog_title))
                .description(getString(R.string.eatery_url))
                .onOkBtnText(getString(R.string.accept))
                .onOkBtnClickAction {
                    // The resource URL goes through formatAsUrl before parsing, and the view
                    // intent is handled by whatever app accepts it.
                    val uri = Uri.parse(formatAsUrl(appContext.getString(R.string.eatery_url)))
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
                .onCloseBtnText(getString(R.string.cancel))
                .build()

            // Casting the context ties this dialog to a MainActivity host, and any other host
            // throws ClassCastException here.
            dialog.show((context as MainActivity).supportFragmentManager, "OpenWebsiteDialog")
        }

        // The logo view is handed to domainSwitchHelper as the trigger. The dialog reports
        // whatever mode reads when the callback runs.
        domainSwitchHelper.initSwitch(view.findViewById<View>(R.id.fragment_aboutus_logo))
        {
            val mode = if (domainSwitchHelper.mode) "Production" else "Development"
            DialogBuilder(DialogBuilder.DialogType.LARGE)
                .getDialog()
                .title("Domain Switch Mode")
                .description("Switched to $mode Mode")
                .onOkBtnText("Re-login")
                .isClosable(false)
                .onOkBtnClickAction {
                    // The logout event is published before the restart because exitProcess ends
                    // the process, and no code after it runs.
                    RxBusGlobal.publish(RxEvent.EventLogout(true))
                    restartApplication(requireActivity())
                }
                .onCloseBtnText("Cancel")
                .build()
                .show(requireFragmentManager(), "ValidateChangeDialog")
        }

        return view
    }

    /**
     * Closes every activity in the task, starts LoginActivity, then ends the process with status
     * 0, so nothing held in memory by this run survives.
     */
    fun restartApplication(activity: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        activity.finishAffinity()
        activity.startActivity(intent)
        exitProcess(0)
    }
}
