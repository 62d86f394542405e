/*
 * Builds the list of profile-screen menu entries from a configuration resource.
 * createConfigFromFile reads the configured profile item types through ConfigHelper, and
 * createListFromListType turns each non-null FieldType into an OtherItemData with its icon,
 * localized title, colours and a click or switch handler. Handlers that depend on the screen live
 * in mutable function fields that the setters fill. Each entry calls its field only when clicked,
 * so the setters may run before or after the list is built. Navigation entries instead call
 * findNavController on the value passed into the handler.
 */
package club.dalvevan.vdh.config.other

import android.content.Context
import androidx.navigation.findNavController
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.ConfigHelper
import club.dalvevan.vdh.delivery.view.navigateTo
import club.dalvevan.vdh.usecases.library.customviews.other.FieldType
import club.dalvevan.vdh.usecases.library.customviews.other.view.OtherItemData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance is injected, so the item list and the handler fields below are shared
 * by every caller.
 */
@Singleton
class OtherConfigHelper @Inject constructor(val configHelper: ConfigHelper) {
    /**
     * This list is reused across calls. Each build clears it and returns this same instance, so a
     * list returned earlier also changes when the list is built again.
     */
    private val otherItems: ArrayList<OtherItemData> = ArrayList()

    /**
     * Each handler defaults to an empty lambda, so a click before its setter runs does nothing.
     */
    private var logoutAction: ()->Unit = {}
    private var languageAction: ()->Unit = {}
    /**
     * Receives the new on/off state of the push notifications switch.
     */
    private var pushAction: (Boolean) ->Unit = {}
    private var privatePushAction: ()->Unit = {}
    private var editProfileAction: ()->Unit = {}

    fun createConfigFromFile(resId: Int, context: Context) : ArrayList<OtherItemData> = configHelper
        .getConfig(context, resId).generalConfig.pages.viewsConfig.profile.items.run {
            createListFromListType(this, context)
    }

    private fun createListFromListType(
        list: ArrayList<FieldType?>,
        context: Context
    ): ArrayList<OtherItemData> {
        otherItems.clear()
        list.forEach {
            // Null entries in the configured list are skipped, so a list holding only nulls yields
            // an empty result.
            it?: return@forEach
            // The when is used as an expression, so it must cover every FieldType. Adding a new
            // constant needs a branch here before this compiles.
            otherItems.add(
                when (it) {
                    // Wrapping the field in a lambda reads editProfileAction at click time, not
                    // build time, so a handler set after the list is built is still used.
                    FieldType.EDIT_PROFILE -> {
                        OtherItemData(
                            R.drawable.ic_edit_profile_default,
                            context.getString(R.string.edit_user_data),
                            FieldType.EDIT_PROFILE,
                            R.color.text,
                            R.color.input,
                            { editProfileAction() }
                        )
                    }

                    // Inside this handler, it names the handler's own parameter and shadows the
                    // FieldType. findNavController is called on that value to move from the
                    // profile screen.
                    FieldType.ABOUT_US -> {
                        OtherItemData(
                            R.drawable.ic_about_us_default,
                            context.getString(R.string.about_us),
                            FieldType.ABOUT_US,
                            R.color.text,
                            R.color.input,
                            { it.findNavController().navigateTo(R.id.action_profileFragment_to_aboutUsFragment) }
                        )
                    }

                    FieldType.TECH_SUPPORT -> {
                        OtherItemData(
                            R.drawable.ic_tech_support_default,
                            context.getString(R.string.support),
                            FieldType.TECH_SUPPORT,
                            R.color.text,
                            R.color.input,
                            { it.findNavController().navigateTo(R.id.action_profileFragment_to_supportFragment) }
                        )
                    }

                    // Only a switch handler is passed, by name, so this entry reacts to toggling
                    // rather than to a click handler.
                    FieldType.PUSH_NOTIFICATIONS -> {
                        OtherItemData(
                            R.drawable.ic_push_notifications_default,
                            context.getString(R.string.push_notification),
                            FieldType.PUSH_NOTIFICATIONS,
                            R.color.text,
                            R.color.input,
                            switchAction = { pushAction(it) },
                        )
                    }

                    FieldType.LANGUAGE -> {
                        OtherItemData(
                            R.drawable.ic_language,
                            context.getString(R.string.app_language),
                            FieldType.LANGUAGE,
                            R.color.text,
                            R.color.input,
                            { languageAction() }
                        )
                    }

                    FieldType.EXIT -> {
                        OtherItemData(
                            R.drawable.ic_exit_default,
                            context.getString(R.string.logout),
                            FieldType.EXIT,
                            R.color.text,
                            R.color.input,
                            { logoutAction() }
                        )
                    }

                    // The two extra arguments supply a background drawable and a text colour. The
                    // other entries omit these and leave them to OtherItemData.
                    FieldType.PRIVATE_NOTIFICATIONS -> {
                        OtherItemData(
                            R.drawable.ic_private_notifications_default,
                            context.getString(R.string.private_notifications),
                            FieldType.PRIVATE_NOTIFICATIONS,
                            R.color.text,
                            R.color.input,
                            { it.findNavController().navigateTo(R.id.action_profileFragment_to_privateNotificationsFragment) },
                            R.drawable.default_accent_bg_sec,
                            R.color.text
                        )
                    }

                    FieldType.ORDERS -> {
                        OtherItemData(
                            R.drawable.ic_history_default,
                            context.getString(R.string.orders_history),
                            FieldType.ORDERS,
                            R.color.text,
                            R.color.input,
                            { it.findNavController().navigateTo(R.id.action_profileFragment_to_ordersFragment) }
                        )
                    }
                }
            )
        }
        // Returns the shared field itself, not a copy.
        return otherItems
    }

    // setters
    fun setLogoutAction(logoutAction: ()->Unit) { this.logoutAction = logoutAction }
    /**
     * These setters only replace the stored function. Entries already built pick up the new one on
     * their next use, because they read the field when invoked.
     */
    fun setLanguageAction(languageAction: ()->Unit) { this.languageAction = languageAction }
    fun setPushAction(pushAction: (Boolean)->Unit) { this.pushAction = pushAction }
    fun setPrivatePushAction(privatePushAction: ()->Unit) { this.privatePushAction = privatePushAction }
    fun setEditProfileAction(editProfileAction: ()->Unit) { this.editProfileAction = editProfileAction }


}
