package club.dalvevan.vdh.usecases.library.repository.repository

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.usecases.library.base.usecases.Event

/**
 * Carries each failure once, as the Event that DataSourceResponse.getResultSafe hands its error
 * callback.
 */
class ResponseErrorLiveData : MutableLiveData<Event<DataSourceError>>()
