/*
 * Handles the analyse button on the name compatibility screen. It hides the keyboard, then
 * uppercases and trims both names and adds up a per-letter value looked up in the activity's
 * valorCaracter table. That total and the combined name length set a countdown length, kept in a
 * CountdownHolder. The activity's operando strings and its enlace intent to Resultado are stored
 * first. Only then is a CountdownTask posted on the main looper, carrying both Editables and the
 * countdown.
 */
package app.compat.screens

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.countdown.CountdownHolder
import java.util.Locale
import org.tiradadecartasgratis.compatibilidadparejas.CompNombres
import org.tiradadecartasgratis.compatibilidadparejas.R
import org.tiradadecartasgratis.compatibilidadparejas.Resultado

/**
 * Holds the Editables themselves rather than their text, so the names are read at click time and
 * the same Editables are passed on to CountdownTask.
 */
class NameCompatClickListener(val activity: CompNombres, val firstName: Editable, val secondName: Editable) : View.OnClickListener {
    override fun onClick(v: View) {
        val analizarPulsado = activity.binding.analizar
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


        //Hide the keyboard
        imm.hideSoftInputFromWindow(analizarPulsado.windowToken, 0)

        //Load the first name into a char[]
        val chars1: CharArray =
            firstName.toString().uppercase(Locale.getDefault()).trim()
                .toCharArray()

        //Load the second name into a char[]
        val chars2: CharArray =
            secondName.toString().uppercase(Locale.getDefault()).trim()
                .toCharArray()

        //Check the names are not empty
        if (firstName.length == 0 || secondName.length == 0) {
            //If there is any field not inserted it will show up a toast
            val t1 = Toast.makeText(
                activity,
                R.string.camposincompletos,
                Toast.LENGTH_LONG
            )
            t1.show()
        } else {
            // Running total over both names. A character with no matching key in valorCaracter
            // adds nothing, so a name made only of such characters contributes zero.
            var resultado = 0
            //Numerologia first name
            for (i in chars1.indices) {
                for ((key, value1) in activity.valorCaracter) {
                    // Keys are compared as one-character strings against the uppercased letter.
                    // The break stops at the first matching entry, so each letter is counted once.
                    if (chars1[i].toString() == key) {
                        val valor = value1
                        resultado += valor
                        break
                    }
                }
            }
            //Numerologia second name
            for (i in chars2.indices) {
                for ((key, value1) in activity.valorCaracter) {
                    if (chars2[i].toString() == key) {
                        val valor = value1
                        resultado += valor
                        break
                    }
                }
            }

            //Countdown length depends on the numerology total and the name lengths
            val countdownHolder: CountdownHolder = CountdownHolder()
            // Each threshold below overwrites the one before, so the highest threshold passed
            // wins, minus half the combined length (integer division). Example: a total of 10 with
            // names of 4 and 6 letters passes >9 but not >10, giving 55 - 10/2 = 50. Totals of 19
            // and 20 both land on 96. A total of 0 passes none and leaves whatever value
            // CountdownHolder starts with.
            if (resultado > 0) {
                countdownHolder.value = (15 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 2) {
                countdownHolder.value = (20 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 4) {
                countdownHolder.value = (30 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 5) {
                countdownHolder.value = (35 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 6) {
                countdownHolder.value = (40 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 7) {
                countdownHolder.value = (45 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 8) {
                countdownHolder.value = (50 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 9) {
                countdownHolder.value = (55 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 10) {
                countdownHolder.value = (60 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 11) {
                countdownHolder.value = (65 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 12) {
                countdownHolder.value = (70 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 13) {
                countdownHolder.value = (75 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 14) {
                countdownHolder.value = (80 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 15) {
                countdownHolder.value = (85 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 16) {
                countdownHolder.value = (90 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 17) {
                countdownHolder.value = (95 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 18) {
                countdownHolder.value = (96 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 20) {
                countdownHolder.value = (100 - (chars1.size + chars2.size) / 2)
            }
            if (resultado > 22) {
                countdownHolder.value = (110 - (chars1.size + chars2.size) / 2)
            }
            // Lower bound: a total of 1 with 20 letters in all gives 15 - 10 = 5, which is
            // replaced by half the length, 10.
            if (countdownHolder.value < 10) {
                countdownHolder.value = (chars1.size + chars2.size) / 2
            }
            // Upper bound: a total of 30 with 8 letters gives 110 - 4 = 106, which is capped at
            // 99.
            if (countdownHolder.value > 99) {
                countdownHolder.value = (99)
            }

            //Strings shown while the result is being prepared
            val operations = activity.getResources().getStringArray(R.array.operacionesNombres)
            // Set before posting, together with enlace.
            activity.operando = operations

            // A second holder carries the number of operation strings into CountdownTask, separate
            // from the countdown value.
            val operationsArray: CountdownHolder = CountdownHolder()
            operationsArray.value = operations.size //Length of array strings from result

            //Intent to create result activity
            activity.enlace = Intent(activity, Resultado::class.java)

            //View results on runnable
            val handler = Handler(Looper.getMainLooper())
            // Posted rather than run directly, so it runs on a later turn of the main loop after
            // onClick returns. The handler is also handed to the task.
            handler.post(CountdownTask(activity, operationsArray, handler, firstName, secondName, countdownHolder))
        }
    }
}
