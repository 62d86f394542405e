package club.dalvevan.vdh.usecases.library.customviews.profile.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView

/**
 * One field of the profile form. id tells the fields apart in ProfileDataManager.dataPairSet;
 * text is the starting value; validator decides whether a value is acceptable.
 * isImmovable: a click on the field calls onImmovableClicked with the current text, the field and
 * its icon. immovableRes: the icon at the end of the field, whose click calls onDrawableClicked
 * (on a SPINNER item it opens the list like the field). spinnerList: the values of a SPINNER
 * item. colorError (a colour) is the text colour of an invalid value; itemBgRes (a colour) is the
 * field's background.
 */
class ProfileItemData(
    val mode: ProfileItemMode,
    val id: Int,
    val hint: String,
    val text: String?,
    val validator: (String) -> Boolean,
    val isImmovable: Boolean = false,
    val onImmovableClicked: (String, EditText, ImageView) -> Unit = { _, _, _ -> },
    val immovableRes: Int? = null,
    val onDrawableClicked: (View) -> Unit = {},
    val spinnerList: Array<String>? = null,
    val colorError: Int? = null,
    val itemBgRes: Int? = null
)
