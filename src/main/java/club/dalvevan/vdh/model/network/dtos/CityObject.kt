package club.dalvevan.vdh.model.network.dtos

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A city the chain works in; id is what the user's profile and establishments refer to.
 */
@Parcelize
data class CityObject(
    @Expose
    @SerializedName("id") val id: String,

    @Expose
    @SerializedName("name") val cityName: String
) : Parcelable
