package club.dalvevan.vdh.usecases.library.customviews.profile

import club.dalvevan.vdh.usecases.library.base.util.validateEmail
import club.dalvevan.vdh.usecases.library.base.util.validateName

/**
 * The field checks of the profile form, as values for ProfileItemData.validator.
 */
class Validator {
    val validateNameFun: (String) -> Boolean = { validateName(it) }
    val validateEmailFun: (String) -> Boolean = { validateEmail(it) }
}
