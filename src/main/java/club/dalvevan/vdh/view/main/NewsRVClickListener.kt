/*
 * Callback for a tap on a news row, with its position, holder and item.
 */
package club.dalvevan.vdh.view.main

import club.dalvevan.vdh.model.network.dtos.NewsContentObject

interface NewsRVClickListener {
    fun onNewsClicked(position : Int, view : NewsRecyclerViewAdapter.NewsVH, newsContentObject: NewsContentObject)
}
