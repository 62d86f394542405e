/*
 * Shows the login entry screen: a phone field prefilled with the country's input mask, a title
 * whose last word is accent-coloured, a tap target that opens phone entry, and a guest option.
 * Dependencies are injected in onCreate before anything else, then the view model is fetched and
 * its guest events observed. onCreateView builds the styled texts and wires both clicks. A guest
 * success replaces this screen with MainActivity, and guest errors go to the injected
 * ErrorHandler.
 */
package club.dalvevan.vdh.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras

import club.dalvevan.vdh.CountrySettings
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.view.navigateTo
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.fragments.ConfigurableFragment
import club.dalvevan.vdh.viewmodel.AuthViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AuthFragment : ConfigurableFragment() {

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var countrySettings: CountrySettings

    private lateinit var authViewModel: AuthViewModel

    lateinit var phoneET: TextView
    lateinit var phoneArea: View
    lateinit var titleTV: TextView
    lateinit var noAuthArea: View

    private val phoneMask: String
        get() = countrySettings.inputPhoneMask
    private val phoneCountryCode: String
        get() = countrySettings.countryCode

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before viewModelFactory is read; touching any
        // lateinit field earlier would throw.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        authViewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthViewModel::class.java)

        // Starts MainActivity and then finishes the host activity, so going back does not return
        // to this login screen.
        authViewModel.guestEvent.observe(this, Observer {
            val mIntent = Intent(appContext, MainActivity::class.java)
            startActivity(mIntent)
            activity?.finish()
        })

        // Plain text errors are ignored here
        authViewModel.guestErrorEvent.observe(this, { }, errorHandler::handleAllServerErrors, errorHandler::handleInternalError)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the root element's layout params from the XML are not
        // applied.
        val view = inflater.inflate(R.layout.fragment_login, null, false)

        phoneET = view.findViewById(R.id.fragment_login_et)
        phoneArea = view.findViewById(R.id.fragment_login_bg)
        titleTV = view.findViewById(R.id.fragment_login_join_tv)
        noAuthArea = view.findViewById(R.id.fragment_login_no_auth_tv)

        val join = appContext.resources.getString(R.string.join)
        val spannable = SpannableStringBuilder(phoneMask)

        val colorCode = ContextCompat.getColor(appContext, R.color.disabled)
        // Greys everything after the country code: with a code of length 2, the span runs from
        // index 2 to the end of the mask. The code must not be longer than the mask, or setSpan
        // rejects the range.
        spannable.setSpan(
            ForegroundColorSpan(colorCode),
            phoneCountryCode.length,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        phoneET.text = spannable
        val spannable2 = SpannableStringBuilder("$join VDH")
        val colorText = ContextCompat.getColor(appContext, R.color.accent)
        // Starting at join.length + 1 skips the joining space, so for a join text of length 4 only
        // indices 5 to 8, the "VDH" part, are coloured.
        spannable2.setSpan(
            ForegroundColorSpan(colorText),
            join.length + 1,
            spannable2.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        titleTV.text = spannable2

        phoneArea.setOnClickListener {
            // Pairs the tapped container with a transition name so the destination can animate it
            // as a shared element.
            val extras = FragmentNavigatorExtras(
                requireView().findViewById<View>(R.id.fragment_login_bg) to "fragment_enter_number_container"
            )
            it.findNavController().navigateTo(R.id.action_authFragment_to_authPhoneFragment, null, extras)
        }

        noAuthArea.setOnOneClickListener {
            // The outcome arrives later through the guestEvent and guestErrorEvent observers set
            // up in onCreate.
            authViewModel.onGuestClicked()
        }
        return view
    }

    companion object {
        const val PHONE_NUMBER = "phoneNumber"
        const val PRE_TOKEN = "preToken"
        const val REGISTRATION = "isRegistration"
    }
}
