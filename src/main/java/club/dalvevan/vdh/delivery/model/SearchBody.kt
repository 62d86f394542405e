/*
 * Holds the search text, which Gson reads and writes under the key "search", in a parcelable
 * object.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchBody(
    @Expose
    @SerializedName("search")
    var searchText: String,
) : Parcelable
