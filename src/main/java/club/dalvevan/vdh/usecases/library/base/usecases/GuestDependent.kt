package club.dalvevan.vdh.usecases.library.base.usecases

/**
 * Runs doWhenGuest for a guest and doWhenUser for a signed-in user.
 */
fun guestDependentFun(isGuest: Boolean, doWhenGuest: () -> Unit, doWhenUser: () -> Unit) {
    if (isGuest) doWhenGuest() else doWhenUser()
}
