/*
 * Possible outcomes of a check: OK, less, too much, out of radius.
 */
package club.dalvevan.vdh.delivery.viewmodel

enum class ChangeValidationStatus {
    OK,
    LESS,
    TOO_MUCH,
    OUT_OF_RADIUS
}
