package club.dalvevan.vdh.view.establishment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the restaurant's social links dialog: which link it opens, its label and its icon.
 */
data class SocialItem(val id: SocialType, @StringRes val title: Int, @DrawableRes val icon: Int)
