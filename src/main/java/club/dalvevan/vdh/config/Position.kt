/*
 * Vertical placements that ViewConfigJsonAdapter turns into constraint vertical bias values.
 */
package club.dalvevan.vdh.config

enum class Position{
    center, top, bottom
}
