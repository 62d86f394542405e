package club.dalvevan.vdh.usecases.library.bottomnavview

/**
 * Told once the tab views of a BottomCircleNavLayout are laid out.
 */
interface OnBottomNavCreated {
    fun onCreated()
}
