package club.dalvevan.vdh.usecases.library.repository.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * The writes and raw reads every DAO of the app shares; a DAO extends it for its entity and Room
 * writes the implementation. Writes replace a row with the same primary key.
 */
interface BaseDao<Entity> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: Entity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<Entity>)

    @Delete
    suspend fun delete(item: Entity)

    @Delete
    suspend fun deleteAll(item: List<Entity>)

    @RawQuery
    fun rawQuery(query: SupportSQLiteQuery): List<Entity>

    /**
     * Null when the query gives no row.
     */
    @RawQuery
    fun rawOneQuery(query: SupportSQLiteQuery): Entity?
}
