/*
 * Tests the history screen, which reads saved results from the database and lays them out in the
 * tabla table. Records get there either by opening Resultado, which saves them, or directly
 * through the DAO. The rows helper flattens every row into its cells' texts, so the whole table is
 * checked in one comparison.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilidadDataBase
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilityRecord

@RunWith(RobolectricTestRunner::class)
class HistorialTest {

    /** The history table's rows, each as its cells' texts. */
    private fun rows(history: Historial) = (0 until history.binding.tabla.childCount).map { i ->
        val row = history.binding.tabla.getChildAt(i) as ViewGroup
        (0 until row.childCount).joinToString(" | ") { (row.getChildAt(it) as TextView).text }
    }

    @Test
    fun historyListsSavedResultsUnderTheirTitlesNewestFirst() {
        showResult("nombres", "amount", 52, "Ana", "Luis")
        showResult("numeros", "numeroPareja", 6, "Eva", "Juan")
        showResult("signos", "amount", 82, "Sol", "Mar")
        showResult("nombres", "amount", 19, "E", "E")
        showResult("numeros", "numeroPareja", 9, "Ada", "Leo")
        showResult("signos", "amount", 100, "Ana", "Luis")
        // Lets each Resultado finish its save before Historial reads the database.
        runFor(3)

        val history = start(Historial::class.java)
        runFor(1)
        assertEquals(
            listOf(
                history.getString(R.string.nombres), "E | E | 19 %", "Ana | Luis | 52 %",
                history.getString(R.string.numeros), "Ada | Leo | 99 %", "Eva | Juan | 66 %",
                history.getString(R.string.signos), "Ana | Luis | 100 %", "Sol | Mar | 82 %"
            ),
            rows(history)
        )

        history.binding.inicio.performClick()
        next(history, MainActivity::class.java)
    }

    @Test
    fun historyShowsTheFiveNewestOfEachKnownKind() {
        val dao = CompatibilidadDataBase.getDatabase(RuntimeEnvironment.getApplication()).compatibilidadDao()
        for (i in 1..6) dao.insert(CompatibilityRecord(0, "nombres", "N$i", "M$i", i.toFloat()))
        // A kind that is not known gets no heading and none of its rows appear, while numeros and
        // signos still get headings with nothing under them.
        dao.insert(CompatibilityRecord(0, "otro", "X", "Y", 50f))

        val history = start(Historial::class.java)
        runFor(1)
        assertEquals(
            listOf(
                history.getString(R.string.nombres),
                "N6 | M6 | 6 %", "N5 | M5 | 5 %", "N4 | M4 | 4 %", "N3 | M3 | 3 %", "N2 | M2 | 2 %",
                history.getString(R.string.numeros), history.getString(R.string.signos)
            ),
            rows(history)
        )
    }
}
