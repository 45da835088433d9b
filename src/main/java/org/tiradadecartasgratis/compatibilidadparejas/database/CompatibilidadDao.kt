/*
 * Writes one record as a row of tabla_compatibilidad through the database's writable SQLite
 * connection. Each record field goes to the column of the same name.
 */
package org.tiradadecartasgratis.compatibilidadparejas.database

import android.content.ContentValues

class CompatibilidadDao(val db: CompatibilidadDataBase) {

    fun insert(record: CompatibilityRecord) {
        val values = ContentValues()
        // Id 0 leaves the id to SQLite, which gives the next one.
        if (record.id != 0) {
            values.put("id", record.id)
        }
        values.put("compatibilidad", record.compatibilidad)
        values.put("primero", record.primero)
        values.put("segundo", record.segundo)
        values.put("porcentaje", record.porcentaje)
        // SQLiteDatabase.insert reports a failed insert by returning -1 instead of throwing.
        db.writableDatabase.insert("tabla_compatibilidad", null, values)
    }
}
