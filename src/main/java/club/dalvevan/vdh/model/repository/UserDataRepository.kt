package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.model.datasources.LocalDataSource
import club.dalvevan.vdh.model.datasources.UserRemoteDataSource
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.library.repository.repository.Repository
import javax.inject.Inject

/**
 * The user's profile: the copy stored in the database first, then the server's, which replaces it.
 */
class UserDataRepository @Inject constructor(
    remoteDataSource: UserRemoteDataSource,
    localDataSource: LocalDataSource
) : Repository<UserDataObjectResponse>(remoteDataSource, localDataSource)
