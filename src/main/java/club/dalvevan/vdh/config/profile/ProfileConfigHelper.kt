/*
 * Builds the rows of an editable profile or registration form as ProfileItemData and fills them
 * from the user's stored data. createConfigFromFile picks which item types appear, either from a
 * config resource read through ConfigHelper or from a list the caller passes. It then has
 * createListFromListType clear and refill the inherited profileItemDataList, which it returns.
 * sexList and profileConfigConverter are lateinit state set during these calls, so
 * createListFromListType needs sexList to be loaded first. Each call replaces the rows and
 * converter left by the previous call on this singleton.
 */
package club.dalvevan.vdh.config.profile

import android.os.Parcel
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.ConfigHelper
import club.dalvevan.vdh.config.ProfileItemType
import club.dalvevan.vdh.model.network.dtos.CityObject
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.library.customviews.datepicker.SlideDatePickerDialog
import club.dalvevan.vdh.usecases.library.customviews.datepicker.SlideDatePickerDialogCallback
import club.dalvevan.vdh.usecases.library.customviews.profile.ProfileDataManager
import club.dalvevan.vdh.usecases.library.customviews.profile.Validator
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileItemData
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileItemMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileConfigHelper @Inject constructor(val configHelper: ConfigHelper):ProfileDataManager() {

    /**
     * Gender labels from R.array.gender_list_full. A user's numeric sex value is used as an index
     * into it, and the same array backs the SEX spinner and is handed to the converter.
     */
    lateinit var sexList: Array<String>
    /**
     * Rebuilt on every createListFromListType call. The BIRTHDAY row's lambdas read this property
     * when they run, not when they are built, so they use whichever converter was built most
     * recently.
     */
    lateinit var profileConfigConverter: ProfileConfigConverter
    /**
     * Called when the BIRTHDAY row's drawable is clicked, and does nothing by default. The row's
     * lambda reads this property at click time, so a handler assigned after the list is built
     * still takes effect.
     */
    var onDrawableClicked: (View) -> Unit = {}

    /**
     * resId takes precedence over items; when both are null the item list is empty and no rows are
     * produced. isRegistration only matters when resId is given.
     */
    fun createConfigFromFile(
        context: FragmentActivity,
        userData: UserDataObjectResponse?,
        cityList: ArrayList<CityObject>,
        birthdayEditable: Boolean,
        resId: Int? = null,
        items: ArrayList<ProfileItemType>? = null,
        isRegistration: Boolean = false
    ): List<ProfileItemData>{
        // Must be loaded before createListFromListType, which passes it to the converter and
        // indexes into it for the SEX row.
        sexList = context.resources.getStringArray(R.array.gender_list_full)
        // A config resource, when given, decides which items are shown
        val itemTypes = if (resId != null) {
            // Picks the registration or the profile page's editable item list from the parsed
            // config, in the order the config gives.
            val viewsConfig = configHelper.getConfig(context, resId).generalConfig.pages.viewsConfig
            if (isRegistration) viewsConfig.registration.editable
            else viewsConfig.profile.editable
        } else {
            // With neither a config nor an item list, the fallback is an empty list, which leaves
            // the form with no rows.
            items ?: ArrayList()
        }
        // Fills profileItemDataList as a side effect and returns nothing, so the list is read back
        // on the next line.
        createListFromListType(itemTypes, context, userData, cityList, birthdayEditable)
      return profileItemDataList
    }

    fun createListFromListType(
        items: ArrayList<ProfileItemType>,
        context: FragmentActivity,
        userData: UserDataObjectResponse?,
        cityList: ArrayList<CityObject>,
        birthdayEditable: Boolean
    ) {
        // Cleared first so repeated calls replace the rows rather than appending duplicates.
        profileItemDataList.clear()
        // Day, full month name and year in the device locale, for example 01 January 1999 under an
        // English locale.
        val sim = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        profileConfigConverter = ProfileConfigConverter(context, cityList, sim, sexList)

            // Null entries are skipped. Each row's id is its type's ordinal, so a row can be
            // mapped back to its ProfileItemType.
            items.forEach {
                if (it != null) {
                    profileItemDataList.add(
                        when (it) {
                            // A text row prefilled with userData.name, empty when userData is
                            // null, and checked with the validator's name rule. Every row uses the
                            // same red error color and input background.
                            ProfileItemType.FIRST_NAME ->
                                ProfileItemData(
                                    ProfileItemMode.TEXT,
                                    ProfileItemType.FIRST_NAME.ordinal,
                                    context.getString(R.string.hint_name),
                                    userData?.name,
                                    Validator().validateNameFun,
                                colorError =  ContextCompat.getColor(context, android.R.color.holo_red_dark),
                                itemBgRes = ContextCompat.getColor(context, R.color.input)
                                )
                            // Same as the first-name row but prefilled from surname.
                            ProfileItemType.LAST_NAME -> ProfileItemData(
                                ProfileItemMode.TEXT,
                                ProfileItemType.LAST_NAME.ordinal,
                                context.getString(R.string.hint_lastname),
                                userData?.surname,
                                Validator().validateNameFun,
                                colorError =  ContextCompat.getColor(context, android.R.color.holo_red_dark),
                                itemBgRes = ContextCompat.getColor(context, R.color.input)

                            )
                            // Text row prefilled with the stored email and checked with the
                            // validator's email rule.
                            ProfileItemType.EMAIL -> ProfileItemData(
                                ProfileItemMode.TEXT,
                                ProfileItemType.EMAIL.ordinal,
                                context.getString(R.string.hint_email),
                                userData?.email,
                                Validator().validateEmailFun,
                                colorError =  ContextCompat.getColor(context, android.R.color.holo_red_dark),
                                itemBgRes = ContextCompat.getColor(context, R.color.input)
                            )
                            // A non-text row whose value is valid only when non-empty. The
                            // picker's preselected date comes from the typed text parsed with the
                            // converter's dateFormat, else userData.birthday, else 1999-01-01. Its
                            // allowed range runs from 1900-01-01, held in endCalendar but passed
                            // to setStartDate, up to today. An info icon is shown only when
                            // birthdayEditable is false.
                            ProfileItemType.BIRTHDAY -> ProfileItemData(
                                ProfileItemMode.NOT_TEXT,
                                ProfileItemType.BIRTHDAY.ordinal,
                                context.getString(R.string.birthday_placeholder),
                                profileConfigConverter.formatBirthday(userData?.birthday),
                                { !it.isNullOrEmpty() },
                                isImmovable = birthdayEditable,
                                onImmovableClicked = { text,  editText, imageViewIcon ->
                                    val startCalendar = Calendar.getInstance()
                                    val endCalendar = Calendar.getInstance()
                                    val date = if (editText.text.isNullOrEmpty()) userData?.birthday ?: SimpleDateFormat("yyyy-MM-dd").parse("1999-01-01")
                                    else profileConfigConverter.dateFormat.parse(editText.text!!.toString())
                                    startCalendar.time = date
                                    endCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse("1900-01-01")
                                    val currentDate = Calendar.getInstance()
                                   SlideDatePickerDialog.Builder()
                                        .setEndDate(currentDate)
                                        .setStartDate(endCalendar)
                                        .setPreselectedDate(startCalendar)
                                        .setLocale(Locale.getDefault())
                                        .setThemeColor(ContextCompat.getColor(context, R.color.accent))
                                        .setHeaderTextColor(
                                            ContextCompat.getColor(context, R.color.accent)
                                        )
                                        .setHeaderDateFormat("EEE dd MMMM")
                                        .setShowYear(true)
                                        .setItemTextColor(ContextCompat.getColor(context, R.color.text))
                                        .setCancelText(context.getString(R.string.cancel))
                                        .setConfirmText(context.getString(R.string.accept))
                                        .setCallback(object : SlideDatePickerDialogCallback {
                                            // Writes the chosen date into the field using the
                                            // converter's dateFormat, which is the same format the
                                            // click handler parses when the picker is reopened.
                                            override fun onPositiveClick(
                                                days: Int,
                                                month: Int,
                                                year: Int,
                                                calendar: Calendar
                                            ) {
                                                // Setting the text through editText lets the form's
                                                // own text handling pick up the new value.
                                                editText.setText(profileConfigConverter.dateFormat.format(calendar.time))
                                            }

                                            // Required because the callback type is Parcelable. It
                                            // reports no special contents.
                                            override fun describeContents(): Int = 0

                                            // Writes nothing, so a parcelled copy of this callback
                                            // carries no state.
                                            override fun writeToParcel(dest: Parcel?, flags: Int) = Unit
                                        })
                                        .build()
                                        .show(context.supportFragmentManager, "SlideDatePickerDialog")
                                },
                                immovableRes = if (!birthdayEditable) R.drawable.ic_info_default else null,
                                onDrawableClicked = {
                                    onDrawableClicked.invoke(it)
                                },
                                colorError =  ContextCompat.getColor(context, android.R.color.holo_red_dark),
                                itemBgRes = ContextCompat.getColor(context, R.color.input)
                            )
                            // Spinner over the converter's city list, prefilled with the name for
                            // userData.cityId. The value counts as valid if it is a known city, or
                            // whenever the city list is null or empty, so a missing list never
                            // blocks the form.
                            ProfileItemType.CITY -> ProfileItemData(
                                ProfileItemMode.SPINNER,
                                ProfileItemType.CITY.ordinal,
                                context.getString(R.string.hint_city),
                                profileConfigConverter.getCityName(userData?.cityId),
                                { profileConfigConverter.isCity(it) || profileConfigConverter.getCityList().isNullOrEmpty() },
                                spinnerList = profileConfigConverter.getCityList(),
                                immovableRes = R.drawable.ic_arrow_down_default,
                                colorError =  ContextCompat.getColor(context, android.R.color.holo_red_dark),
                                itemBgRes = ContextCompat.getColor(context, R.color.input)
                            )
                            // Prefilled with sexList[userData.sex], so a sex of 0 shows the first
                            // label. A value outside the array's bounds throws during list
                            // building. Valid only when the converter recognizes the text as one
                            // of the labels.
                            ProfileItemType.SEX -> ProfileItemData(
                                ProfileItemMode.SPINNER,
                                ProfileItemType.SEX.ordinal,
                                context.getString(R.string.hint_gender),
                                if (userData != null) sexList[userData.sex] else null,
                                { profileConfigConverter.isSex(it) },
                                spinnerList = sexList,
                                immovableRes = R.drawable.ic_arrow_down_default,
                                colorError =  ContextCompat.getColor(context, android.R.color.holo_red_dark),
                                itemBgRes = ContextCompat.getColor(context, R.color.input)
                            )
                            // Always starts empty, since no stored value is read, and any input,
                            // including none, passes validation.
                            ProfileItemType.INSTAGRAM -> ProfileItemData(
                                ProfileItemMode.TEXT,
                                ProfileItemType.INSTAGRAM.ordinal,
                                context.getString(R.string.social_instagram),
                                null,
                                { true },
                                colorError =  ContextCompat.getColor(context, android.R.color.holo_red_dark),
                                itemBgRes = ContextCompat.getColor(context, R.color.input)
                            )
                            // Same behavior as the Instagram row: empty at start and always valid.
                            ProfileItemType.FACEBOOK -> ProfileItemData(
                                ProfileItemMode.TEXT,
                                ProfileItemType.FACEBOOK.ordinal,
                                context.getString(R.string.social_fb),
                                null,
                                { true },
                                colorError =  ContextCompat.getColor(context, android.R.color.holo_red_dark),
                                itemBgRes = ContextCompat.getColor(context, R.color.input)
                            )

                        })
                }
            }

    }

}
