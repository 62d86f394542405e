/*
 * Room database with two tables, one for UserDataObjectResponse and one for AddressObject, each
 * reached through its own abstract DAO. Date fields are stored through DateConverter.
 */
package club.dalvevan.vdh.model.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.model.datasources.AddressesDao
import club.dalvevan.vdh.model.datasources.UserDao
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse

/**
 * Each entity listed here becomes a table. Version 6 is the schema number Room checks on open.
 */
@Database(entities = [UserDataObjectResponse::class, AddressObject::class], version = 6, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao():UserDao
    abstract fun addressesDao():AddressesDao
}
