package club.dalvevan.vdh.model.network

import android.os.Build
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class CustomHeaderInterceptor @Inject constructor(val headers: CustomHeaders) :
    Interceptor {

    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Fields are read from the shared CustomHeaders on every request, so later changes apply.
        // addHeader appends, so an existing header gets a second value. Example User-Agent:
        // club.dalvevan.vdh/1.0 Android/release(33sdk).
        val requestBuilder = request.newBuilder()
            .addHeader(
                "User-Agent",
                "${headers.appName}/${headers.appVersion} Android/release(${Build.VERSION.SDK_INT}sdk)"
            )
            .addHeader("Firebase-Token", headers.firebaseToken)
            .addHeader("Locale", headers.locale)
            .addHeader("Version", headers.version)
        return chain.proceed(requestBuilder.build())
    }

}
