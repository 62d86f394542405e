package club.dalvevan.vdh.usecases.library.base.usecases

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports every unsuccessful response to the app as an EventServerError on RxBusGlobal and
 * passes the response on unchanged, so the caller still sees it.
 */
class ErrorHandleInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            RxBusGlobal.publish(EventServerError(response.code()))
        }
        return response
    }
}
