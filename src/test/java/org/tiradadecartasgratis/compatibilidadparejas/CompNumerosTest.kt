/*
 * Tests the birth-date screen. The names are set directly, each date is chosen through the
 * DatePickerDialog its field opens, and after analizar and the countdown Resultado must receive
 * the couple number. The static toScore and roundScore rules are also checked on their own,
 * without a screen.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompNumerosTest {

    /** Taps the date field and picks the date in the dialog it opens. */
    private fun pick(field: EditText, year: Int, month: Int, day: Int) {
        field.performClick()
        runFor(1)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The dialog counts months from 0, so May (5) goes in as 4; the field then shows
        // 12/5/1988, with the month back in 1 to 12 and nothing padded.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFor(1)
    }

    @Test
    fun birthDatesGiveTheCoupleNumber() {
        val screen = start(CompNumeros::class.java)
        screen.binding.input1.setText("Ana")
        screen.binding.input2.setText("Luis")
        pick(screen.binding.input3, 1988, 5, 12)
        pick(screen.binding.input4, 1993, 4, 9)
        assertEquals("12/5/1988", screen.binding.input3.text.toString())
        assertEquals("9/4/1993", screen.binding.input4.text.toString())

        screen.binding.analizar.performClick()
        runFor(4)
        // By the toScore rule below, the two dates score 7 (34, then 3+4) and 8 (9+4+1+9+9+3 = 35,
        // then 3+5).
        assertResult(next(screen, Resultado::class.java), "numeros", "numeroPareja", 6)
    }

    @Test
    fun anEmptyFieldShowsTheToastAndStartsNothing() {
        val screen = start(CompNumeros::class.java)
        screen.binding.input1.setText("Ana")
        screen.binding.input2.setText("Luis")
        screen.binding.input3.setText("12/5/1988")
        screen.binding.analizar.performClick()
        // input4 stays empty, and the full countdown time passes, so a start that came only at the
        // end would still be seen.
        runFor(4)
        assertEquals(screen.getString(R.string.camposincompletos), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun scoreRules() {
        // Digits summed until one is left: 1+2+5+1+9+8+8 = 34, then 3+4.
        assertEquals(7, CompNumeros.toScore("12/5/1988"))
        // 99 -> 18 -> 9: summed twice.
        assertEquals(9, CompNumeros.toScore("99"))
        assertEquals(0, CompNumeros.toScore("//"))
        // Whole part plus the tenths digit.
        assertEquals(6, CompNumeros.roundScore(1.5f))
        // 0.9 gives 0 + 9 and 1.0 gives 1 + 0, so a whole number keeps its value.
        assertEquals(9, CompNumeros.roundScore(0.9f))
        assertEquals(1, CompNumeros.roundScore(1.0f))
    }
}
