/*
 * Holds the shared header values that CustomHeaderInterceptor reads on each request.
 */
package club.dalvevan.vdh.model.network

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomHeaders @Inject constructor() {
    var firebaseToken = ""
    /**
     * Holds only the language code, read once at creation, for example "en".
     */
    var locale: String = Locale.getDefault().language
    val appName = "club.dalvevan.vdh"
    var appVersion = "1.0"
    var version: String = "2.0.0"
}
