package club.dalvevan.vdh.usecases.library.customviews.profile

import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileItemData
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileItemView

/**
 * Holds the form's items and checks the values: those of the fields given to setLayout, or the
 * items' starting texts while no fields are set.
 */
open class ProfileDataManager {

    @JvmField
    protected val profileItemDataList: ArrayList<ProfileItemData> = ArrayList()

    private var items: List<ProfileItemView>? = null

    fun getProfileItemDataList(): ArrayList<ProfileItemData> = profileItemDataList

    /**
     * The fields whose values are checked and sent from now on.
     */
    fun setLayout(items: List<ProfileItemView>) {
        this.items = items
    }

    /**
     * (item id, current value) of every field.
     */
    val dataPairSet: ArrayList<Pair<Int, String>>
        get() = ArrayList(values().map { Pair(it.first.id, it.second) })

    /**
     * True when every value passes its item's validator.
     */
    fun validate(): Boolean = values().all { it.first.validator(it.second) }

    /**
     * True when every value is valid and at least one differs from its item's starting text.
     */
    fun validateAndCompare(): Boolean = validate() && values().any { it.second != (it.first.text ?: "") }

    private fun values(): List<Pair<ProfileItemData, String>> =
        items?.map { Pair(it.data, it.text) } ?: profileItemDataList.map { Pair(it, it.text ?: "") }
}
