/*
 * Lists the three contexts in which a basket bar can be shown.
 */
package club.dalvevan.vdh.delivery.view

enum class BasketType{
    ESTAB, CATALOG, CHECKOUT
}
