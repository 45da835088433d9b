/*
 * Shows a date picker dialog that opens on today's date and, once a date is set, writes it as
 * day/month/year into the EditText held by cajan's view; nothing is written while cajan is null.
 */
package app.compat.screens

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import org.tiradadecartasgratis.compatibilidadparejas.R

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    var cajan: NumbersHolder? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fechaActual = Calendar.getInstance()
        val dia = fechaActual[Calendar.DAY_OF_MONTH]
        val mes = fechaActual[Calendar.MONTH]
        val anio = fechaActual[Calendar.YEAR]

        return DatePickerDialog(requireActivity(), R.style.customDatePickerStyle, this, anio, mes, dia)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val seleccion = cajan
        // onDateSet gets a 0-based month, hence month + 1: day 5, month 2 and year Y give "5/3/Y",
        // with no zero padding.
        if (seleccion != null) {
            (seleccion.view as EditText).setText("$day/${month + 1}/$year")
        }
    }
}
