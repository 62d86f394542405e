/*
 * Turns failures into modal error dialogs. Local throwables are mapped by type to fixed string
 * resources, and server errors are mapped by HTTP code. Codes 401 and 498 get a non-cancelable
 * dialog whose button publishes an event on RxBusGlobal; any other code shows the server's own
 * message. Every path ends in showDialog, which keeps a single dialog reference and ignores new
 * requests while that dialog is visible. convertToAnalog maps the same throwable types to an
 * integer code instead of showing a dialog.
 */
package club.dalvevan.vdh.usecases

import android.content.Context
import club.dalvevan.vdh.R
import club.dalvevan.vdh.di.scopes.ActivityScope
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.repository.exceptions.NoConnectivityException
import club.dalvevan.vdh.usecases.library.repository.exceptions.ParseException
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.utils.getText
import club.dalvevan.vdh.view.dialog.ErrorDialog
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import javax.inject.Inject

@ActivityScope
class ErrorHandler @Inject constructor(val context: Context) {

    /**
     * Holds the most recently created dialog; it is replaced only when it is null or no longer
     * showing, so an error arriving while one is visible is dropped.
     */
    var errorDialog: ErrorDialog? = null

    /**
     * Returns the ordinal of the matching ExceptionAnalog (for example, SocketTimeoutException
     * gives 2) and -1 for any other throwable, so reordering the enum changes these codes.
     */
    fun convertToAnalog(throwable: Throwable): Int =
        when (throwable) {
            is NoConnectivityException -> ExceptionAnalog.NO_INTERNET.ordinal
            is ParseException -> ExceptionAnalog.PARSE.ordinal
            is SocketTimeoutException -> ExceptionAnalog.TIMEOUT.ordinal
            else -> -1
        }

    fun handleInternalError(throwable: Throwable) {
        when (throwable) {
            is NoConnectivityException -> {
                val mgs = context.resources.getString(R.string.no_internet_android)
                showDialog(
                    DialogContent(
                        title = mgs
                    ))
            }
            is ParseException -> {
                val mgs = context.resources.getString(R.string.error_default)
                showDialog(
                    DialogContent(
                        title = mgs
                    ))
            }
            is SocketTimeoutException -> {
                val mgs = context.resources.getString(R.string.error_default)
                showDialog(
                    DialogContent(
                        title = mgs
                    ))
            }
            else -> {
                // The throwable's message may be null; the default error resource is passed along
                // with it to getText.
                val mgs = context.getText(throwable.message, R.string.error_default)
                showDialog(
                    DialogContent(
                        title = mgs
                    ))
            }
        }
    }

    /**
     * Returns true only for 401 and 498, the codes it shows its own dialog for; false tells the
     * caller the code is still unhandled.
     */
    fun handleServerError(code: Int): Boolean {
        when (code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val mgs = context.resources.getString(R.string.error_unauthorized_text)
                val btn = context.resources.getString(R.string.error_unauthorized_btn)
                // With cancelable false the user can only leave through the button, which
                // publishes EventLogout.
                showDialog(DialogContent(
                    title = mgs,
                    positiveActionText = btn,
                    positioveFun = { RxBusGlobal.publish(RxEvent.EventLogout(true)) },
                    cancelable = false
                ))
                return true
            }
            // Server reports that this app version is no longer supported
            498 -> {
                val mgs = context.resources.getString(R.string.dialog_version_deprecated)
                val btn = context.resources.getString(android.R.string.ok)
                showDialog(
                    DialogContent(
                        title = mgs,
                        positiveActionText = btn,
                        positioveFun = { RxBusGlobal.publish(RxEvent.EventOpenGooglePlay(true)) },
                        cancelable = false
                    )
                )
                return true
            }
            else -> return false
        }
    }

    /**
     * Shows the specific dialog for a known code, otherwise falls back to the error message
     * carried by the DataSourceError.
     */
    fun handleAllServerErrors(error: DataSourceError) {
        val hasDialogErrorHandled = handleServerError(error.errorCode)

        if (!hasDialogErrorHandled) {
            showDialog(
                DialogContent(
                    title = error.errorMessage
                ))
        }
    }

    fun showDialog(dialogContent: DialogContent) {
        // If a dialog is already visible, the new content is discarded rather than stacked.
        if (errorDialog != null) {
            val isShowing = errorDialog?.isShowing
            if (isShowing!!) {
                return
            }
        }

        // Each accepted request builds a fresh dialog, so the field always refers to the one
        // currently shown.
        errorDialog =
            ErrorDialog(
                context = context,
                dialogContent = dialogContent
            )
        errorDialog!!.show()
    }
}
