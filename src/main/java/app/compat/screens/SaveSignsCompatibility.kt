/*
 * Saves the result shown on a Resultado screen as a signs record, built from the two input fields
 * and resultado.porcentaje, stored in resultado.insertDataBase and inserted through the DAO.
 */
package app.compat.screens

import org.tiradadecartasgratis.compatibilidadparejas.R
import org.tiradadecartasgratis.compatibilidadparejas.Resultado
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilityRecord

class SaveSignsCompatibility(private val resultado: Resultado) {

    suspend fun save() {

        val tipoCompatibilidad = resultado.getString(R.string.csignos)
        val primerNombre = resultado.binding.primero.text.toString()
        val segundoNombre = resultado.binding.segundo.text.toString()

        // The type text comes from R.string.csignos; the history query lists the row only when
        // that text equals 'signos'.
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
