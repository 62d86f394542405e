/*
 * Builds a SELECT that matches every map entry by equality, binding the values as query arguments.
 */
package club.dalvevan.vdh.usecases.library.repository.database

import androidx.sqlite.db.SimpleSQLiteQuery

fun sqlWhere(table: String, params: Map<String, String>): SimpleSQLiteQuery {
        var sql = "SELECT * FROM $table"
        params.keys.forEachIndexed { index, key ->
            val sqlPart = if (index == 0) "WHERE" else "AND"
            // Keys go into the SQL text as written; an empty map adds no WHERE clause, so every
            // row is selected.
            sql = "$sql $sqlPart $key = ?"
        }
        return SimpleSQLiteQuery(sql, params.values.toTypedArray())
    }
