/*
 * Collects a phone number on the login screen, sends it to AuthPhoneViewModel and opens the code
 * screen when login succeeds. onCreate gets the view model and subscribes to its success and
 * failure events, while onCreateView binds the views, sets the country prefix and mask on the
 * input and wires the buttons. Pressing next locks the input, shows the loader and disables the
 * button. Each result callback hides the loader, and the failure callbacks also unlock the input
 * and button. A text watcher re-checks the number after every edit to decide whether next is
 * enabled.
 */
package club.dalvevan.vdh.view.login

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_CLASS_PHONE
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import club.dalvevan.vdh.CountrySettings
import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.base.util.validatePhoneNumber
import club.dalvevan.vdh.usecases.library.basicextensions.getSecToMs
import club.dalvevan.vdh.usecases.library.customviews.login.PhoneNumberEditText
import club.dalvevan.vdh.view.fragments.ConfigurableFragment
import club.dalvevan.vdh.viewmodel.AuthPhoneViewModel
import javax.inject.Inject

class AuthPhoneFragment : ConfigurableFragment() {
    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var countrySettings: CountrySettings

    /**
     * Read through countrySettings on every access rather than cached.
     */
    private val phoneCountryCode: String
        get() = countrySettings.countryCode
    private val phoneInputMask: String
        get() = countrySettings.clearPhoneMask

    lateinit var nextButton: Button
    lateinit var phoneEditText: PhoneNumberEditText
    lateinit var closeBtnIV: ImageView
    lateinit var loader: View

    lateinit var authPhoneViewModel: AuthPhoneViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {

        // The move transition animates shared elements entering this screen.
        val anim =
                TransitionInflater.from(context)
                        .inflateTransition(android.R.transition.move)

        sharedElementEnterTransition = anim

        super.onCreate(savedInstanceState)
        authPhoneViewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthPhoneViewModel::class.java)

        // The pair is passed to AuthCodeFragment.getBundle with its second component first.
        authPhoneViewModel.loginEvent.observe(this, Observer { (first, second) ->
            hideLoader()
            findNavController().navigate(
                    R.id.action_authPhoneFragment_to_authCodeFragment,
                    AuthCodeFragment.getBundle(second, first))
        })

        // Each callback re-enables the button and restores the input type that the
        // next-button click set to TYPE_NULL.
        authPhoneViewModel.loginFailEvent.observe(this, { s ->
            hideLoader()
            nextButton.isEnabled = true
            phoneEditText.inputType = TYPE_CLASS_PHONE or TYPE_CLASS_NUMBER
        }, { onServerError ->
            hideLoader()
            nextButton.isEnabled = true
            phoneEditText.inputType = TYPE_CLASS_PHONE or TYPE_CLASS_NUMBER
            errorHandler.handleAllServerErrors(onServerError)
        }, { error->
            hideLoader()
            nextButton.isEnabled = true
            phoneEditText.inputType = TYPE_CLASS_PHONE or TYPE_CLASS_NUMBER
            errorHandler.handleInternalError(error)
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_enter_number, container, false)
        nextButton = view!!.findViewById<AppCompatButton>(R.id.fragment_enter_number_next_btn)
        phoneEditText = view!!.findViewById(R.id.fragment_enter_number_et)
        closeBtnIV = view!!.findViewById(R.id.fragment_enter_number__close_top)
        loader = view!!.findViewById(R.id.fragment_enter_number_progress)
        // The country code plus a space is set as the field's prefix and as its starting text, so
        // with a code of "+7" the field opens showing "+7 ".
        val prefix = "$phoneCountryCode "
        phoneEditText!!.setInputMask(phoneInputMask)
        phoneEditText!!.setPrefixValue(prefix)
        phoneEditText!!.setText(prefix)
        // Returning false here and turning off long-click keeps the long-press menu from opening
        // on the field.
        phoneEditText!!.setOnLongClickListener { false }
        phoneEditText!!.isLongClickable = false
        // The length filter covers the whole text, prefix included, so input stops at the mask's
        // length.
        phoneEditText!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(phoneInputMask.length)))
        phoneEditText!!.requestFocus()
        // Clicking is turned off at once so a second tap during the 0.2 s delay before going back
        // is ignored; the keyboard is hidden right away.
        closeBtnIV.setOnClickListener {
            closeBtnIV.isClickable = false
            Handler().postDelayed({
                activity?.onBackPressed()
            }, 0.2f.getSecToMs())

            val imm = appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0);
        }
        nextButton!!.setOnOneClickListener {
            // TYPE_NULL stops keyboard editing while the request runs; the failure callbacks in
            // onCreate restore the phone/number type.
            phoneEditText!!.inputType = InputType.TYPE_NULL
            startLoading()
            authPhoneViewModel!!.onContinueClicked(phoneEditText!!.getText().toString())
        }
        phoneEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateNextBtnStatus()
            }
        })
        // The close button stays unclickable until the keyboard is shown 0.35 s later, when it is
        // enabled again.
        closeBtnIV.isClickable = false
        Handler().postDelayed({
            val imm = appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(phoneEditText, InputMethodManager.SHOW_IMPLICIT);
            closeBtnIV.isClickable = true
        }, 0.35f.getSecToMs())

        return view
    }

    /**
     * Called after every edit; next is enabled only while validatePhoneNumber accepts the text
     * against the mask.
     */
    fun updateNextBtnStatus() {
        nextButton.isEnabled = phoneEditText!!.validatePhoneNumber(phoneInputMask)
    }

    /**
     * Only the failure callbacks re-enable the button; the success callback hides the loader and
     * navigates away.
     */
    private fun startLoading() {
        showLoader()
        nextButton.isEnabled = false
    }

    private fun showLoader() {
        loader.setVisibility(View.VISIBLE)
    }

    /**
     * GONE also removes the loader from layout, not just from sight.
     */
    private fun hideLoader() {
        loader.setVisibility(View.GONE)
    }
}
