/*
 * Holds user profile fields to be serialized by Gson, with each property mapped to the JSON key in
 * its SerializedName; every field is nullable.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

data class UserDataObject(
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("sex") val sex: Int?,
    @SerializedName("city") val cityId: String?,
    @SerializedName("send_notifications") val sendNotification: Int?
)
