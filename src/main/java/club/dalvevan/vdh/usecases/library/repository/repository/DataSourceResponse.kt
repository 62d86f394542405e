package club.dalvevan.vdh.usecases.library.repository.repository

import club.dalvevan.vdh.usecases.library.base.usecases.Event

import com.google.gson.JsonParser

import retrofit2.Response

/**
 * The answer of one data source call: the result on success, the error otherwise. A response that
 * was never marked unsuccessful counts as successful, so an empty one means "nothing to report".
 * A failed response may still carry a result (e.g. the cached copy when the server refused).
 */
class DataSourceResponse<out T> {

    var result: @UnsafeVariance T? = null
        private set

    var error: DataSourceError? = null
        private set

    val isSuccessful: Boolean get() = error == null

    fun successful(data: @UnsafeVariance T?): DataSourceResponse<T> {
        result = data
        error = null
        return this
    }

    fun unSuccessful(code: Int, message: String, isBadRequest: Boolean): DataSourceResponse<T> {
        error = DataSourceError(code, isBadRequest, errorMessage = message)
        return this
    }

    fun unSuccessful(error: DataSourceError, data: @UnsafeVariance T? = result): DataSourceResponse<T> {
        this.error = error
        result = data
        return this
    }

    /**
     * A 2xx answer gives its body; any other status gives an error with that status and the
     * message the server put in its error body ("message", else "error", else the raw body).
     */
    fun convertToDataSource(response: Response<out @UnsafeVariance T>): DataSourceResponse<T> =
        if (response.isSuccessful) successful(response.body())
        else unSuccessful(response.code(), errorMessage(response), true)

    /**
     * success gets the result when there is one; otherwise error gets the failure (a successful
     * answer without a body counts as a failure here, so success never sees null).
     */
    fun getResultSafe(success: (T) -> Unit, error: (Event<DataSourceError>) -> Unit) {
        val data = result
        if (isSuccessful && data != null) success(data)
        else error(Event(this.error ?: DataSourceError(-1, false, errorMessage = "Empty response")))
    }

    private fun errorMessage(response: Response<*>): String {
        val body = response.errorBody()?.string().orEmpty()
        return try {
            val json = JsonParser.parseString(body).asJsonObject
            (json.get("message") ?: json.get("error"))?.asString ?: body
        } catch (e: Exception) {
            body.ifEmpty { response.message() }
        }
    }
}
