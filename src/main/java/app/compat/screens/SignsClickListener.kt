/*
 * Handles clicks for three screens, chosen by option, and casts the stored activity to the type
 * that option expects. Option 0 checks the signs form, sets operando and enlace on CompSignos, and
 * posts a SignsResultTask on the main looper. Option 1, from Historial, and any other option, from
 * Resultado, both start MainActivity.
 */
package app.compat.screens

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.countdown.CountdownHolder
import app.result.SignsResultTask
import org.tiradadecartasgratis.compatibilidadparejas.CompSignos
import org.tiradadecartasgratis.compatibilidadparejas.Historial
import org.tiradadecartasgratis.compatibilidadparejas.MainActivity
import org.tiradadecartasgratis.compatibilidadparejas.R
import org.tiradadecartasgratis.compatibilidadparejas.Resultado

class SignsClickListener(val activity: AppCompatActivity, val option: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The cast in each branch throws ClassCastException if the listener was built with an
        // option that does not match its activity.
        when (option) {
            0 -> {
                val signos = activity as CompSignos
                val analizarPulsado = signos.binding.analizar
                val imm = signos.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                //Hide the keyboard
                imm.hideSoftInputFromWindow(analizarPulsado.windowToken, 0)

                // The two spinners count as unset while at position 0, and the text fields input3
                // and input4 must be non-empty. On failure the toast is shown and nothing is
                // posted.
                if ((signos.binding.input3.text == null || signos.binding.input3.text!!.length == 0) || (signos.binding.input4.text == null || signos.binding.input4.text!!.length == 0) || (signos.binding.input1.selectedItemPosition == 0) || (signos.binding.input2.selectedItemPosition == 0)) {
                    //If there is any field not inserted it will show up a toast
                    val t1 = Toast.makeText(
                        signos,
                        R.string.camposincompletos,
                        Toast.LENGTH_LONG
                    )
                    t1.show()
                    return
                }

                //Strings shown while the result is being prepared
                val operations = signos.resources.getStringArray(R.array.operacionesSignos)
                // Stored on the activity before the task is posted, together with enlace.
                signos.operando = operations

                val operationsArray = CountdownHolder()
                operationsArray.value = operations.size //Length of array strings from result

                signos.enlace = Intent(signos, Resultado::class.java)

                //View results on runnable
                val handler = Handler(Looper.getMainLooper())
                // The task gets the same handler it is posted on, the count of operation strings,
                // and the fixed arguments 18 and 0.
                handler.post(SignsResultTask(signos, operationsArray, handler, 18, 0))
            }

            1 -> {
                val his = activity as Historial
                val home = Intent(his, MainActivity::class.java)
                his.startActivity(home)
            }

            else -> {
                // Every option other than 0 and 1 is treated as coming from Resultado.
                val res = activity as Resultado
                val home = Intent(res, MainActivity::class.java)
                res.startActivity(home)
            }
        }
    }
}
