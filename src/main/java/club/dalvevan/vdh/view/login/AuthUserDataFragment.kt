/*
 * Shows a registration-mode profile form that collects user data and a privacy-policy consent
 * before the app moves on to MainActivity. onCreate injects dependencies and builds a minimal
 * first/last-name config so the form can render at once. onCreateView then waits for the view
 * model's user-data event and the city event that follows it, and rebuilds the form from
 * R.raw.application_config. profileConfigHelper is the shared state: the layout is filled from its
 * item list, and its validate() result, combined with the checkbox, enables the next button. A
 * successful save opens MainActivity, while a failure re-enables the button and passes the error
 * to errorHandler.
 */
package club.dalvevan.vdh.view.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import club.dalvevan.vdh.R
import club.dalvevan.vdh.CountrySettings
import club.dalvevan.vdh.config.ProfileItemType
import club.dalvevan.vdh.config.profile.ProfileConfigHelper
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.basicextensions.formatAsUrl
import club.dalvevan.vdh.usecases.library.customviews.ColoredUnderlineSpan
import club.dalvevan.vdh.usecases.library.customviews.profile.view.IProfileDataLayout
import club.dalvevan.vdh.usecases.library.customviews.profile.view.OnChangedListener
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileDataLayout
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileEditModel
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.dialog.DialogBuilder
import club.dalvevan.vdh.view.dialog.ProgressDialog
import club.dalvevan.vdh.view.profile.UserDataFragment
import club.dalvevan.vdh.viewmodel.user.UserDataViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AuthUserDataFragment : UserDataFragment() {

  @Inject
  lateinit var appContext: Context

  @Inject
  lateinit var countrySettings: CountrySettings

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var userDataViewModel: UserDataViewModel

  lateinit var nextBtn: Button

  lateinit var privacyPolicyCB: CheckBox

  lateinit var privacyPolicyTV: TextView

  lateinit var profileEditLayout: IProfileDataLayout

  @Inject
  lateinit var profileConfigHelper: ProfileConfigHelper

  @Inject
  lateinit var errorHandler: ErrorHandler

  /**
   * Created in onCreate and first shown in onCreateView, so onCreateView relies on onCreate having
   * run first.
   */
  lateinit var progressDialog: Dialog

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must happen before anything else because viewModelFactory and profileConfigHelper
    // are used further down in this method.
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)

    // context!! throws if the fragment is not attached when onCreate runs.
    progressDialog = ProgressDialog(context!!)

    userDataViewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(UserDataViewModel::class.java)
    userDataViewModel.onCreate()

    // Builds the form with no user data so it can render at once, with first and last name
    // only.
    profileConfigHelper.createConfigFromFile(
        requireActivity(),
        userData = null,
        cityList = arrayListOf(),
        birthdayEditable = true,
        items = arrayListOf(ProfileItemType.FIRST_NAME, ProfileItemType.LAST_NAME)
    )
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val root = inflater.inflate(R.layout.fragment_userdata, null)

    profileEditLayout = root.findViewById<ProfileDataLayout>(R.id.user_data_layout)
    nextBtn = root.findViewById(R.id.fragment_userdata_save_btn)
    privacyPolicyCB = root.findViewById(R.id.fragment_user_data_checkbox)
    privacyPolicyTV = root.findViewById(R.id.fragment_user_data_privacy_policy_tv)

    // ViewModelProviders.of with this fragment as owner returns the same instance that onCreate
    // created, so this reassignment does not replace the view model's state.
    userDataViewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(UserDataViewModel::class.java)

    // Disabling the button blocks repeated saves. It becomes enabled again only in the failure
    // callback below, or when a validation change re-enables it.
    nextBtn.setOnClickListener {
      nextBtn.isEnabled = false
      userDataViewModel.onSaveClicked()
      progressDialog.show()
    }

    // Stays visible until the city event has rebuilt the form (progressDialog.cancel() inside the
    // city observer).
    progressDialog.show()
    // Starts from the first/last-name list built in onCreate. Every field change re-runs
    // validation, so the button tracks the form's state.
    profileEditLayout.setInitData(profileConfigHelper.getProfileItemDataList(),
        ProfileEditModel.CREATE, object : OnChangedListener {
      override fun onChanged() {
        updateNextBtnStatus(profileConfigHelper.validate())
      }
    })
    // Rebuilds the profile form from the loaded user data once the city list arrives
    userDataViewModel.userDataLoadedEvent.observe(viewLifecycleOwner, Observer { userData ->
      userDataViewModel.cityLoaded.removeObservers(viewLifecycleOwner)
      // Because earlier observers were removed first, each new user-data event leaves exactly one
      // city observer, and that observer is bound to the latest userData.
      userDataViewModel.cityLoaded.observe(viewLifecycleOwner, Observer { event ->
        event.contentIfNotHandled?.let {
          // contentIfNotHandled lets each city event rebuild the config only once, even if it
          // is observed again.
          profileConfigHelper.createConfigFromFile(
              requireActivity(),
              userData = userData,
              cityList = it,
              birthdayEditable = true,
              resId = R.raw.application_config,
              isRegistration = true
          )
          // Order matters here: the layout is refreshed from the new item list, then its items are
          // handed to the helper, and only after that is validation run.
          profileEditLayout.udpate(profileConfigHelper.getProfileItemDataList())
          profileConfigHelper.setLayout(profileEditLayout.getItems())
          updateNextBtnStatus(profileConfigHelper.validate())
          progressDialog.cancel()
        }
      })
    })

    prettifyPrivacyPolicy()

    privacyPolicyTV.movementMethod = LinkMovementMethod.getInstance()
    // The URL is first shown in a confirmation dialog, and only the OK button opens it in a
    // browser, using the formatAsUrl form of the address. fragmentManager!! throws if the fragment
    // is detached at click time.
    privacyPolicyTV.setOnOneClickListener {
      DialogBuilder(DialogBuilder.DialogType.SMALL)
          .getDialog()
          .title(getString(R.string.open_website_dialog_title))
          .description(countrySettings.privacyPolicyUrl)
          .onOkBtnText(getString(R.string.open_website_dialog_ok))
          .onOkBtnClickAction {
            val openUrlIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(formatAsUrl(countrySettings.privacyPolicyUrl))
            )
            startActivity(openUrlIntent)
          }
          .onCloseBtnText(getString(android.R.string.cancel))
          .build()
          .show(fragmentManager!!, "OpenWebsiteDialog")
    }

    // The button depends on both the form and the checkbox, so a toggle has to re-check the form
    // too.
    privacyPolicyCB.setOnCheckedChangeListener { buttonView, isChecked ->
      updateNextBtnStatus(profileConfigHelper.validate())
    }

    // On success the hosting activity is finished after MainActivity starts, so going back does
    // not return to this form.
    userDataViewModel.dataPostedEvent.observe(this@AuthUserDataFragment, Observer {
      val intent = Intent(activity, MainActivity::class.java)
      startActivity(intent)
      requireActivity().finish()
      progressDialog.cancel()
    })

    // The first callback re-enables the button and hides the dialog so the user can try again. The
    // other two pass the error to errorHandler's server-error and internal-error handlers.
    userDataViewModel.dataPostFailEvent.observe(this@AuthUserDataFragment, {
      nextBtn.isEnabled = true
      progressDialog.cancel()
    }, {
      errorHandler.handleAllServerErrors(it)
    }, {
      errorHandler.handleInternalError(it)
    })

    return root
  }

  /**
   * The span runs from agreementStr.length to the end, so it covers the joining space and the
   * privacy text. For example, with an agreement string of 10 characters and a privacy string of
   * 14, the total is 25 and the span covers 10 to 25.
   */
  fun prettifyPrivacyPolicy() {
    val agreementStr = appContext.resources.getString(R.string.agreement_android)
    val privacyStr = appContext.resources.getString(R.string.privacy_attributed)
    val privacyTextSpannable = SpannableStringBuilder("$agreementStr $privacyStr")

    privacyTextSpannable.setSpan(
        ColoredUnderlineSpan(ContextCompat.getColor(appContext, R.color.colorAccent)),
        agreementStr.length,
        privacyTextSpannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    privacyPolicyTV.text = privacyTextSpannable
  }

  /**
   * Both conditions must hold. If the form validates but the checkbox is unchecked, the button
   * stays disabled.
   */
  fun updateNextBtnStatus(dataValidated : Boolean) = nextBtn.setEnabled(dataValidated && privacyPolicyCB.isChecked)
}
