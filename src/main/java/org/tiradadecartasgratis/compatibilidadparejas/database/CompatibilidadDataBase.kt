/*
 * Declares the one table of saved results and hands out a single database per application context.
 */
package org.tiradadecartasgratis.compatibilidadparejas.database

import android.content.Context
import androidx.room.RoomDatabase

/**
 * The app's database of saved results, one per app.
 */
class CompatibilidadDataBase private constructor(private val app: Context) :
    RoomDatabase(app, "compatibilidad.db", 1) {

    /**
     * The column names match those CompatibilidadDao writes and DaoQueryCallable reads.
     * AUTOINCREMENT gives each inserted row a new id.
     */
    override fun schema(): Array<String> = arrayOf(
        "CREATE TABLE tabla_compatibilidad (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "compatibilidad TEXT, primero TEXT, segundo TEXT, porcentaje REAL)"
    )

    fun compatibilidadDao() = CompatibilidadDao(this)

    companion object {
        private var instance: CompatibilidadDataBase? = null

        @Synchronized
        fun getDatabase(context: Context): CompatibilidadDataBase {
            val app = context.applicationContext
            // Compared by identity with the application context, so every activity of the app
            // shares one instance; a different application context builds a new one.
            instance?.let { if (it.app === app) return it }
            return CompatibilidadDataBase(app).also { instance = it }
        }
    }
}
