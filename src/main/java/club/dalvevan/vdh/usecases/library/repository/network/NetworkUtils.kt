/*
 * Checks whether a network is connected, and launches coroutines with a handler attached. The
 * handler logs any uncaught throwable through Timber and then passes it to the onError callback,
 * which does nothing by default.
 */
package club.dalvevan.vdh.usecases.library.repository.network

import android.content.Context
import android.net.ConnectivityManager
import club.dalvevan.vdh.usecases.library.repository.exceptions.NoConnectivityException
import club.dalvevan.vdh.usecases.library.repository.exceptions.ParseException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

fun isOnline(context: Context): Boolean {
    val connMgr = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when no network is active, so the function returns false in that
    // case.
    val networkInfo = connMgr.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

fun CoroutineScope.launchSafe(
    onError: (Throwable) -> Unit = {},
    block: suspend () -> Unit
): Job =
    launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // All three branches call onError the same way, so every throwable reaches the callback.
        when (throwable) {
            is NoConnectivityException -> onError(throwable)
            is ParseException -> onError(throwable)
            else -> onError(throwable)
        }
    }) {
        block()
    }
