package club.dalvevan.vdh.usecases.library.customviews.profile.view

/**
 * CREATE: a form being filled for the first time, whose empty fields are not marked as errors
 * before the user changes them. EDIT: existing data, every invalid field is marked at once.
 */
enum class ProfileEditModel {
    EDIT, CREATE
}
