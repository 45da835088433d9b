/*
 * Tests the main menu. Each button must start its screen, and that screen must come up from the
 * very intent that was sent; the start must also settle consent and request a banner.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.view.View
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun eachMenuButtonOpensItsScreen() {
        val menu = start(MainActivity::class.java)
        val screens = listOf(
            R.id.informacion to Informacion::class.java,
            R.id.nombres to CompNombres::class.java,
            R.id.numeros to CompNumeros::class.java,
            R.id.signos to CompSignos::class.java,
            R.id.historial to Historial::class.java
        )
        for ((button, screen) in screens) {
            menu.findViewById<View>(button)!!.performClick()
            start(screen, next(menu, screen))
        }
    }

    @Test
    fun startGetsConsentAndLoadsTheBanner() {
        val menu = start(MainActivity::class.java)
        runFor(1)
        assertTrue(menu.consentInformation.canRequestAds())
        assertTrue(menu.initializeCalled.get())
        // The AdView stub keeps the last request it was given, so a non-null request means loadAd
        // ran.
        assertNotNull(menu.findViewById<AdView>(R.id.adView)!!.request)
    }
}
