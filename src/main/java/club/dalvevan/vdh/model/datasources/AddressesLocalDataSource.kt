/*
 * Singleton local store for AddressObject with no body of its own. It passes the Room AddressesDao
 * and the string "AddressObjects" to BaseLocalDataSource, which supplies all of its behaviour.
 */
package club.dalvevan.vdh.model.datasources

import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.usecases.library.repository.database.BaseDao
import club.dalvevan.vdh.usecases.library.repository.database.BaseLocalDataSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddressesLocalDataSource @Inject constructor(
    dao: AddressesDao) : BaseLocalDataSource<AddressObject, BaseDao<AddressObject>>(dao,"AddressObjects")
