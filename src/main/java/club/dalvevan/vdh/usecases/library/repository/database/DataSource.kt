package club.dalvevan.vdh.usecases.library.repository.database

import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse

/**
 * One place entities come from and go to: the server or the local database.
 */
interface DataSource<Entity> {

    /**
     * Column = value conditions, all of which a row must meet; no condition selects every row.
     */
    class Query<Entity>(val params: MutableMap<String, String> = linkedMapOf()) {
        fun where(column: String, value: String): Query<Entity> = apply { params[column] = value }
    }

    fun query(): Query<Entity> = Query()

    suspend fun getAllAsync(): DataSourceResponse<List<Entity>>

    suspend fun getAllAsync(query: Query<Entity>): DataSourceResponse<List<Entity>>

    suspend fun getOneAsync(): DataSourceResponse<Entity?>

    suspend fun save(item: Entity)

    suspend fun saveAll(list: List<Entity>)

    suspend fun remove(item: Entity)

    suspend fun removeAll(list: List<Entity>)
}
