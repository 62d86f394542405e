/*
 * Fetches news pages and single news items from the API service on the IO dispatcher. The raw
 * token goes through tokenPattern first, and the value of convertToDataSource on a new
 * DataSourceResponse is what each call returns.
 */
package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.model.network.dtos.NewsContentObject
import club.dalvevan.vdh.model.network.dtos.NewsResponseObject
import club.dalvevan.vdh.model.network.services.APIMainService
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainRemoteInteractor @Inject constructor(var service : APIMainService){
    /**
     * The token sits between page and pageSize, so a caller that wants both defaults must name it:
     * loadNews(token = t) asks for page 1 with 10 items.
     */
    suspend fun loadNews(page: Int =1, token: String,pageSize: Int =10) = withContext(Dispatchers.IO) {
        var response = DataSourceResponse<NewsResponseObject>()
        response.convertToDataSource(service.loadNews(page, pageSize, tokenPattern(token)))
    }

    suspend fun loadNewsById(id: Int, token: String) = withContext(Dispatchers.IO) {
        var response = DataSourceResponse<NewsContentObject>()
        response.convertToDataSource(service.loadNewsById(id, tokenPattern(token)))
    }
}
