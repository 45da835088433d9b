package app.compat.screens

import android.os.CancellationSignal
import android.widget.TableLayout
import l1.a0_2
import l1.e0_2
import l1.f_2
import org.tiradadecartasgratis.compatibilidadparejas.Historial
import org.tiradadecartasgratis.compatibilidadparejas.R
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilidadDataBase
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilityRecord
import org.tiradadecartasgratis.compatibilidadparejas.database.DaoQueryCallable

/**
 * Fills the history table with the latest records of each compatibility type, in the order names,
 * numbers, signs.
 */
class HistorialTableLoader(private val historial: Historial) {

    suspend fun load() {

        val daoNombres = (historial.database.value as CompatibilidadDataBase).compatibilidadDao()
        // Only rows whose type equals this literal are listed, so it must match the type text the
        // save classes store. Highest id comes first, with at most five rows.
        val queryNombres = e0_2.m(0,
            "SELECT * FROM tabla_compatibilidad WHERE compatibilidad = 'nombres' ORDER BY id DESC limit 5")
        val consultasN: List<CompatibilityRecord> =
            f_2.b(daoNombres.db as a0_2, CancellationSignal(), DaoQueryCallable(daoNombres, queryNombres, 0))

        val daoNumeros = (historial.database.value as CompatibilidadDataBase).compatibilidadDao()
        val queryNumeros = e0_2.m(0,
            "SELECT * FROM tabla_compatibilidad WHERE compatibilidad = 'numeros' ORDER BY id DESC limit 5")
        val consultasNum: List<CompatibilityRecord> =
            f_2.b(daoNumeros.db as a0_2, CancellationSignal(), DaoQueryCallable(daoNumeros, queryNumeros, 1))

        val daoSignos = (historial.database.value as CompatibilidadDataBase).compatibilidadDao()
        val querySignos = e0_2.m(0,
            "SELECT * FROM tabla_compatibilidad WHERE compatibilidad = 'signos' ORDER BY id DESC limit 5")
        val consultasSig: List<CompatibilityRecord> =
            f_2.b(daoSignos.db as a0_2, CancellationSignal(), DaoQueryCallable(daoSignos, querySignos, 2))

        var porcentaje: Float
        var cajan: String
        var cajan2: String


        // All three sections append to the same table, so the order of these blocks is the order
        // shown.
        val tablaExperiencias = historial.binding.tabla as TableLayout
        var titulo = historial.getString(R.string.nombres)
        // The title is added even when the query returned no rows, leaving an empty section.
        historial.agregarTitulo(tablaExperiencias, titulo)
        for (i in consultasN.indices) {

            cajan = consultasN[i].primero
            cajan2 = consultasN[i].segundo
            porcentaje = consultasN[i].porcentaje
            historial.agregarFila(tablaExperiencias, cajan, cajan2, porcentaje)
        }


        val tablaExperiencias1 = historial.binding.tabla as TableLayout
        titulo = historial.getString(R.string.numeros)
        // The numbers section starts directly below the last names row.
        historial.agregarTitulo(tablaExperiencias1, titulo)
        for (i in consultasNum.indices) {
            cajan = consultasNum[i].primero
            cajan2 = consultasNum[i].segundo
            porcentaje = consultasNum[i].porcentaje
            historial.agregarFila(tablaExperiencias1, cajan, cajan2, porcentaje)
        }


        val tablaExperiencias3 = historial.binding.tabla as TableLayout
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
