package club.dalvevan.vdh.usecases.library.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import club.dalvevan.vdh.usecases.library.base.usecases.Event

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import retrofit2.HttpException

import timber.log.Timber

/**
 * A ViewModel that is also the coroutine scope of its work (main thread; one failing child does
 * not cancel the others) and keeps its Rx subscriptions. Both end when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    private val job = SupervisorJob()
    private val disposables = CompositeDisposable()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * The HTTP status code of a failed call, or -1 for any other error.
     */
    val errorEvent = MutableLiveData<Event<Int>>()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Logs the error and posts its code to errorEvent (posted, so any thread may call this).
     */
    open fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        val code = if (throwable is HttpException) throwable.code() else -1
        errorEvent.postValue(Event(code))
    }

    override fun onCleared() {
        disposables.clear()
        cancel()
        super.onCleared()
    }
}
