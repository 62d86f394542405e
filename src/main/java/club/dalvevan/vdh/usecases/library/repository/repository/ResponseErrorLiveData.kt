package club.dalvevan.vdh.usecases.library.repository.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import club.dalvevan.vdh.usecases.library.base.usecases.Event

/**
 * Carries each failure once, as the Event that DataSourceResponse.getResultSafe hands its error
 * callback.
 */
class ResponseErrorLiveData : MutableLiveData<Event<DataSourceError>>() {

    /**
     * Handles each failure once: successBlock gets its message whatever the failure, then
     * serverErrorBlock gets the error when the server answered with one, or internetErrorBlock the
     * cause of a failure on this side (no connection, an exception).
     */
    fun observe(
        owner: LifecycleOwner,
        successBlock: (String) -> Unit,
        serverErrorBlock: (DataSourceError) -> Unit = {},
        internetErrorBlock: (Throwable) -> Unit = {}
    ) {
        observe(owner, Observer { event ->
            event.contentIfNotHandled?.let { error ->
                successBlock(error.errorMessage)
                if (error.isBadRequest) serverErrorBlock(error)
                else internetErrorBlock(error.throwable ?: Exception(error.errorMessage))
            }
        })
    }
}
