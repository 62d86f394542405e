package club.dalvevan.vdh.usecases.library.repository.repository

/**
 * Why a data source call failed. isBadRequest is true when the server answered with an error
 * status (errorCode is then that status) and false for a failure on this side (errorCode -1, the
 * cause in throwable).
 */
data class DataSourceError(
    val errorCode: Int,
    val isBadRequest: Boolean,
    val throwable: Throwable? = null,
    val errorMessage: String = throwable?.message ?: ""
) {
    /**
     * The name the callers read isBadRequest by.
     */
    val serverError: Boolean get() = isBadRequest
}
