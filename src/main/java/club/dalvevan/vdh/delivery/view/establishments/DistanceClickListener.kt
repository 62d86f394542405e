/*
 * Callback that receives an establishment's coordinates when its distance view is tapped.
 */
package club.dalvevan.vdh.delivery.view.establishments

interface DistanceClickListener {
    fun onDistanceClicked(latitude: Float, longitude: Float)
}
