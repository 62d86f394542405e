/*
 * Receives the number after each change made by an IncrDecrView.
 */
package club.dalvevan.vdh.usecases.library.customviews.incrdecrview

interface OnNumberChangedListener {
    fun onChanged(currentNumber: Int)
}
