package club.dalvevan.vdh.model.network.services

import club.dalvevan.vdh.model.network.dtos.CityObject
import club.dalvevan.vdh.model.network.dtos.Description

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface APIGeneralService {
    /**
     * Needs no token: the city list is shown before login too.
     */
    @GET("api/v1/cities")
    suspend fun getCities(): Response<ArrayList<CityObject>>

    /**
     * The information pages (the bonus card's rules first).
     */
    @GET("api/v1/information")
    suspend fun getInformation(
        @Header("Authorization") token: String
    ): Response<ArrayList<Description>>
}
