package club.dalvevan.vdh.usecases.library.customviews.other.view

import android.view.View

import club.dalvevan.vdh.usecases.library.customviews.other.FieldType

/**
 * One row of the other-items list. Resources are ids: iconRes and amountBgRes drawables,
 * textColor, bgColor and amountTextColor colours. An item with amountBgRes shows an amount
 * badge; an item with switchAction shows a switch whose user changes go to switchAction.
 */
data class OtherItemData(
    val iconRes: Int,
    val title: String,
    val type: FieldType,
    val textColor: Int,
    val bgColor: Int,
    val clickAction: (View) -> Unit = {},
    val amountBgRes: Int? = null,
    val amountTextColor: Int? = null,
    val switchAction: ((Boolean) -> Unit)? = null
)
