package club.dalvevan.vdh.usecases.library.repository.network

import club.dalvevan.vdh.usecases.library.repository.database.DataSource
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse

/**
 * A remote source with no server calls of its own: reads answer an empty (successful, result-less)
 * response and writes send nothing. A remote source overrides what its server offers.
 */
open class BaseRemoteDataSource<Entity> : DataSource<Entity> {

    override suspend fun getAllAsync(): DataSourceResponse<List<Entity>> = DataSourceResponse()

    override suspend fun getAllAsync(query: DataSource.Query<Entity>): DataSourceResponse<List<Entity>> =
        DataSourceResponse()

    override suspend fun getOneAsync(): DataSourceResponse<Entity?> = DataSourceResponse()

    override suspend fun save(item: Entity) {}

    override suspend fun saveAll(list: List<Entity>) {}

    override suspend fun remove(item: Entity) {}

    override suspend fun removeAll(list: List<Entity>) {}
}
