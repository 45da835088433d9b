/*
 * Result screen. It reads the two names and the type string from the intent and turns the type's
 * score into a percentage. The percentage goes to a ChartFragment as the porcentaje argument. The
 * record is saved in a main-thread coroutine by the saver matching the type. Types are compared
 * with string resources, so a sender must put exactly the cnombres, cnumeros or csignos string in
 * the compatibilidad extra, as SignsResultTask does.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.compat.screens.ChartFragment
import app.compat.screens.SaveNamesCompatibility
import app.compat.screens.SaveNumbersCompatibility
import app.compat.screens.SaveSignsCompatibility
import app.compat.screens.SignsClickListener
import databinding.ResultActivityBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilidadDataBase
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilityRecord

/**
 * Shows both names and charts the percentage, then saves the result in the history.
 */
class Resultado : AppCompatActivity() {

    lateinit var binding: ResultActivityBinding

    val database = lazy { CompatibilidadDataBase.getDatabase(this) }

    var porcentaje = 0f

    lateinit var insertDataBase: CompatibilityRecord

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResultActivityBinding(layoutInflater.inflate(R.layout.activity_resultado, null))
        setContentView(binding.root)

        binding.primero.text = intent.getStringExtra("tunombre")
        binding.segundo.text = intent.getStringExtra("sunombre")
        val compatibilidad = intent.getStringExtra("compatibilidad")
        // Numbers give the couple number (1 to 9); names and signs give the percentage itself.
        porcentaje = if (compatibilidad == getString(R.string.cnumeros)) {
            // Couple number 6 gives 66 and 9 gives 99; a missing extra gives 0.
            intent.getIntExtra("numeroPareja", 0) * 11f
        } else {
            // A missing amount extra also yields 0.
            intent.getIntExtra("amount", 0).toFloat()
        }

        val chart = ChartFragment()
        // The fragment gets only the whole part, and the float stays in porcentaje.
        chart.arguments = Bundle().apply { putInt("porcentaje", porcentaje.toInt()) }
        addFragment(R.id.contenedor, chart)

        binding.inicio.setOnClickListener(SignsClickListener(this, 2))

        CoroutineScope(Dispatchers.Main).launch {
            // An unknown or null type matches no branch, so nothing is saved.
            when (compatibilidad) {
                getString(R.string.cnombres) -> SaveNamesCompatibility(this@Resultado).save()
                getString(R.string.cnumeros) -> SaveNumbersCompatibility(this@Resultado).save()
                getString(R.string.csignos) -> SaveSignsCompatibility(this@Resultado).save()
            }
        }
    }
}
