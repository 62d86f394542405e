package club.dalvevan.vdh.usecases.library.customviews.profile.view

/**
 * Called after the value of any item of a ProfileDataLayout changed.
 */
interface OnChangedListener {
    fun onChanged()
}
