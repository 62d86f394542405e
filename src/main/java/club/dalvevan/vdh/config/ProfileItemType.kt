/*
 * Profile fields named in the config JSON. Gson maps each snake_case string, such as "first_name",
 * to its constant, and an unknown string to null.
 */
package club.dalvevan.vdh.config

import com.google.gson.annotations.SerializedName

enum class ProfileItemType{
    @SerializedName("first_name") FIRST_NAME,
    @SerializedName("last_name") LAST_NAME,
    @SerializedName("email") EMAIL,
    @SerializedName("birthday") BIRTHDAY,
    @SerializedName("city") CITY,
    @SerializedName("sex") SEX,
    @SerializedName("facebook") FACEBOOK,
    @SerializedName("instagram") INSTAGRAM
}
