/*
 * Saves the result shown on a Resultado screen as a names record, built from the two input fields
 * and resultado.porcentaje, then kept in resultado.insertDataBase and inserted through the DAO.
 */
package app.compat.screens

import org.tiradadecartasgratis.compatibilidadparejas.R
import org.tiradadecartasgratis.compatibilidadparejas.Resultado
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilityRecord

class SaveNamesCompatibility(private val resultado: Resultado) {

    suspend fun save() {

        val tipoCompatibilidad = resultado.getString(R.string.cnombres)
        val primerNombre = resultado.binding.primero.text.toString()
        val segundoNombre = resultado.binding.segundo.text.toString()

        // The type text comes from R.string.cnombres; the history query shows the row only if that
        // text equals 'nombres'.
        resultado.insertDataBase = CompatibilityRecord(
            0,
            tipoCompatibilidad,
            primerNombre,
            segundoNombre,
            resultado.porcentaje
        )

        val dao = resultado.database.value
            .compatibilidadDao()

        dao.insert(resultado.insertDataBase)
    }
}
