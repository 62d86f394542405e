/*
 * Builds a dialog description whose layout resource is picked from a size type, then turns it into
 * a TemplateBeautyDialog. Constructing DialogBuilder runs the inner Factory once and keeps the
 * resulting Dialog, so getDialog hands out that same mutable instance each time. Callers chain
 * setters on it and finish with build, which reads whatever values the fields hold at that moment.
 */
package club.dalvevan.vdh.view.dialog

import club.dalvevan.vdh.R

class DialogBuilder(val type: DialogType) {
    enum class DialogType {
        SMALL, LARGE
    }

    /**
     * Runs once per DialogBuilder, so setter chains made through separate getDialog calls all
     * change one shared Dialog.
     */
    private val dialog: Dialog = Factory().getDialog(type)
    fun getDialog(): Dialog = dialog

    private inner class Factory {
        /**
         * The when is used as a value, so it must cover every DialogType; adding an enum constant
         * without a branch here fails to compile.
         */
        internal fun getDialog(type: DialogType): Dialog =
            when (type) {
                DialogType.SMALL -> {
                    Dialog()
                        .layoutId(R.layout.dialog_small_template)
                }

                DialogType.LARGE -> {
                    Dialog()
                        .layoutId(R.layout.dialog_template)
                }
            }
    }

    /**
     * Defaults when unset are layoutId 0, empty image lists, null viewList and onItemList, both
     * flags true and callbacks that do nothing.
     */
    data class Dialog(
        var layoutId: Int = 0,
        var title: String? = null,
        var description: String? = null,
        var imageId: Int = 0,
        var imageRightIdList: ArrayList<Int?> = arrayListOf(),
        var imageLeftIdList: ArrayList<Int?> = arrayListOf(),
        var viewList: ArrayList<Int>? = null,
        var isClosable: Boolean = true,
        var isCancelable: Boolean = true,
        var onItemClickAction: (Int) -> Unit = { _ -> },
        var onItemList: ArrayList<String>? = null,
        var onOkBtnClickAction: () -> Unit = {},
        var onOkBtnText: String? = null,
        var onCloseBtnText: String? = null,
        var onCloseBtnClickAction: () -> Unit = {}
    ) {
        // Each setter uses apply and returns this same Dialog, so
        // getDialog().title("A").isCancelable(false).build() edits one object.
        fun layoutId(layoutId: Int) = apply { this.layoutId = layoutId }
        fun title(title: String) = apply { this.title = title }
        fun description(description: String) = apply { this.description = description }
        fun imageId(imageId: Int) = apply { this.imageId = imageId }
        fun viewList(viewList: ArrayList<Int>) = apply { this.viewList = viewList }
        fun isClosable(isClosable: Boolean) = apply { this.isClosable = isClosable }
        fun isCancelable(isCancelable: Boolean) = apply { this.isCancelable = isCancelable }
        // The list is stored as the given reference, so the caller's later changes to it show up
        // in the next build.
        fun imageRightIdList(imageRightIdList: ArrayList<Int?>) =
            apply { this.imageRightIdList = imageRightIdList }

        fun imageLeftIdList(imageLeftIdList: ArrayList<Int?>) =
            apply { this.imageLeftIdList = imageLeftIdList }

        fun onItemClickAction(onItemClickAction: (Int) -> Unit) =
            apply { this.onItemClickAction = onItemClickAction }

        fun onItemList(onItemList: ArrayList<String>) = apply { this.onItemList = onItemList }
        fun onOkBtnClickAction(onOkBtnClickAction: () -> Unit) =
            apply { this.onOkBtnClickAction = onOkBtnClickAction }

        fun onCloseBtnClickAction(onCloseBtnClickAction: () -> Unit) =
            apply { this.onCloseBtnClickAction = onCloseBtnClickAction }

        fun onOkBtnText(onOkBtnText: String) = apply { this.onOkBtnText = onOkBtnText }
        fun onCloseBtnText(onCloseBtnText: String) = apply { this.onCloseBtnText = onCloseBtnText }

        // Arguments are positional, and isClosable and isCancelable come right after imageId,
        // ahead of the image lists, unlike the field order above. Each call makes a new dialog
        // from the current field values.
        fun build() = TemplateBeautyDialog(
            layoutId,
            title,
            description,
            imageId,
            isClosable,
            isCancelable,
            imageRightIdList,
            imageLeftIdList,
            viewList,
            onItemClickAction,
            onItemList,
            onOkBtnClickAction,
            onOkBtnText,
            onCloseBtnText,
            onCloseBtnClickAction
        )
    }
}
