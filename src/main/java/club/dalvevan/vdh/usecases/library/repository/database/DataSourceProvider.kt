/*
 * A contract for getting a typed DataSource for an entity class.
 */
package club.dalvevan.vdh.usecases.library.repository.database

import kotlin.reflect.KClass

interface DataSourceProvider {
    fun <Entity> of(clazz: KClass<*>): DataSource<Entity>
}
