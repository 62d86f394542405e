/*
 * Where a date falls against one window: inside, after, before.
 */
package club.dalvevan.vdh.view.delivery.checkout.timepicker.reselector

enum class DateRangeCheckResult { CONTAINS, MORE, LESS }
