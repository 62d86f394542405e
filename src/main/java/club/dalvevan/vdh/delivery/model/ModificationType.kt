/*
 * Selection mode of a category; the constant names serve as JSON and Parcel values, so renaming
 * one changes both formats.
 */
package club.dalvevan.vdh.delivery.model

enum class ModificationType {
    multiple,
    single
}
