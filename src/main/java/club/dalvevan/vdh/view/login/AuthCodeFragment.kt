/*
 * Drives the screen where the user types the confirmation code sent to their phone, using six
 * one-digit fields and a single action button. onViewCreated loads the phone number, registration
 * flag and pre-token from the arguments into AuthCodeViewModel, then subscribes to its login,
 * resend, countdown and input-animation events. AuthCodeTextWatcher reports each edit; the
 * fragment stores the code in the view model and redraws the fields. The button's listener never
 * changes; setNextButton swaps the AuthButtonClick it runs, so one button acts as "send again"
 * while the code is incomplete and as "proceed" once all digits are in.
 */
package club.dalvevan.vdh.view.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController as findFragmentNavController

import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.network.dtos.PreLoginResponse
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.basicextensions.getSecToMs
import club.dalvevan.vdh.usecases.library.customviews.CountdownTextView
import club.dalvevan.vdh.usecases.library.customviews.login.AuthCodeErasableEditText
import club.dalvevan.vdh.usecases.library.customviews.login.AuthCodeKeyWatcher
import club.dalvevan.vdh.usecases.library.customviews.login.AuthCodeTextWatcher
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.fragments.ContextFragment
import club.dalvevan.vdh.viewmodel.AuthCodeViewModel

import javax.inject.Inject

import timber.log.Timber

class AuthCodeFragment : ContextFragment() {

    /**
     * Must be injected before onViewCreated, which uses it to get the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorHandler

    lateinit var authCodeViewModel: AuthCodeViewModel

    private lateinit var editTextViews: Array<AuthCodeErasableEditText>
    /**
     * Last completion state reported by the text watcher; onInput reconfigures the button only
     * when this flips, and the error handlers and stopCountdown read it.
     */
    private var isInputCompleted = false
    private lateinit var nextButton: Button
    private lateinit var errorTextView: TextView
    private lateinit var loader: View
    /**
     * Read by the button listener at click time; initViews assigns it right after registering that
     * listener, so it is set before any click can happen.
     */
    private lateinit var nextBtnStrategy: AuthButtonClick


    /**
     * Wraps a lambda so the button keeps one listener while the action it runs is replaced.
     */
    class AuthButtonClick(private val authClickStrategy: () -> Unit) {
        fun apply() {
            authClickStrategy()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auth_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        authCodeViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AuthCodeViewModel::class.java)

        // Пришла ли в этот фрагмент регистрация или авторизация (влияет на переход далее)
        val bundle = arguments
        // Without arguments the view model gets no user data and the screen only logs; a bundle
        // without "phoneNumber" throws at the !! below.
        if (bundle != null) {
            val phoneNumber = bundle.getString("phoneNumber")
            val isRegistration = bundle.getBoolean("isRegistration")
            authCodeViewModel.setUserData(phoneNumber!!, isRegistration, bundle.getString(AuthFragment.PRE_TOKEN, ""))
        } else {
            Timber.e("AuthCodeFragment opened without arguments")
        }


        // Array order is the digit order; selectViews and inputTimerTickEvent address fields by
        // these indices.
        editTextViews = arrayOf(
            view.findViewById(R.id.fragment_auth_code_et_num_1),
            view.findViewById(R.id.fragment_auth_code_et_num_2),
            view.findViewById(R.id.fragment_auth_code_et_num_3),
            view.findViewById(R.id.fragment_auth_code_et_num_4),
            view.findViewById(R.id.fragment_auth_code_et_num_5),
            view.findViewById(R.id.fragment_auth_code_et_num_6)
        )

        // True goes on to the user data screen; false opens MainActivity and finishes this
        // activity so back does not return here.
        authCodeViewModel.loginEvent.observe(viewLifecycleOwner, Observer {
            hideLoader()
            stopCountdown(view)
            if (it) findFragmentNavController().navigate(R.id.action_authCodeFragment_to_userDataFragment)
            else {
                val i = Intent(activity, MainActivity::class.java)
                startActivity(i)
                activity?.finish()
            }
        })
        // The first handler receives a server message string, the third an internal Throwable; the
        // middle one does nothing.
        authCodeViewModel.loginFailEvent.observe(viewLifecycleOwner, {
            serverError(it)
        }, {}, {
            internalError(it)
        })
        authCodeViewModel.resendEvent.observe(viewLifecycleOwner, Observer {
            startCountdown(view)
        })
        // A failed resend still restarts the countdown before showing the message.
        authCodeViewModel.resendErrorEvent.observe(viewLifecycleOwner, {
            startCountdown(view)
            serverError(it)
        }, {}, {
            internalError(it)
        })

        val infoText = appContext.getString(R.string.confirm_number_info)
        authCodeViewModel.timerTickEvent.observe(viewLifecycleOwner, Observer {
            // A non-zero tick is shown with the info text in the accent colour; zero shows the
            // plain info text.
            if (it != 0L) {
                view.findViewById<CountdownTextView>(R.id.fragment_auth_code_tv_info)
                    .setText(infoText, it, ContextCompat.getColor(appContext, R.color.accent))
            } else {
                view.findViewById<CountdownTextView>(R.id.fragment_auth_code_tv_info)
                    .setText(infoText)
            }
        })

        authCodeViewModel.timerEndEvent.observe(viewLifecycleOwner, Observer {
            stopCountdown(view)
        })

        authCodeViewModel.inputTimerTickEvent.observe(viewLifecycleOwner, Observer {
            // Ticks past the last field are ignored, so an index of 6 or more cannot go out of
            // bounds.
            if (editTextViews.size <= it) return@Observer

            editTextViews[it].animateBackground()
        })
        authCodeViewModel.onStartInputTimer()

        // Must come before initNumbers, whose callbacks use errorTextView and nextButton assigned
        // here.
        initViews(view)
        initNumbers(editTextViews)
        startCountdown(view)

        super.onViewCreated(view, savedInstanceState)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(root: View) {
        root.findViewById<AppCompatTextView>(R.id.fragment_auth_code_tv_phone_number)
            .apply { text = authCodeViewModel.phoneNumber }

        errorTextView = root.findViewById(R.id.fragment_auth_code_tv_error)

        nextButton = root.findViewById<AppCompatButton>(R.id.fragment_auth_code_btn_next)
        nextButton.setOnOneClickListener {
            nextBtnStrategy.apply()
        }
        // Starts as a disabled "send again" button; stopCountdown enables it when the countdown
        // ends.
        setNextButton(
            false,
            appContext.getString(R.string.send_code_again),
            AuthButtonClick(sendAgainClick)
        )

        root.findViewById<AppCompatImageView>(R.id.iv_close_top).setOnClickListener {
            // `it` is the clicked view, so this lookup returns the close button itself; disabling
            // it stops a second tap from queueing another navigateUp.
            it.findViewById<AppCompatImageView>(R.id.iv_close_top).isClickable = false

            // Navigation waits 0.2f.getSecToMs(), while the keyboard is hidden at once below.
            Handler().postDelayed({
                it.findNavController().navigateUp()
            }, 0.2f.getSecToMs())

            val inputMethodManager =
                appContext.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(root.windowToken, 0);
        }

        loader = root.findViewById(R.id.fragment_auth_code_progress)
    }

    private fun hideLoader() {
        loader.visibility = View.GONE
    }

    private fun showLoader() {
        loader.visibility = View.VISIBLE
    }

    private fun startLoading() {
        showLoader()
        clearError()
        // The button stays disabled while the request runs; setNextButton or an error handler
        // enables it again.
        nextButton.isEnabled = false
    }

    /**
     * Sends the stored phone number and the code last written to the view model by onInput.
     */
    val nextClick: () -> Unit = {
        startLoading()
        authCodeViewModel.onContinueClicked(authCodeViewModel.phoneNumber, authCodeViewModel.code)
    }

    val sendAgainClick: () -> Unit = {
        startLoading()
        authCodeViewModel.onResendClicked(authCodeViewModel.phoneNumber)
    }

    private fun internalError(it: Throwable) {
        hideLoader()
        // After a failure the button is enabled for a retry if the code is complete, or for a
        // resend if the timer has stopped; with four digits typed and the countdown running it
        // stays disabled.
        nextButton.isEnabled = isInputCompleted || authCodeViewModel.isTimerStopped
        errorHandler.handleInternalError(it)
    }

    private fun serverError(it: String) {
        hideLoader()
        nextButton.isEnabled = isInputCompleted || authCodeViewModel.isTimerStopped
        showError(it)
    }

    private fun initNumbers(views: Array<AuthCodeErasableEditText>) {
        views.forEach {
            it.setBackgrounds(
                Pair(
                    ContextCompat.getDrawable(appContext, R.drawable.code_edit_text_bg_active),
                    ContextCompat.getDrawable(appContext, R.drawable.code_edit_text_bg_inactive)
                )
            )
            // The same resource value is used for fade-in and fade-out.
            it.setFadeInAnimDuration(appContext.resources.getInteger(R.integer.anim_auth_code_field_fade))
            it.setFadeOutAnimDuration(appContext.resources.getInteger(R.integer.anim_auth_code_field_fade))
        }

        AuthCodeTextWatcher(views, object : AuthCodeTextWatcher.IInputListener {
            override fun onInput(code: String, completed: Boolean) {
                clearError()
                // For input "123" the count is 3: fields 0 to 2 turn active and field 3 takes
                // focus.
                val selectedCount = code.length
                authCodeViewModel.code = code

                selectViews(selectedCount, views)

                // Stops the animation of the field that was current before the index moves on; the
                // guard is needed because the index becomes 6 after a full code.
                if (editTextViews.size > authCodeViewModel.currentViewIndex) {
                    editTextViews[authCodeViewModel.currentViewIndex].stopBackgroundAnimation()
                }
                authCodeViewModel.currentViewIndex = selectedCount

                // Если состояние поменялось...
                if (completed != isInputCompleted) {
                    isInputCompleted = completed
                    if (isInputCompleted) {
                        setNextButton(
                            true,
                            appContext.getString(R.string.proceed),
                            AuthButtonClick(nextClick)
                        )
                    } else {
                        // Dropping back to an incomplete code re-enables the button only if the
                        // timer has already stopped.
                        setNextButton(
                            isInputCompleted || authCodeViewModel.isTimerStopped,
                            appContext.getString(R.string.send_code_again),
                            AuthButtonClick(sendAgainClick)
                        )
                    }
                }

            }
        })
        // Key events reselect the fields with the count the watcher supplies.
        AuthCodeKeyWatcher(views) { selectViews(it, views) }

    }

    /**
     * Only asks the view model to start; progress arrives through timerTickEvent and the end
     * through timerEndEvent.
     */
    private fun startCountdown(root: View) {
        authCodeViewModel.onStartTimer()
    }

    private fun stopCountdown(root: View) {
        // Leaves a completed code's "proceed" button untouched; otherwise enables "send again".
        if (!isInputCompleted) {
            setNextButton(
                true,
                appContext.getString(R.string.send_code_again),
                AuthButtonClick(sendAgainClick)
            )
        }
    }

    /**
     * Assigns the strategy, enabled state and label together so the button never runs an action
     * that does not match its text.
     */
    private fun setNextButton(isEnabled: Boolean, text: String, strategy: AuthButtonClick) {
        nextBtnStrategy = strategy
        nextButton.isEnabled = isEnabled
        nextButton.text = text
    }

    /**
     * Fields below num get the active background, fields up to and including num are enabled and
     * the rest disabled; with num = 2, fields 0 and 1 are active, 0 to 2 enabled and 3 to 5
     * disabled, and field 2 gets focus.
     */
    private fun selectViews(num: Int, views: Array<AuthCodeErasableEditText>) {
        var currentSelectNum = num
        for (i in views.indices) {
            views[i].toggleBackground(num > i)
            views[i].isEnabled = num + 1 > i
        }

        // With all six digits entered num equals the size and no field requests focus.
        if (currentSelectNum < views.size) {
            views[currentSelectNum].requestFocus()
        }
    }

    private fun showError(text: String) {
        val shakeAnimation =
            AnimationUtils.loadAnimation(appContext, R.anim.error_shake)
        // One loaded animation instance is started on every field.
        editTextViews.forEach {
            it.startAnimation(shakeAnimation)
        }

        errorTextView.text = text
    }

    private fun clearError() {
        errorTextView.text = ""
    }


    companion object {
        /**
         * Builds the arguments that onViewCreated reads; the keys here must match the keys used
         * there.
         */
        fun getBundle(preLoginResponse: PreLoginResponse, phoneNumber: String): Bundle {
            val bundle = Bundle()
            bundle.putString("phoneNumber", phoneNumber)
            bundle.putBoolean("isRegistration", preLoginResponse.isRegistration)
            bundle.putString(AuthFragment.PRE_TOKEN, preLoginResponse.preToken)
            return bundle
        }
    }
}
