package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.model.datasources.AddressRemoteDataSource
import club.dalvevan.vdh.model.datasources.AddressesLocalDataSource
import club.dalvevan.vdh.usecases.library.repository.repository.Repository
import javax.inject.Inject

/**
 * The delivery addresses the user picked before, kept in the database (the server keeps none).
 */
class AddressesRepository @Inject constructor(
    addressRemoteDataSource: AddressRemoteDataSource,
    addressLocalDataSource: AddressesLocalDataSource
) : Repository<AddressObject>(addressRemoteDataSource, addressLocalDataSource)
