package club.dalvevan.vdh.model.network.dtos

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * percent is null when the response omits "max_percent".
 */
@Parcelize
data class BonusPayment constructor(

    @SerializedName("max_percent")
    @Expose
    val percent: Int?
) : Parcelable
