/*
 * Carries paging metadata from a list response: the current page, page size, totals and page
 * count, all declared var so they can be reassigned after parsing.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Pagination(
        @Expose @SerializedName("page") var page : Int,
        @Expose @SerializedName("page_size") var pageSize : Int,
        @Expose @SerializedName("total")  var total : Int,
        @Expose @SerializedName("result_total") var resultTotal : Int,
        @Expose @SerializedName("total_pages") var totalPages : Int
)
