package club.dalvevan.vdh.usecases.library.base.usecases

/**
 * Published on RxBusGlobal by ErrorHandleInterceptor for every unsuccessful HTTP response, with
 * its status code.
 */
data class EventServerError(val code: Int)
