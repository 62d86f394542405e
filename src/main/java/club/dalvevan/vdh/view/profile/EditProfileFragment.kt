/*
 * Shows the signed-in user's profile as an editable form and saves the changes. onCreate gets a
 * screen-scoped EditProfileViewModel and an activity-scoped SharedViewModel. onCreateView then
 * wires the observers. When SharedViewModel.userData arrives, the phone and avatar are filled in
 * and the fragment waits for the cities event. Only once cities exist does ProfileConfigHelper
 * build the field config and bind to the layout. Save stays enabled only while validateAndCompare
 * passes. A successful post writes the result back to userData and leaves the screen.
 */
package club.dalvevan.vdh.view.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import club.dalvevan.vdh.R
import club.dalvevan.vdh.CountrySettings
import club.dalvevan.vdh.config.GeneralIcons
import club.dalvevan.vdh.config.profile.ProfileConfigHelper
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.base.util.convertToPhoneNumberWithReplace
import club.dalvevan.vdh.usecases.library.customviews.bubblepopup.BubbleLayout
import club.dalvevan.vdh.usecases.library.customviews.bubblepopup.BubblePopupWindow
import club.dalvevan.vdh.usecases.library.customviews.profile.view.IProfileDataLayout
import club.dalvevan.vdh.usecases.library.customviews.profile.view.OnChangedListener
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileDataLayout
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileEditModel
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.view.dialog.ProgressDialog
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.profile.EditProfileViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * Injected members must be set before onCreate runs, because onCreate already uses
 * viewModelFactory.
 */
class EditProfileFragment : DaggerFragment(), Toolbar {

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var countrySettings: CountrySettings

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var profileConfigHelper: ProfileConfigHelper

    @Inject
    lateinit var generalIcons: GeneralIcons

    private lateinit var editProfileViewModel: EditProfileViewModel

    /**
     * Scoped to the activity, so the userData LiveData is the same instance other fragments of
     * that activity observe and update.
     */
    private lateinit var sharedViewModel: SharedViewModel

    lateinit var progressDialog: ProgressDialog

    lateinit var profileEditLayout: IProfileDataLayout

    lateinit var saveBtn: Button

    /**
     * Read on each access, so the mask reflects countrySettings at the time the phone is
     * formatted.
     */
    private val phoneMask
        get() = countrySettings.phoneMask

    /**onCreate(savedInstanceState: Bundle?)
    Executes when a Fragment is created. All data processing during Fragment creation must go here*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editProfileViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(EditProfileViewModel::class.java)
        // activity!! throws if the fragment is not attached, which cannot happen during onCreate.
        sharedViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(SharedViewModel::class.java)
        // Called only after both view models exist.
        editProfileViewModel.onCreate()
    }

    /**onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View?
    Executes when a Fragment's Layout is created.
    All description of Visual-processing and data-provider during Fragment creation must go here*/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.fragment_edit_profile, container, false)
        // The dialog is shown on Save and cancelled by both the success and failure observers.
        progressDialog = ProgressDialog(context!!)

        profileEditLayout = view.findViewById<ProfileDataLayout>(R.id.fragment_edit_profile_user_data_layout)
        saveBtn = view.findViewById<AppCompatButton>(R.id.fragment_edit_profile_btn_save)

        // Clicking a field drawable shows the birthday info bubble, anchored at the clicked view
        // and pointing to its start side.
        profileConfigHelper.onDrawableClicked = {
            showInfoPopup(
                it,
                Gravity.START,
                appContext.getString(R.string.birthday_change_info),
                inflater
            )
        }
        // On every field edit, Save is re-enabled only if validateAndCompare returns true.
        profileEditLayout.setInitData(
            profileConfigHelper.getProfileItemDataList(),
            ProfileEditModel.EDIT,
            object : OnChangedListener {
                override fun onChanged() {
                    saveBtn.isEnabled = profileConfigHelper.validateAndCompare()
                }
            })
        saveBtn.setOnOneClickListener {
            // Disabled before posting so repeated taps cannot send twice while the request runs.
            // Only the failure observers recompute it.
            saveBtn.isEnabled = false
            editProfileViewModel.onSaveClicked()
            progressDialog.show()
        }

        // Every userData emission refreshes the header and re-arms the cities observer below, so
        // the form is rebuilt from the newest user data.
        sharedViewModel.userData.observe(this, Observer { response ->
            view.findViewById<AppCompatTextView>(R.id.fragment_edit_profile_tv_phone).text =
                response.phone.convertToPhoneNumberWithReplace(phoneMask)
            // Kept on the view model, since the form fields edited here do not carry this flag.
            editProfileViewModel.sendNotifications = response.sendNotifications
            Glide.with(this)
                .load(response.image)
                .placeholder(R.drawable.ic_avatar_placeholder_default)
                .listener(object : RequestListener<Drawable> {

                    // Returning true stops Glide from setting the drawable on the target itself.
                    // This callback sets it instead, together with the avatar background.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        view.findViewById<AppCompatImageView>(R.id.fragment_edit_profile_iv_user)
                            .background =
                            ContextCompat.getDrawable(appContext, R.drawable.avatar_bg)
                        view.findViewById<AppCompatImageView>(R.id.fragment_edit_profile_iv_user)
                            .setImageDrawable(resource)
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true suppresses Glide's own failure handling on the target, so
                        // the placeholder stays and no background is added.
                        return true
                    }
                })
                .into(view.findViewById(R.id.fragment_edit_profile_iv_user))

            // Nested so the config is built only once both user data and cities exist.
            // contentIfNotHandled lets each cities event build it at most once.
            editProfileViewModel.cityLoaded.removeObservers(this)
            // The fourth argument is true only when the user has no birthday on record.
            editProfileViewModel.cityLoaded.observe(this, Observer { eventCities ->
                eventCities.contentIfNotHandled?.let { cities ->
                    profileConfigHelper.createConfigFromFile(
                        requireActivity(),
                        response,
                        cities,
                        response.birthday == null,
                        R.raw.application_config
                    )
                    // The layout is refreshed with the new item list first. The helper then
                    // receives the resulting item views, so later validation reads the views
                    // actually on screen.
                    profileEditLayout.udpate(profileConfigHelper.getProfileItemDataList())
                    profileConfigHelper.setLayout(profileEditLayout.getItems())
                    // Save is recomputed once here so the button matches the freshly loaded form,
                    // before any edit happens.
                    saveBtn.isEnabled = profileConfigHelper.validateAndCompare()
                }
            })
        })

        // On success, the fragment navigates back and hides the dialog. The returned response then
        // replaces the shared userData, so every observer of it sees the saved profile.
        editProfileViewModel.dataPostedEvent.observe(this, Observer<UserDataObjectResponse> {userDataObjectResponse ->
            this@EditProfileFragment.findNavController().navigateUp()
            progressDialog.cancel()
            sharedViewModel.userData.value = userDataObjectResponse
        })
        // A failure hides the progress dialog and lets Save be tried again. Server errors go to the
        // shared handler.
        editProfileViewModel.dataPostFailEvent.observe(this, {msg: String ->
            progressDialog.cancel()
            // For the message branch the text is not displayed. Save is only recomputed from the
            // current form state.
            saveBtn.isEnabled = profileConfigHelper.validateAndCompare()
        }, {error:DataSourceError->
            progressDialog.cancel()
            saveBtn.isEnabled = profileConfigHelper.validateAndCompare()
            errorHandler.handleAllServerErrors(error)
        })
        // Tapping the phone row opens an info bubble below the info icon, not below the row
        // itself.
        view.findViewById<LinearLayoutCompat>(R.id.fragment_edit_profile_ll_phone).setOnOneClickListener {
            showInfoPopup(
                view.findViewById<AppCompatImageView>(R.id.fragment_edit_profile_btn_info),
                Gravity.BOTTOM,
                appContext.getString(R.string.personal_data_popup),
                inflater
            )
        }
        // Only the right toolbar icon is visible. The left one is hidden.
        initToolbar(
            appContext,
            view,
            appContext.getString(R.string.profile_edit_title),
            leftIconVisible = false,
            rightIconVisible = true
        )
        return view
    }

    /**
     * Inflates layout_popup_view, sets its text, and shows it as a bubble attached to view. The
     * anchor stays activated while the bubble is open.
     */
    fun showInfoPopup(
        view: View,
        gravity: Int,
        text: String,
        inflater: LayoutInflater
    ) {
        val bubblePopupWindow: BubblePopupWindow
        bubblePopupWindow = BubblePopupWindow(appContext)
        val myView = inflater.inflate(R.layout.layout_popup_view, null)
        myView.findViewById<AppCompatTextView>(R.id.popup_tv_text).text = text
        // The cast requires the root of layout_popup_view to be a BubbleLayout. Otherwise it
        // throws ClassCastException.
        bubblePopupWindow.setBubbleView(myView as BubbleLayout)
        bubblePopupWindow.show(view, gravity, 20)
        // Marks the anchor as activated while the bubble is showing.
        view.isActivated = true
        // Clears the activated state when the bubble closes, however it is dismissed.
        bubblePopupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                view.isActivated = false
            }
        })
    }
}
