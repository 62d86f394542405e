/*
 * Three states of a location permission request: pending, refused, or allowed.
 */
package club.dalvevan.vdh.viewmodel

enum class LOCATION_PERMISSION {
    IN_PROCESS,
    DENIED,
    GRANTED
}
