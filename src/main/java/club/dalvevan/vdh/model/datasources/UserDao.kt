/*
 * Room DAO for UserDataObjectResponse. It declares no members, so all of its operations come from
 * BaseDao.
 */
package club.dalvevan.vdh.model.datasources

import androidx.room.Dao

import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.library.repository.database.BaseDao

@Dao
abstract class UserDao : BaseDao<UserDataObjectResponse> {
}
