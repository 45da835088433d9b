/*
 * Callable that runs the SQL text of a RoomSQLiteQuery with no bind arguments and maps each cursor
 * row to a CompatibilityRecord by column name.
 */
package org.tiradadecartasgratis.compatibilidadparejas.database

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * Runs the query on the dao's database and gives every row as a record.
 */
class DaoQueryCallable(val dao: CompatibilidadDao, val query: RoomSQLiteQuery, val kind: Int) :
    Callable<List<CompatibilityRecord>> {

    override fun call(): List<CompatibilityRecord> {
        val records = ArrayList<CompatibilityRecord>()
        // use closes the cursor even when a lookup throws. The query must select all five columns,
        // because getColumnIndexOrThrow throws IllegalArgumentException for a missing one.
        dao.db.readableDatabase.rawQuery(query.sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                records.add(
                    CompatibilityRecord(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("compatibilidad")),
                        cursor.getString(cursor.getColumnIndexOrThrow("primero")),
                        cursor.getString(cursor.getColumnIndexOrThrow("segundo")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("porcentaje"))
                    )
                )
            }
        }
        // A query with no rows gives an empty list, never null.
        return records
    }
}
