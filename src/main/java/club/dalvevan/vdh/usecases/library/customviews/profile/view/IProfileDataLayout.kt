package club.dalvevan.vdh.usecases.library.customviews.profile.view

/**
 * The profile form: one ProfileItemView per ProfileItemData, in list order.
 */
interface IProfileDataLayout {
    /**
     * Builds the fields; listener is called after every change of a field's value.
     */
    fun setInitData(list: List<ProfileItemData>, model: ProfileEditModel, listener: OnChangedListener)

    /**
     * Builds the fields again from a new list, with the model and listener of setInitData.
     */
    fun udpate(list: List<ProfileItemData>)

    fun getItems(): List<ProfileItemView>
}
