/*
 * Retrofit calls for the news feed: one paged list and one single item by id, each sent with the
 * Authorization header.
 */
package club.dalvevan.vdh.model.network.services

import club.dalvevan.vdh.model.network.dtos.NewsContentObject
import club.dalvevan.vdh.model.network.dtos.NewsResponseObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface APIMainService {
    /**
     * One page of the news feed, pages counted from 1.
     */
    @GET("api/v1/news")
    suspend fun loadNews(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Header("Authorization") token: String
    ): Response<NewsResponseObject>

    /**
     * The id goes into the path, so id 12 requests api/v1/news/12; the answer is that item as
     * NewsContentObject.
     */
    @GET("api/v1/news/{id}")
    suspend fun loadNewsById(
        @Path("id") id: Int,
        @Header("Authorization") token: String
    ): Response<NewsContentObject>
}
