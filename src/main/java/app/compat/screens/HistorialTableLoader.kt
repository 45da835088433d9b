/*
 * Fills the history table of a Historial screen with the newest saved results of three
 * compatibility kinds (names, numbers and signs), each under its own title. It first runs three
 * Room queries through CoroutinesRoom.execute, so load must be called from a coroutine, and only
 * then touches the table. The results go into historial.binding.tabla through agregarTitulo and
 * agregarFila, in a fixed section order.
 */
package app.compat.screens

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import org.tiradadecartasgratis.compatibilidadparejas.Historial
import org.tiradadecartasgratis.compatibilidadparejas.R
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilityRecord
import org.tiradadecartasgratis.compatibilidadparejas.database.DaoQueryCallable

class HistorialTableLoader(private val historial: Historial) {

    suspend fun load() {

        val daoNombres = historial.database.value.compatibilidadDao()
        // Rows are matched on the literal compatibilidad text and sorted by id descending, so with
        // eight 'nombres' rows only the five highest ids come back, highest first; fewer matches
        // give a shorter list and none give an empty one. The 0 means the query has no bind
        // arguments.
        val queryNombres = RoomSQLiteQuery.acquire(
            "SELECT * FROM tabla_compatibilidad WHERE compatibilidad = 'nombres' ORDER BY id DESC limit 5", 0)
        // The last DaoQueryCallable argument is 0, 1 and 2 for the three queries; each call gets a
        // fresh CancellationSignal that nothing here ever cancels.
        val consultasN: List<CompatibilityRecord> =
            CoroutinesRoom.execute(daoNombres.db, CancellationSignal(), DaoQueryCallable(daoNombres, queryNombres, 0))

        val daoNumeros = historial.database.value.compatibilidadDao()
        val queryNumeros = RoomSQLiteQuery.acquire(
            "SELECT * FROM tabla_compatibilidad WHERE compatibilidad = 'numeros' ORDER BY id DESC limit 5", 0)
        val consultasNum: List<CompatibilityRecord> =
            CoroutinesRoom.execute(daoNumeros.db, CancellationSignal(), DaoQueryCallable(daoNumeros, queryNumeros, 1))

        val daoSignos = historial.database.value.compatibilidadDao()
        val querySignos = RoomSQLiteQuery.acquire(
            "SELECT * FROM tabla_compatibilidad WHERE compatibilidad = 'signos' ORDER BY id DESC limit 5", 0)
        val consultasSig: List<CompatibilityRecord> =
            CoroutinesRoom.execute(daoSignos.db, CancellationSignal(), DaoQueryCallable(daoSignos, querySignos, 2))

        var porcentaje: Float
        var cajan: String
        var cajan2: String


        // All three sections read the same binding.tabla, so titles and rows land in one table in
        // the order names, numbers, signs; each title comes from a string resource, not from the
        // query's filter text.
        val tablaExperiencias = historial.binding.tabla
        var titulo = historial.getString(R.string.nombres)
        historial.agregarTitulo(tablaExperiencias, titulo)
        // For an empty result, agregarTitulo has still been called, so the section gets its title
        // but no rows.
        for (i in consultasN.indices) {

            cajan = consultasN[i].primero
            cajan2 = consultasN[i].segundo
            porcentaje = consultasN[i].porcentaje
            historial.agregarFila(tablaExperiencias, cajan, cajan2, porcentaje)
        }


        val tablaExperiencias1 = historial.binding.tabla
        titulo = historial.getString(R.string.numeros)
        historial.agregarTitulo(tablaExperiencias1, titulo)
        for (i in consultasNum.indices) {
            cajan = consultasNum[i].primero
            cajan2 = consultasNum[i].segundo
            porcentaje = consultasNum[i].porcentaje
            historial.agregarFila(tablaExperiencias1, cajan, cajan2, porcentaje)
        }


        val tablaExperiencias3 = historial.binding.tabla
        titulo = historial.getString(R.string.signos)
        historial.agregarTitulo(tablaExperiencias3, titulo)
        for (i in consultasSig.indices) {
            cajan = consultasSig[i].primero
            cajan2 = consultasSig[i].segundo
            porcentaje = consultasSig[i].porcentaje
            historial.agregarFila(tablaExperiencias3, cajan, cajan2, porcentaje)
        }
    }
}
