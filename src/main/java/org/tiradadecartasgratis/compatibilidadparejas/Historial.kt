/*
 * Builds the history table. onCreate binds the layout, gives inicio SignsClickListener kind 1, and
 * launches HistorialTableLoader on the main dispatcher. The two helpers append either a bold
 * single-cell title row or a three-cell row of names and percentage to a TableLayout.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.compat.screens.HistorialTableLoader
import app.compat.screens.SignsClickListener
import databinding.HistoryActivityBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilidadDataBase

/**
 * Lists the latest saved results of each kind.
 */
class Historial : AppCompatActivity() {

    lateinit var binding: HistoryActivityBinding

    /**
     * Lazy, so the database is opened on first access, when the activity already has a context;
     * getDatabase then returns the app's shared instance.
     */
    val database = lazy { CompatibilidadDataBase.getDatabase(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HistoryActivityBinding(layoutInflater.inflate(R.layout.activity_historial, null))
        setContentView(binding.root)

        binding.inicio.setOnClickListener(SignsClickListener(this, 1))

        CoroutineScope(Dispatchers.Main).launch { HistorialTableLoader(this@Historial).load() }
    }

    fun agregarTitulo(tabla: TableLayout, titulo: String) {
        val fila = TableRow(this)
        val texto = TextView(this)
        texto.text = titulo
        texto.setTypeface(null, Typeface.BOLD)
        fila.addView(texto)
        tabla.addView(fila)
    }

    fun agregarFila(tabla: TableLayout, primero: String, segundo: String, porcentaje: Float) {
        val fila = TableRow(this)
        // The percentage is truncated, not rounded: 87.9 shows as "87 %".
        for (celda in listOf(primero, segundo, "${porcentaje.toInt()} %")) {
            val texto = TextView(this)
            texto.text = celda
            fila.addView(texto)
        }
        tabla.addView(fila)
    }
}
