/*
 * Maps the JSON editable and items lists; items entries are nullable FieldType values, so readers
 * must handle null entries.
 */
package club.dalvevan.vdh.config.pojos.general

import club.dalvevan.vdh.config.ProfileItemType
import club.dalvevan.vdh.usecases.library.customviews.other.FieldType

import com.google.gson.annotations.SerializedName

data class Profile(
  @SerializedName("editable")
  val editable: ArrayList<ProfileItemType>,
  @SerializedName("items")
  val items: ArrayList<FieldType?>
)
