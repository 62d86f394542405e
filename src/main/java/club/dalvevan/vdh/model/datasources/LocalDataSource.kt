/*
 * Singleton local store for UserDataObjectResponse with no body of its own. It passes the Room
 * UserDao and the string "UserDataObjectResponse" to BaseLocalDataSource, which supplies all of
 * its behaviour.
 */
package club.dalvevan.vdh.model.datasources

import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.library.repository.database.BaseDao
import club.dalvevan.vdh.usecases.library.repository.database.BaseLocalDataSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalDataSource @Inject constructor(
    dao: UserDao)  : BaseLocalDataSource<UserDataObjectResponse, BaseDao<UserDataObjectResponse>>(dao,
    "UserDataObjectResponse")
