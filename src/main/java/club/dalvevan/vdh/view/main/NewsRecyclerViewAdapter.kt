/*
 * Adapts a list of NewsContentObject for a paginated RecyclerView, on top of
 * PaginationRecyclerViewAdapter. Each item becomes a NewsVH row. While the inherited isLoading or
 * isError flag is set, one extra footer row at position news.size shows a spinner or an error
 * layout. getItemCount and getItemViewType must agree on that footer, and onCreateViewHolder maps
 * each type to its holder. Binding fills title, subtitle, an optional date and an image, and
 * forwards row taps to the NewsRVClickListener.
 */
package club.dalvevan.vdh.view.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.network.dtos.NewsContentObject
import club.dalvevan.vdh.usecases.pagination.PaginationRecyclerViewAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import java.text.SimpleDateFormat
import java.util.Locale

class NewsRecyclerViewAdapter(
    val appContext: Context,
    val glide: RequestManager,
    val listener: NewsRVClickListener,
    val news: ArrayList<NewsContentObject>,
    val token: String
) : PaginationRecyclerViewAdapter<NewsContentObject>(appContext, news.size) {
    /**
     * View type for news rows. In onCreateViewHolder, any type other than LOADING or ERROR ends in
     * the else branch and builds a NewsVH.
     */
    private val OTHER = 1
    /**
     * Resolved once from the dimension resource and handed to every NewsVH.
     */
    private val radius: Float = appContext.resources.getDimension(R.dimen._8sdp)
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            LOADING -> {
                LoadingVH(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.loading_progressbar,
                        parent,
                        false
                    )
                )
            }
            ERROR -> {
                ErrorVH(
                    LayoutInflater.from(context).inflate(
                        R.layout.local_error,
                        parent,
                        false
                    )
                )
            }
            else ->
                NewsVH(
                    LayoutInflater.from(context).inflate(R.layout.news_list_item, parent, false),
                    radius
                )
        }
    }

    /**
     * With 10 items while loading, positions 0–9 are OTHER and position 10 is LOADING. isLoading
     * is checked first, so if both flags are set the footer shows loading.
     */
    override fun getItemViewType(position: Int): Int {
        if (isLoading) {
            return if (position == news.size) LOADING else OTHER
        } else if (isError) {
            return if (position == news.size) ERROR else OTHER
        }
        return OTHER
    }

    override fun getItemCount(): Int {
        // The single footer row exists only while loading or in error, matching the position that
        // getItemViewType gives the footer type.
        return if (isLoading || isError) {
            news.size + 1
        } else {
            news.size
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is NewsVH -> {
                // Only NewsVH rows are bound here; the footer holders get no data. NewsVH exists
                // only for positions below news.size, so the index is always in range.
                val newsItem = news[position]

                holder.title.text = newsItem.description.title
                holder.description.text = newsItem.description.subtitle

                // Visibility is set in both branches because holders are recycled: a row that hid
                // its date earlier must show it again.
                holder.date.apply {
                    newsItem.start?.let {
                        holder.date.text = dateFormat.format(it)
                        visibility = View.VISIBLE
                    } ?: run {
                        visibility = View.GONE
                    }
                }

                // The listener gets the position as it was at bind time, along with the holder and
                // the item.
                holder.itemView.setOnClickListener {
                    listener.onNewsClicked(position, holder, newsItem)
                }
                Glide.with(appContext).load(newsItem.imagesList.original)
                    .centerInside()
                    .placeholder(App.generalIcons.placeholderId)
                    .into(holder.imageIV)

                holder.itemView.apply {
                    // Clips the row's children to its outline, so the image follows the shape of
                    // the row's background.
                    clipToOutline = true
                }

            }
        }
    }

    /**
     * Looks up the row's views once, so binding does not call findViewById each time.
     */
    class NewsVH(itemView: View, curveRadius: Float) : RecyclerView.ViewHolder(itemView) {
        var imageIV: ImageView = itemView.findViewById(R.id.news_list_item_iv)
        var container: ConstraintLayout = itemView.findViewById(R.id.news_list_item_container)
        var title: TextView = itemView.findViewById(R.id.news_list_item_title_tv)
        var date: TextView = itemView.findViewById(R.id.news_list_item_date)
        var description: TextView = itemView.findViewById(R.id.news_list_item_description_tv)
    }
}
