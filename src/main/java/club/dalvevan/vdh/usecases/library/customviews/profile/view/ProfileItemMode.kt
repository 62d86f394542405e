package club.dalvevan.vdh.usecases.library.customviews.profile.view

/**
 * How an item's value is entered: TEXT typed in; NOT_TEXT set by the item's onImmovableClicked
 * (e.g. a date picker); SPINNER chosen from the item's spinnerList.
 */
enum class ProfileItemMode {
    TEXT, NOT_TEXT, SPINNER
}
