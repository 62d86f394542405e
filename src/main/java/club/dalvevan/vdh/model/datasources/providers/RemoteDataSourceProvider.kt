/*
 * Supplies remote data sources for entity classes fetched over the network. Only
 * UserDataObjectResponse is mapped, to a BaseRemoteDataSource, and any other class throws
 * IllegalArgumentException.
 */
package club.dalvevan.vdh.model.datasources.providers

import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.library.repository.database.DataSource
import club.dalvevan.vdh.usecases.library.repository.database.DataSourceProvider
import club.dalvevan.vdh.usecases.library.repository.network.BaseRemoteDataSource
import kotlin.reflect.KClass

class RemoteDataSourceProvider : DataSourceProvider {
    override fun <Entity> of(clazz: KClass<*>): DataSource<Entity> {
        return when (clazz) {
            // A new instance is built on every call, so callers never share one.
            UserDataObjectResponse::class -> BaseRemoteDataSource()
            else -> throw IllegalArgumentException("Unsupported data type")
        }
    }
}
