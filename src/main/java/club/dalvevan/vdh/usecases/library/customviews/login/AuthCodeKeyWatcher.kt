package club.dalvevan.vdh.usecases.library.customviews.login

import android.view.KeyEvent
import android.view.View

/**
 * Backspace in an empty field erases the field before it; onErased then gets the number of
 * fields still filled (the index of the field to select).
 */
class AuthCodeKeyWatcher(
    private val views: Array<AuthCodeErasableEditText>,
    private val onErased: (Int) -> Unit
) {

    init {
        views.forEachIndexed { index, view ->
            view.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) {
                    return@OnKeyListener false
                }
                if (view.text.isNullOrEmpty() && index > 0) {
                    views[index - 1].setText("")
                    onErased(index - 1)
                    true
                } else false
            })
        }
    }
}
