/*
 * An OkHttp interceptor that stops each request before it is sent when isOnline reports no
 * connected network.
 */
package club.dalvevan.vdh.usecases.library.repository.network

import android.content.Context
import club.dalvevan.vdh.usecases.library.repository.exceptions.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response

class NoInternetInterceptor(
    private val context: Context
) : Interceptor {
    @Throws(NoConnectivityException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throwing here aborts the call, so the caller gets the IOException subclass instead of a
        // response.
        if (!isOnline(context)) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}
