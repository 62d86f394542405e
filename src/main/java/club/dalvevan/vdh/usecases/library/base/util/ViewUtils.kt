package club.dalvevan.vdh.usecases.library.base.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Lets a multi-line field scroll its own text inside a scrolling parent: while the focused field
 * is touched, the parent does not take the gesture.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.applyInternalScroll() {
    setOnTouchListener { view, event ->
        if (view.hasFocus()) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (event.actionMasked == MotionEvent.ACTION_UP ||
                event.actionMasked == MotionEvent.ACTION_CANCEL) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        false
    }
}

/**
 * Takes the action with the back stack cleared: everything up to and including clearUpToId is
 * popped first, so back does not return to those screens.
 */
fun navigateClearStack(navController: NavController, clearUpToId: Int, actionId: Int) {
    navController.navigate(
        actionId,
        null,
        NavOptions.Builder().setPopUpTo(clearUpToId, true).build()
    )
}
