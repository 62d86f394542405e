/*
 * Callback that receives the coordinates behind a tapped distance element.
 */
package club.dalvevan.vdh.view.establishment

interface DistanceClickListener {
    fun onDistanceClicked(latitude: Float, longitude: Float)
}
