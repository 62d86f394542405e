/*
 * Shows the user's profile screen: name, phone formatted with the country mask, a loyalty value
 * and the avatar, above a settings list with language, logout and push-notification actions.
 * onCreate first consumes any notification or order id passed in the arguments and navigates to
 * the matching screen, then creates the view models and observes logout and push-toggle results.
 * onCreateView fills the settings list, wires the otherConfigHelper actions and redraws the user
 * each time sharedViewModel.userData emits. A push toggle opens a progress dialog that the success
 * or failure event closes, and success writes the returned user back into sharedViewModel.
 */
package club.dalvevan.vdh.view.profile

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import club.dalvevan.vdh.CountrySettings
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.other.OtherConfigHelper
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.library.base.util.convertToPhoneNumberWithReplace
import club.dalvevan.vdh.usecases.library.customviews.other.FieldType
import club.dalvevan.vdh.usecases.library.customviews.other.view.IOtherLayout
import club.dalvevan.vdh.usecases.library.customviews.other.view.OtherLayout
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper
import club.dalvevan.vdh.view.activity.BaseActivity
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.dialog.DialogBuilder
import club.dalvevan.vdh.view.dialog.ProgressDialog
import club.dalvevan.vdh.view.dialog.TemplateBeautyDialog
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.viewmodel.ProfileViewModel
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.yariksoffice.lingver.Lingver

import dagger.android.support.DaggerFragment

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class ProfileFragment : DaggerFragment(), Toolbar {

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var countrySettings: CountrySettings

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var loyaltyHelper: LoyaltyHelper

    @Inject
    lateinit var otherConfigHelper: OtherConfigHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var progressDialog: ProgressDialog
    lateinit var profileViewModel: ProfileViewModel
    lateinit var otherLayout: IOtherLayout
    lateinit var sharedViewModel: SharedViewModel
    lateinit var pushNavigationSwitch: Switch
    /**
     * A getter, so countrySettings is read on each access and must already be injected.
     */
    private val phoneMask get() = countrySettings.phoneMask

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.getString("event_id", "")?.let { notificationId ->
                if (notificationId.isNotEmpty()){
                    // Clear the id so the notification is handled only once
                    bundle.putString("event_id", "")
                    Timber.i("Received Notification ID = $notificationId")
                    // This new bundle carries only the id to the target screen and shadows the
                    // arguments bundle inside this block.
                    val bundle = Bundle().apply {
                        putString("event_id", notificationId)
                    }
                    findNavController().navigate(R.id.action_profileFragment_to_privateNotificationsFragment, bundle)
                }
            }
        }
        // Both checks run independently, so if both ids are present the notifications navigation
        // is issued first, then the orders one.
        arguments?.let { bundle ->
            bundle.getString("order_id", "")?.let { orderId ->
                if (orderId.isNotEmpty()){
                    // Cleared for the same reason as event_id, so the order screen opens only
                    // once.
                    bundle.putString("order_id", "")
                    Timber.i("Received Change Order Status Notification ID = $orderId")
                    val bundle = Bundle().apply {
                        putString("order_id", orderId)
                    }
                    findNavController().navigate(R.id.action_profileFragment_to_ordersFragment, bundle)
                }
            }
        }
        // requireContext throws if the fragment is not attached.
        requireContext().let {
            progressDialog = ProgressDialog(it)
        }
        // profileViewModel is scoped to this fragment, while sharedViewModel is scoped to the
        // activity, so its userData and notificationAmount are shared with other fragments of that
        // activity.
        profileViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SharedViewModel::class.java)

        profileViewModel.apply {
            logoutEvent.observe(this@ProfileFragment,
                    Observer { t ->
                        t.contentIfNotHandled?.let {
                            // This navigates only when contentIfNotHandled returns content, so
                            // an already handled logout event is not acted on again.
                            Navigation.findNavController(requireView()).navigate(R.id.auth_activity)
                        }
                    })

            // Observed with the fragment as owner because onCreate runs before any view exists.
            notificationChanged.observe(this@ProfileFragment, Observer {
                progressDialog.cancel()
                // Publishing the returned user triggers the userData observer in onCreateView,
                // which redraws the profile and the push switch.
                sharedViewModel.userData.value = it
            })

            // Both lambdas go to the failure event's observe: one closes the progress dialog
            // opened by onNotificationChanged, the other passes the value to errorHandler.
            notificationChangeFail.observe(this@ProfileFragment,
                    { progressDialog.cancel() },
                    { errorHandler.handleAllServerErrors(it) }
            )

            // Called only after the three observers above are attached.
            onCreate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_profile, null)
        initToolbar(appContext, view.findViewById(R.id.fragment_profile_toolbar), resources.getString(R.string.profile), false , false)

        otherLayout = view.findViewById<OtherLayout>(R.id.profile_fragment_content_ll)
        // The item list must be set before the observers below look up items with getItemView.
        otherLayout.setInitData(BaseActivity.otherItemDataList)
        // viewLifecycleOwner removes these observers when the view is destroyed, so a new
        // onCreateView does not stack duplicates.
        sharedViewModel.notificationAmount.observe(viewLifecycleOwner, Observer {
            otherLayout.getItemView(FieldType.PRIVATE_NOTIFICATIONS)?.setAmount(it)
        })
        sharedViewModel.userData.observe(viewLifecycleOwner, Observer { user ->
            profileViewModel.cityLoaded.removeObservers(viewLifecycleOwner)
            profileViewModel.cityLoaded.observe(viewLifecycleOwner, Observer {
                // The edit-profile action is registered only once cityLoaded emits.
                otherConfigHelper.setEditProfileAction {
                    findNavController().navigate(R.id.action_profileFragment_to_editProfileFragment)
                }
            })
            // Only sendNotifications == 1 shows the switch as on; any other value shows it off.
            otherLayout.getItemView(FieldType.PUSH_NOTIFICATIONS)?.changeSwitchState(user.sendNotifications == 1)
            fillUserData(view, user)
        })

        otherConfigHelper.setLanguageAction {
            val usaLang = LanguageItem(LanguageType.EN, "English", R.drawable.ic_flag_usa, null)
            val ruLang = LanguageItem(LanguageType.RU, "Русский", R.drawable.ic_flag_russia, null)
            val ukrLang = LanguageItem(LanguageType.UK, "Украинский", R.drawable.ic_flag_ukraine, null)
            // The list order decides the dialog rows, and the clicked row index is used to pick
            // the item again from langList.
            val langList = arrayListOf(usaLang, ruLang, ukrLang)
            // Only the language part of the locale is compared, so a locale with a country part,
            // for example "ru_RU", matches its language branch.
            val defaultLang = Locale.getDefault().language
            // Mark the current language with a checkmark
            when (defaultLang) {
                "en" -> {
                    usaLang.iconRight = R.drawable.ic_checkmark
                }
                "ru" -> {
                    ruLang.iconRight = R.drawable.ic_checkmark
                }
                "uk" -> {
                    ukrLang.iconRight = R.drawable.ic_checkmark
                }
            }
            // The icon, checkmark and title lists are mapped from langList in the same order, so
            // row i shows item i; for example tapping row 1 calls setLangAndUpdate(RU). Rows
            // without a checkmark carry null in the right-icon list.
            val dialog: TemplateBeautyDialog = DialogBuilder(DialogBuilder.DialogType.SMALL).getDialog()
                    .title(appContext.resources.getString(R.string.choose_language))
                    .imageLeftIdList(ArrayList(langList.map { it.icon }))
                    .imageRightIdList(ArrayList(langList.map { it.iconRight }))
                    .onItemList(ArrayList(langList.map { it.title }))
                    .onCloseBtnText(getString(R.string.cancel))
                    .onItemClickAction { setLangAndUpdate(langList[it].id) }.build()
            // The fragment context is cast to MainActivity to reach its fragment manager, so the
            // fragment must be hosted by MainActivity.
            dialog.show((context as MainActivity).supportFragmentManager, "LanguageDialog")
        }
        otherConfigHelper.setLogoutAction {
            val dialog: TemplateBeautyDialog = DialogBuilder(DialogBuilder.DialogType.SMALL).getDialog()
                    .description(appContext.resources.getString(R.string.end_session_subtitle))
                    .title(appContext.resources.getString(R.string.logout))
                    .onOkBtnText(appContext.resources.getString(R.string.accept_logout))
                    .onOkBtnClickAction {
                        // Navigation to the auth screen is not done here but by the logoutEvent
                        // observer set up in onCreate.
                        profileViewModel.onLogoutClicked()
                    }
                    .onCloseBtnText(appContext.getString(R.string.cancel))
                    .build()
            dialog.show((context as MainActivity).supportFragmentManager, "LogoutDialog")
        }
        otherConfigHelper.setPushAction {
            // it is the new switch state.
            onNotificationChanged(it)
        }
        // Clips the avatar to its outline, which by default comes from the view's background
        // shape.
        view.findViewById<AppCompatImageView>(R.id.fragment_profile_image).setClipToOutline(true)

        view.findViewById<AppCompatImageView>(R.id.toolbar_back_btn).setOnClickListener {
            it.findNavController().navigateUp()
        }

        return view
    }

    /**
     * Sends the new state to the view model, then shows the progress dialog that the
     * notificationChanged or notificationChangeFail observer cancels.
     */
    fun onNotificationChanged(notificationsEnabled: Boolean) {
        profileViewModel.onPushNotificationClicked(notificationsEnabled)
        progressDialog.show()
    }

    fun fillUserData(view: View, user: UserDataObjectResponse) {
        view.findViewById<AppCompatTextView>(R.id.fragment_profile_user_name).apply {
            // Joined with one space; an empty surname leaves a trailing space.
            text = "${user.name} ${user.surname}"
        }
        view.findViewById<AppCompatTextView>(R.id.fragment_profile_phone).apply {
            val formattedPhone = user.phone.convertToPhoneNumberWithReplace(phoneMask)
            text = formattedPhone
        }

        // setup must run before loyaltyHelper.getValue() is read below.
        loyaltyHelper.setup(user)
        view.findViewById<AppCompatTextView>(R.id.fragment_profile_bonus_amount).apply {
            text = loyaltyHelper.getValue().getFullLoyaltyString()
        }
        // Glide.with(this) ties the request to the fragment's lifecycle. The placeholder is shown
        // while loading.
        Glide.with(this).load(user.image)
                .placeholder(R.drawable.ic_avatar_placeholder_default)
                .listener(object : RequestListener<Drawable> {
                    // Returning true stops Glide from handling the failure on the target, so no
                    // error drawable is applied and the placeholder remains.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return true
                    }

                    // Returning true means Glide does not set the image itself, so the code sets
                    // the avatar background and the drawable by hand before returning.
                    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        (view.findViewById<AppCompatImageView>(R.id.fragment_profile_image)).apply {
                            background = ContextCompat.getDrawable(appContext, R.drawable.avatar_bg)
                        }
                        view.findViewById<AppCompatImageView>(R.id.fragment_profile_image).apply {
                            this.setImageDrawable(resource)
                        }
                        return true
                    }
                })
                .into(view.findViewById(R.id.fragment_profile_image))
    }

    /**
     * The lowercased names are passed as locale codes: "en", "ru" and "uk".
     */
    enum class LanguageType {
        EN, RU, UK
    }

    private fun setLangAndUpdate(locale: LanguageType) {
        // For example EN becomes "en" before Lingver stores it.
        Lingver.getInstance().setLocale(appContext, locale.toString().lowercase())
        // A fresh MainActivity is started so its screens are created with the new locale; the
        // current activity is not finished here.
        startActivity(Intent(requireActivity(), MainActivity::class.java))
    }

    /**
     * iconRight stays null except for the current language, which gets the checkmark.
     */
    data class LanguageItem(
            val id: LanguageType,
            val title: String,
            val icon: Int,
            var iconRight: Int?
    )
}
