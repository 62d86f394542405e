/*
 * Gives the entities of one table coroutine-based reads and writes through a BaseDao. Reads build
 * a query with sqlWhere from the table name and query parameters, run it through rawQuery on the
 * IO dispatcher, and wrap the rows in a DataSourceResponse. An empty result set becomes an
 * unsuccessful response with code -1. Writes go straight to the DAO on the IO dispatcher.
 */
package club.dalvevan.vdh.usecases.library.repository.database

import androidx.room.EmptyResultSetException
import androidx.sqlite.db.SupportSQLiteQuery

import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse

import java.util.NoSuchElementException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Entity is the row type and daoObject is the DAO that runs queries against tableName; subclasses
 * inherit every read and write.
 */
open class BaseLocalDataSource<Entity, daoObject : BaseDao<Entity>>(
        internal val db: daoObject,
        private val tableName: String
)  : DataSource<Entity> {

    override suspend fun getAllAsync(): DataSourceResponse<List<Entity>> {
        return withContext(Dispatchers.IO) {
            val response = DataSourceResponse<List<Entity>>()
            try {
                // Takes the parameters from query() rather than from a caller-supplied query.
                response.successful(db.rawQuery(sqlWhere(tableName, query().params) as SupportSQLiteQuery))
            }catch (ex: EmptyResultSetException) {
                response.unSuccessful(-1, ex.message!!, false)
            }
        }
    }

    override suspend fun getAllAsync(query: DataSource.Query<Entity>): DataSourceResponse<List<Entity>> {
        return withContext(Dispatchers.IO) {
            val response = DataSourceResponse<List<Entity>>()
            try {
                response.successful(db.rawQuery(sqlWhere(tableName, query.params) as SupportSQLiteQuery))
            }catch (ex: EmptyResultSetException) {
                response.unSuccessful(-1, ex.message!!, false)
            }
        }
    }

    override suspend fun getOneAsync(): DataSourceResponse<Entity> {
        return withContext(Dispatchers.IO) {
            val response = DataSourceResponse<Entity>()
            try {
                // last() keeps the final row, so rows A, B, C yield C. An empty list makes last()
                // throw NoSuchElementException, which is caught below.
                response.successful(db.rawQuery(sqlWhere(tableName, query().params) as SupportSQLiteQuery).last())
            }catch (ex: EmptyResultSetException) {
                response.unSuccessful(-1, ex.message!!, false)
            }catch (ex: NoSuchElementException){
                response.unSuccessful(-1, ex.message!!, false)
            }
        }
    }

    override suspend fun remove(item: Entity) {
        withContext(Dispatchers.IO) {
            db.delete(item)
        }
    }

    override suspend fun removeAll(list: List<Entity>) {
        withContext(Dispatchers.IO) {
            db.deleteAll(list)
        }
    }

    /**
     * No response is built for writes, so any exception from the DAO reaches the caller.
     */
    override suspend fun save(item: Entity) {
        withContext(Dispatchers.IO) {
            db.insert(item)
        }
    }

    override suspend fun saveAll(list: List<Entity>) {
        withContext(Dispatchers.IO) {
            db.insertAll(list)
        }
    }
}
