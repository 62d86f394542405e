/*
 * Contract that supplies a Context and deletes the item at a position.
 */
package club.dalvevan.vdh.usecases

import android.content.Context

interface ISwipeToDelete {
    fun getContext(): Context

    fun deleteItem(position: Int)
}
