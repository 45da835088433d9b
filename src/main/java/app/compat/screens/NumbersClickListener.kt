/*
 * Handles clicks on the numbers compatibility screen, where option chooses the behaviour. Options
 * 0 and 1 hand the view to the activity's onOptionClick, and any other value runs the analysis.
 * The analysis hides the keyboard and requires all four inputs. It scores inputs 3 and 4 through
 * CompNumeros.toScore, stores operando and enlace on the activity, and then posts a
 * CountdownRunnable with the rounded score.
 */
package app.compat.screens

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.compat.CountdownRunnable
import app.countdown.CountdownHolder
import org.tiradadecartasgratis.compatibilidadparejas.CompNumeros
import org.tiradadecartasgratis.compatibilidadparejas.R
import org.tiradadecartasgratis.compatibilidadparejas.Resultado

class NumbersClickListener(
    val activity: CompNumeros,
    val option: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (option) {
            0 -> activity.onOptionClick(v)

            1 -> activity.onOptionClick(v)

            else -> {
                val analizarPulsado = activity.binding.analizar
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                //Hide the keyboard
                imm.hideSoftInputFromWindow(analizarPulsado.windowToken, 0)

                // Each of the four fields must be non-null and non-empty. The early return leaves
                // operando and enlace untouched and posts nothing.
                if ((activity.binding.input1.text == null || activity.binding.input1.text!!.length == 0) || (activity.binding.input2.text == null || activity.binding.input2.text!!.length == 0) || (activity.binding.input3.text == null || activity.binding.input3.text!!.length == 0) || (activity.binding.input4.text == null || activity.binding.input4.text!!.length == 0)) {
                    //If there is any field not inserted it will show up a toast
                    val t1 = Toast.makeText(
                        activity,
                        R.string.camposincompletos,
                        Toast.LENGTH_LONG
                    )
                    t1.show()
                    return
                }

                // Only inputs 3 and 4 feed the score; inputs 1 and 2 only have to be filled in.
                // Turning the first term into a Float means the sum, and its later division by 10,
                // is not integer arithmetic.
                val resultado =
                    CompNumeros.toScore(activity.binding.input3.getText()).toFloat() + CompNumeros.toScore(activity.binding.input4.getText())
                // The sum is scaled down by 10 before rounding. For example, scores of 40 and 35
                // give 75.0, so 7.5 is passed to roundScore.
                val final_result = CompNumeros.roundScore(resultado / 10)

                //Strings shown while the result is being prepared
                val operations = activity.getResources().getStringArray(R.array.operacionesNumeros)
                activity.operando = operations

                val operationsArray: CountdownHolder = CountdownHolder()
                operationsArray.value = operations.size //Length of array strings from result

                activity.enlace = Intent(activity, Resultado::class.java)

                //View results on runnable
                val handler = Handler(Looper.getMainLooper())
                // The runnable gets the same handler it is posted on, the count of operation
                // strings and the rounded result.
                handler.post(
                    CountdownRunnable(
                        activity,
                        operationsArray,
                        handler,
                        final_result
                    )
                )
            }
        }
    }
}
