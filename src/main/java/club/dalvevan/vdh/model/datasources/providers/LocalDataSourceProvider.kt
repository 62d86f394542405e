/*
 * Hands out local data sources for entity classes, each wrapping a DAO from the one AppDatabase it
 * holds, and can wipe that database. Callers pass the entity's class to of, and any class not
 * listed gets an IllegalArgumentException.
 */
package club.dalvevan.vdh.model.datasources.providers

import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.model.database.AppDatabase
import club.dalvevan.vdh.model.datasources.AddressesLocalDataSource
import club.dalvevan.vdh.model.datasources.LocalDataSource
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.library.repository.database.DataSource
import club.dalvevan.vdh.usecases.library.repository.database.DataSourceProvider
import kotlin.reflect.KClass

class LocalDataSourceProvider(
    val db: AppDatabase
) : DataSourceProvider {
    /**
     * The cast to DataSource<Entity> is unchecked, so the caller's Entity must match the class it
     * passes in.
     */
    override fun <Entity> of(clazz: KClass<*>): DataSource<Entity> {
        return when (clazz) {
            UserDataObjectResponse::class -> LocalDataSource(db.userDao())
            AddressObject::class -> AddressesLocalDataSource(db.addressesDao())
            else -> throw IllegalArgumentException("Unsupported data type")
        } as DataSource<Entity>
    }

    fun clearDb() {
        db.clearAllTables()
    }
}
