/*
 * Handler for a Unit result that does nothing, used by clearBasket.
 */
package club.dalvevan.vdh.delivery.viewmodel

internal object ClearUnitHandler : (Unit) -> Unit {
    override fun invoke(unit: Unit) {}

}
