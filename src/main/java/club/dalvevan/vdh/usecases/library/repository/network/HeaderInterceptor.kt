package club.dalvevan.vdh.usecases.library.repository.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every request for a JSON answer; headers the request already sets are kept.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Accept") == null) builder.header("Accept", "application/json")
        return chain.proceed(builder.build())
    }
}
