/*
 * Lets an implementer expose and change whether back presses are allowed.
 */
package club.dalvevan.vdh.view.activity.interfaces

interface OnBackPressedSelector {

    fun isBackPressedEnabled(): Boolean
    fun setBackPressedEnabled(isBackPressedEnabled: Boolean)
}
