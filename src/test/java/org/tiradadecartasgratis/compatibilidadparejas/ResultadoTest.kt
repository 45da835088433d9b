/*
 * Tests the result screen. From an intent like the ones the countdowns send, it shows both names,
 * charts the score, saves a record (read back here through the DAO's raw query) and sends inicio
 * to the menu. It also checks that the interstitial kept in StateBase.currentAd is shown when the
 * chart ends, and that the failure of the new load empties that slot.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import androidx.room.RoomSQLiteQuery
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ramijemli.percentagechartview.PercentageChartView
import common.StateBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.tiradadecartasgratis.compatibilidadparejas.database.CompatibilityRecord
import org.tiradadecartasgratis.compatibilidadparejas.database.DaoQueryCallable

@RunWith(RobolectricTestRunner::class)
class ResultadoTest {

    @Test
    fun resultShowsChartsAndSaves() {
        val screen = showResult("numeros", "numeroPareja", 6, "Ana", "Luis")
        runFor(3)
        assertEquals("Ana", screen.binding.primero.text.toString())
        assertEquals("Luis", screen.binding.segundo.text.toString())
        // The couple number 6 is charted as 66 %.
        assertEquals(66f, screen.findViewById<PercentageChartView>(R.id.porcentaje)!!.renderer.progress, 0f)

        val dao = screen.database.value.compatibilidadDao()
        val saved = DaoQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM tabla_compatibilidad", 0), 0).call()
        // The first row in a fresh database gets id 1, and the stored value is the charted 66, not
        // the couple number 6.
        assertEquals(listOf(CompatibilityRecord(1, "numeros", "Ana", "Luis", 66f)), saved)

        screen.binding.inicio.performClick()
        next(screen, MainActivity::class.java)
    }

    @Test
    fun chartEndShowsTheAdLoadedEarlierAndTheFailedLoadClearsIt() {
        val loadedEarlier = InterstitialAd()
        // Set before the screen starts, as the ad loaded earlier that it must show.
        StateBase.currentAd = loadedEarlier
        val screen = showResult("nombres", "amount", 52, "Ana", "Luis")
        runFor(3)
        assertSame(screen, loadedEarlier.shownOver)
        // No ad network is reachable here, so the new load fails and drops the shared ad.
        assertNull(StateBase.currentAd)
    }
}
