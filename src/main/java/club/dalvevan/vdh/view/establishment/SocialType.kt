package club.dalvevan.vdh.view.establishment

/**
 * The kinds of link a restaurant can have in its social links dialog.
 */
enum class SocialType {
    Facebook,
    Instagram,
    Site
}
