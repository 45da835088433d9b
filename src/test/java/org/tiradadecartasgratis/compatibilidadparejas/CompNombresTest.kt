/*
 * Robolectric tests for the names screen. The analyse helper types both names, taps analizar and
 * runs the clock past the countdown, and amount reads the score from the Resultado intent that
 * follows. The tests check the hand-off of the result, the prompt for an empty name and the score
 * rule across several name pairs, using the shared start, next, runFor and assertResult helpers.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompNombresTest {

    /** Types both names as a user would, taps analizar and waits for the countdown. */
    private fun analyse(first: String, second: String): CompNombres {
        val screen = start(CompNombres::class.java)
        screen.tunombre.text.append(first)
        screen.sunombre.text.append(second)
        screen.binding.analizar.performClick()
        // Four seconds lets the countdown end and Resultado start; the first test spends the same
        // four seconds as one and then three, so it can look at the screen part way through.
        runFor(4)
        return screen
    }

    /**
     * next fails unless Resultado was started, and -1 is only the default, so a missing amount
     * never passes as a score.
     */
    private fun amount(first: String, second: String) =
        next(analyse(first, second), Resultado::class.java).getIntExtra("amount", -1)

    @Test
    fun namesOpenTheResultAfterTheCountdown() {
        val screen = start(CompNombres::class.java)
        screen.tunombre.text.append("Ana")
        screen.sunombre.text.append("Luis")
        screen.binding.analizar.performClick()
        runFor(1)
        assertEquals(screen.resources.getStringArray(R.array.operacionesNombres)[2], screen.binding.operaciones.text)
        runFor(3)

        assertResult(next(screen, Resultado::class.java), "nombres", "amount", 52)
    }

    @Test
    fun anEmptyNameShowsTheToastAndStartsNothing() {
        val screen = analyse("Ana", "")
        assertEquals(screen.getString(R.string.camposincompletos), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun scoreRule() {
        // Vowel total 4 (over 2): 20 - 2 / 2.
        assertEquals(19, amount("E", "E"))
        // Total 22 stays on the 100 step, 23 reaches the 110 step, capped at 99.
        assertEquals(98, amount("UUUU", "E"))
        assertEquals(99, amount("UUUU", "I"))
        // Total 1 with 20 letters gives 15 - 10 = 5: under 10, so half the letters, 10.
        assertEquals(10, amount("ABBBBBBBBB", "BBBBBBBBBB"))
        // No vowels: the value stays 0, then half the letters.
        assertEquals(2, amount("BCD", "FG"))
    }
}
