/*
 * Builds a Repository for any entity type from a remote and a local data source, with the local
 * side bound to the given database.
 */
package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.model.database.AppDatabase
import club.dalvevan.vdh.model.datasources.providers.LocalDataSourceProvider
import club.dalvevan.vdh.model.datasources.providers.RemoteDataSourceProvider
import club.dalvevan.vdh.usecases.library.repository.repository.Repository

class RepositoryProvider(val db: AppDatabase) {
    /**
     * Reified, so Entity::class is known at runtime. Each call creates new providers and a new
     * Repository, passing remote first and local second.
     */
    inline fun <reified Entity> of(): Repository<Entity> =
        Repository<Entity>(
            RemoteDataSourceProvider().of(Entity::class),
            LocalDataSourceProvider(db).of(Entity::class),
        )
}
