/*
 * Tests the signs screen. analyse picks each sign by its place in the list, fills in both names
 * and lets the countdown run; the amount on the Resultado intent then shows the score for that
 * pair of elements.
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
class CompSignosTest {

    /**
     * Position 0 leaves a sign unchosen, as the prompt case shows, so Aries sits at 1, Taurus at
     * 2, Gemini at 3 and Leo at 5.
     */
    private val aries = 1

    /** Chooses both signs (by their place in the list) and names, taps analizar and waits. */
    private fun analyse(first: Int, second: Int): CompSignos {
        val screen = start(CompSignos::class.java)
        screen.binding.input1.setSelection(first)
        screen.binding.input2.setSelection(second)
        screen.binding.input3.setText("Ana")
        screen.binding.input4.setText("Luis")
        screen.binding.analizar.performClick()
        runFor(4)
        return screen
    }

    @Test
    fun signsOpenTheResultAfterTheCountdown() {
        assertResult(next(analyse(aries, 5), Resultado::class.java), "signos", "amount", 100)

        // A second sign left at 0 gives the incomplete-fields prompt and starts no Resultado.
        val prompt = analyse(aries, 0)
        assertEquals(prompt.getString(R.string.camposincompletos), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(prompt).nextStartedActivity)
    }

    @Test
    fun elementRule() {
        // Leo, of Aries's own element, gives 100 (the test above); Gemini is of its partner
        // element, Taurus of neither.
        assertEquals(82, next(analyse(aries, 3), Resultado::class.java).getIntExtra("amount", -1))
        assertEquals(64, next(analyse(aries, 2), Resultado::class.java).getIntExtra("amount", -1))
    }
}
