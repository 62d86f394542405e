package club.dalvevan.vdh.usecases.library.base.usecases

/**
 * Wraps a value delivered through LiveData or the bus so that it is acted on once:
 * contentIfNotHandled gives the value on the first read and null on every later one,
 * peekContent always gives it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
