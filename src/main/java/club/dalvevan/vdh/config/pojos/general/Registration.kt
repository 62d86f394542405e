/*
 * Maps the JSON items array to the editable list of ProfileItemType values.
 */
package club.dalvevan.vdh.config.pojos.general

import club.dalvevan.vdh.config.ProfileItemType

import com.google.gson.annotations.SerializedName

data class Registration(
  @SerializedName("items")
  val editable: ArrayList<ProfileItemType>
)
