/*
 * Lets Room store Date values as epoch-millisecond Longs. Null maps to null in both directions.
 */
package club.dalvevan.vdh.model.database

import androidx.room.TypeConverter

import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return if (dateLong == null) null else Date(dateLong)
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
