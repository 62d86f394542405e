/*
 * Fetches paged news and single news items through MainRemoteInteractor with the stored login
 * token, exposing results, page counters and errors as LiveData. Each load runs inside launchSafe,
 * so thrown exceptions go to handleNewsException while error responses go to the error LiveData.
 */
package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData
import club.dalvevan.vdh.model.network.dtos.NewsContentObject
import club.dalvevan.vdh.model.repository.MainRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.SingleLiveEvent
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData
import javax.inject.Inject

@SuppressWarnings("TooManyFunctions") // ViewModel
class MainViewModel @Inject constructor(
    internal val mainRemoteInteractor: MainRemoteInteractor,
    internal val sharedPreferencesHelper: SharedPreferencesHelper
) : BaseViewModel() {

    /**
     * Starts from page 1 through loadNews's default argument.
     */
    fun loadFirstPack() {
        loadNews()
    }

    /**
     * On success the page counters update before the news is emitted, so newsLoadedEvent observers
     * read current values. For example, a response for page 2 of 5 sets currentPage=2 and
     * totalPages=5.
     */
    fun loadNews(page: Int = 1) {
        launchSafe(
            { handleNewsException(it) },
            {
                val response =
                    mainRemoteInteractor.loadNews(page, sharedPreferencesHelper.loginPrefs.getToken())
                response.getResultSafe(
                    {
                        totalPages = it.pagination.totalPages
                        totalPagesEvent.value = totalPages
                        currentPage = it.pagination.page
                        newsLoadedEvent.value = Event(it.newsContentObject)
                    },
                    { newsLoadingErrorEvent.postValue(it) })
            })
    }

    fun loadNewsById(id: Int) {
        launchSafe(
            { handleNewsException(it) },
            {
                val response =
                    mainRemoteInteractor.loadNewsById(id, sharedPreferencesHelper.loginPrefs.getToken())
                response.getResultSafe(
                    {
                        newsByIdLoaded.value = Event(it)
                    },
                    {
                        // Error responses for a single item have their own LiveData, but thrown
                        // exceptions still land in newsLoadingErrorEvent.
                        newsByIdLoadFail.value = it
                    })
            })


    }

    private fun handleNewsException(throwable: Throwable) {
        // Wraps the throwable in a DataSourceError so exceptions reach observers through the same
        // LiveData as error responses.
        newsLoadingErrorEvent.value = Event(DataSourceError(-1, false, throwable))
    }

    val newsLoadedEvent = SingleLiveEvent<Event<ArrayList<NewsContentObject>>>()
    val totalPagesEvent = MutableLiveData<Int>()
    val newsLoadingErrorEvent = ResponseErrorLiveData()

    val newsByIdLoadFail = ResponseErrorLiveData()
    val newsByIdLoaded = MutableLiveData<Event<NewsContentObject>>()


    /**
     * Both counters start at 1 and are overwritten by every successful loadNews.
     */
    var currentPage = 1
    var totalPages = 1

    /**
     * Read once when the ViewModel is built; later changes in prefs do not reach this field or
     * token.
     */
    val isGuest = sharedPreferencesHelper.loginPrefs.getIsGuest()

    var token = sharedPreferencesHelper.loginPrefs.getToken()
}
