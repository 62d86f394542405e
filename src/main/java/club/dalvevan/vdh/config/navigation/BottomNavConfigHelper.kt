/*
 * Builds the bottom navigation items from the tab list in the general config, keeping that list's
 * order. Each tab type maps to a factory that fills a BottomNavItemData with the navigation
 * action, destination, fragment class, title, colors, badge and state icon names, and flags. The
 * bonus-card tab takes its title, colors and icons from BonusCardItemConfig. The file also defines
 * extensions that format a color resource and read a raw resource as text.
 */
package club.dalvevan.vdh.config.navigation

import android.content.Context

import androidx.core.content.ContextCompat

import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.NavTabsType
import club.dalvevan.vdh.config.pojos.general.GeneralConfig
import club.dalvevan.vdh.delivery.view.map.DeliveryMapFragment
import club.dalvevan.vdh.usecases.library.bottomnavview.BottomNavItemData
import club.dalvevan.vdh.view.bonuscard.BonusCardFragment
import club.dalvevan.vdh.view.delivery.DeliveryFragment
import club.dalvevan.vdh.view.establishment.EstablishmentsFragment
import club.dalvevan.vdh.view.main.MainFragment
import club.dalvevan.vdh.view.profile.OrderHistoryFragment
import club.dalvevan.vdh.view.profile.ProfileFragment

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BottomNavConfigHelper @Inject constructor(val generalConfig: GeneralConfig) {

    /**
     * If the config leaves this unset, the circle style is used. The value is read from the config
     * on each access.
     */
    private val bonusCardIsCircle
        get() = generalConfig.pages.bonusCardIsCircle ?: true

    /**
     * Tabs whose type is null are skipped. A type listed twice produces two identical items.
     */
    fun createConfigFromFile(context: Context): List<BottomNavItemData> =
        generalConfig.pages.tabs.mapNotNull { config -> config.type?.let { createNavigationItem(context, it) } }

    private fun createNavigationItem(context: Context, item: NavTabsType): BottomNavItemData {
        // The when is used as a value over an enum, so adding a NavTabsType entry will not compile
        // until it gets a branch here.
        return when (item) {
            NavTabsType.NEWS -> createNewsItem(context)
            NavTabsType.PROFILE -> createProfileItem(context)
            // A new BonusCardItemConfig is made on each call, so its colors and title are resolved
            // with the context passed in.
            NavTabsType.GUEST_CARD -> createBonusCardItem(BonusCardItemConfig(context, bonusCardIsCircle))
            NavTabsType.HISTORY -> createHistoryItem(context)
            NavTabsType.ESTABLISHMENTS -> createEstabsItem(context)
            NavTabsType.DELIVERY_LINK -> createDeliveryLinkItem(context)
            NavTabsType.DELIVERY -> createDeliveryItem(context)
        }
    }

    /**
     * The factories pass arguments by position, so their order must match BottomNavItemData's
     * constructor. News, establishments and both delivery tabs are swipable. Profile, history and
     * the bonus card are not.
     */
    private fun createNewsItem(context: Context) = BottomNavItemData(
        R.id.to_mainFragment, R.id.mainFragment,
        MainFragment::class.java,
        context.getString(R.string.news),
        colorToString(context, R.color.text),
        colorToString(context, R.color.disabled),
        colorToString(context, R.color.disabled),
        "ic_nav_def_badge",
        "ic_nav_main_active",
        "ic_nav_main_inactive",
        "ic_nav_main_disabled",
        isBonusCard = false,
        isSwipable = true,
        isEnabled = true,
        isIcoMoon = false
    )

    /**
     * This is the only tab that uses "ic_nav_badge_icon". The others use "ic_nav_def_badge".
     */
    private fun createProfileItem(context: Context) = BottomNavItemData(
        R.id.to_fragmentProfile, R.id.profileFragment, ProfileFragment::class.java,
        context.getString(R.string.profile),
        colorToString(context, R.color.text),
        colorToString(context, R.color.disabled),
        colorToString(context, R.color.disabled),
        "ic_nav_badge_icon",
        "ic_nav_profile_active",
        "ic_nav_profile_inactive",
        "ic_nav_profile_disabled",
        isBonusCard = false,
        isSwipable = false,
        isEnabled = true,
        isIcoMoon = false
    )

    /**
     * isIcoMoon follows the circle setting. With a circle, the title passed here is empty.
     */
    private fun createBonusCardItem(config: BonusCardItemConfig) = BottomNavItemData(
        R.id.to_bonusCard, R.id.bonusCardFragment,
        BonusCardFragment::class.java,
        config.title,
        config.activeColor,
        config.inactiveColor,
        config.disabledColor,
        "ic_nav_def_badge",
        config.qrActiveIcon,
        config.qrInactiveIcon,
        config.qrDisabledIcon,
        isBonusCard = true,
        isSwipable = false,
        isEnabled = true,
        isIcoMoon = config.isCircle
    )

    private fun createHistoryItem(context: Context) = BottomNavItemData(
        R.id.to_ordersFragment, R.id.orderHistoryFragment,
        OrderHistoryFragment::class.java,
        context.getString(R.string.history),
        colorToString(context, R.color.text),
        colorToString(context, R.color.disabled),
        colorToString(context, R.color.disabled),
        "ic_nav_def_badge",
        "ic_nav_history_active",
        "ic_nav_history_inactive",
        "ic_nav_history_disabled",
        isBonusCard = false,
        isSwipable = false,
        isEnabled = true,
        isIcoMoon = false
    )

    private fun createEstabsItem(context: Context) = BottomNavItemData(
        R.id.to_restaurantsFragment, R.id.restaurantFragment,
        EstablishmentsFragment::class.java,
        context.getString(R.string.establishments),
        colorToString(context, R.color.text),
        colorToString(context, R.color.disabled),
        colorToString(context, R.color.disabled),
        "ic_nav_def_badge",
        "ic_nav_estab_active",
        "ic_nav_estab_inactive",
        "ic_nav_estab_disabled",
        isBonusCard = false,
        isSwipable = true,
        isEnabled = true,
        isIcoMoon = false
    )

    /**
     * This tab and the DELIVERY tab share their title and icons. They differ only in action,
     * destination and fragment.
     */
    private fun createDeliveryLinkItem(context: Context) = BottomNavItemData(
        R.id.to_deliveryFragment, R.id.deliveryFragment,
        DeliveryFragment::class.java,
        context.getString(R.string.delivery),
        colorToString(context, R.color.text),
        colorToString(context, R.color.disabled),
        colorToString(context, R.color.disabled),
        "ic_nav_def_badge",
        "ic_nav_delivery_active",
        "ic_nav_delivery_inactive",
        "ic_nav_delivery_disabled",
        isBonusCard = false,
        isSwipable = true,
        isEnabled = true,
        isIcoMoon = false
    )

    private fun createDeliveryItem(context: Context) = BottomNavItemData(
        R.id.to_deliveryMapFragment, R.id.deliveryMapFragment,
        DeliveryMapFragment::class.java,
        context.getString(R.string.delivery),
        colorToString(context, R.color.text),
        colorToString(context, R.color.disabled),
        colorToString(context, R.color.disabled),
        "ic_nav_def_badge",
        "ic_nav_delivery_active",
        "ic_nav_delivery_inactive",
        "ic_nav_delivery_disabled",
        isBonusCard = false,
        isSwipable = true,
        isEnabled = true,
        isIcoMoon = false
    )

    /**
     * Lets the factories pass the context first while the extension below does the formatting.
     */
    private fun colorToString(context: Context, color: Int): String {
        return color.colorToString(context)
    }
}

// Formats a color resource as "#aarrggbb"
fun Int.colorToString(context: Context): String {
    // %08x pads to eight lowercase hex digits, alpha first. Opaque white (-1) gives "#ffffffff",
    // and 0x000000ff gives "#000000ff".
    return String.format("#%08x", ContextCompat.getColor(context, this) and 0xffffffff.toInt())
}

/**
 * Reads the whole raw resource as text, using Kotlin's default UTF-8 decoding. use closes the
 * reader, and the stream with it, even if reading fails.
 */
fun Context.loadJSONFromAsset(resId: Int): String = resources.openRawResource(resId).bufferedReader().use { it.readText() }
