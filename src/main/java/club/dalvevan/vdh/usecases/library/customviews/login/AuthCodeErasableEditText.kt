package club.dalvevan.vdh.usecases.library.customviews.login

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatEditText

/**
 * One digit of an SMS code. Its background is the active one when filled and the inactive one
 * when empty; animateBackground makes the empty field pulse (fade in, fade out) until
 * stopBackgroundAnimation or the next toggle.
 */
class AuthCodeErasableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var activeBg: Drawable? = null
    private var inactiveBg: Drawable? = null
    private var fadeInDuration = 300L
    private var fadeOutDuration = 300L
    private var animator: ValueAnimator? = null
    private var isActive = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
        isCursorVisible = false
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(AuthCodeTextWatcher.MAX_PASTE_LENGTH))
    }

    /**
     * first: the active (filled) background, second: the inactive one.
     */
    fun setBackgrounds(backgrounds: Pair<Drawable?, Drawable?>) {
        activeBg = backgrounds.first
        inactiveBg = backgrounds.second
        toggleBackground(isActive)
    }

    fun setFadeInAnimDuration(duration: Int) {
        fadeInDuration = duration.toLong()
    }

    fun setFadeOutAnimDuration(duration: Int) {
        fadeOutDuration = duration.toLong()
    }

    fun toggleBackground(active: Boolean) {
        stopBackgroundAnimation()
        isActive = active
        background = if (active) activeBg else inactiveBg
    }

    fun animateBackground() {
        stopBackgroundAnimation()
        val bg = (if (isActive) activeBg else inactiveBg)?.mutate() ?: return
        background = bg
        animator = ValueAnimator.ofInt(255, 80, 255).apply {
            duration = fadeOutDuration + fadeInDuration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { bg.alpha = it.animatedValue as Int }
            start()
        }
    }

    fun stopBackgroundAnimation() {
        animator?.cancel()
        animator = null
        background?.alpha = 255
    }
}
