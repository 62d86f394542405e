package club.dalvevan.vdh.usecases.library.customviews.incrdecrview

/**
 * A number between a minimum and a maximum, changed by one with its minus and plus buttons.
 */
interface IIncrDecrView {
    fun setCurrentNumber(number: Int)
    fun getCurrnentNumber(): Int
    fun setMinNumber(min: Int)
    fun setMaxNumber(max: Int)
    fun setOnNumberChangedListener(listener: OnNumberChangedListener)
}
