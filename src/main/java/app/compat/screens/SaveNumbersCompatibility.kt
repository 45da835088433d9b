/*
 * Saves the result shown on a Resultado screen as a numbers record, taking both values from the
 * primero and segundo fields as text, and inserts it through the DAO.
 */
package app.compat.screens

import org.tiradadecartasgratis.compatibilidadparejas.R
import org.tiradadecartasgratis.compatibilidadparejas.Resultado
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilityRecord

class SaveNumbersCompatibility(private val resultado: Resultado) {

    suspend fun save() {

        val tipoCompatibilidad = resultado.getString(R.string.cnumeros)
        val fNcaj = resultado.binding.primero.text.toString()
        val sNcaj = resultado.binding.segundo.text.toString()

        // Id 0 goes into the new row; the row appears in the history only if R.string.cnumeros
        // equals 'numeros'.
        resultado.insertDataBase = CompatibilityRecord(
            0,
            tipoCompatibilidad,
            fNcaj,
            sNcaj,
            resultado.porcentaje
        )

        val dao = resultado.database.value
            .compatibilidadDao()

        dao.insert(resultado.insertDataBase)
    }
}
