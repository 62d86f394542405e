/*
 * Gson-mapped news page: the payload array becomes NewsContentObject items and meta becomes a
 * Pagination.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsResponseObject(
    @Expose
    @SerializedName("payload")
    val newsContentObject: ArrayList<NewsContentObject>,
    @Expose
    @SerializedName("meta")
    val pagination: Pagination,
)
