/*
 * Tests the info screen. Its policy and menu buttons start their screens, and its privacy-options
 * button posts a ListenerCall whose code shows which path the click took. postedCode reads that
 * message at the head of the main queue before the looper runs it, so each click is followed by
 * runFor to empty the queue for the next one. The consent state is the single ConsentInfo the app
 * keeps, shaped by MainActivity's update or set by hand.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import consent.ConsentComponents
import consent.ConsentInfo
import consent.ListenerCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InformacionTest {

    /** The code of the dismissal call that the click posted for the listener. */
    private fun postedCode() = (firstQueued().callback as ListenerCall).code

    @Test
    fun informacionButtonsDoTheirParts() {
        // Starting the menu and running one second lets its consent update finish, which the code
        // 2 below relies on.
        start(MainActivity::class.java)
        runFor(1)
        val info = start(Informacion::class.java)

        info.findViewById<View>(R.id.politica)!!.performClick()
        next(info, PoliticaPrivacidad::class.java)
        info.findViewById<View>(R.id.menu_principal)!!.performClick()
        next(info, MainActivity::class.java)
        // After the start's consent update, privacy options are not required.
        info.findViewById<View>(R.id.opciones_privacidad)!!.performClick()
        assertEquals(2, postedCode())

        val policy = start(PoliticaPrivacidad::class.java)
        val scroll = policy.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertEquals(policy.getString(R.string.texto_politica), (scroll.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun privacyOptionsBeforeAndAfterTheUpdate() {
        val info = start(Informacion::class.java)
        val options = info.findViewById<View>(R.id.opciones_privacidad)!!
        // ConsentComponents keeps one instance per application and its provider creates the info
        // only once, so this is the same object the screen consults.
        val consent = ConsentComponents.get(info).consentInfoProvider.obtain() as ConsentInfo

        // No update yet: code 1, and no retry without a first update.
        options.performClick()
        assertEquals(1, postedCode())
        assertTrue(ShadowLog.getLogsForTag("UserMessagingPlatform").single().msg.startsWith("Retry request is not executed"))
        runFor(1)

        // A form waiting while the options are not known to be unneeded: none is loaded, code 3.
        consent.formState.current.set(Any())
        options.performClick()
        assertEquals(3, postedCode())
        runFor(1)
        consent.formState.current.set(null)

        // After an update that left the options required, a click retries the update.
        start(MainActivity::class.java)
        runFor(1)
        // Overrides the stored status with REQUIRED. After the retry, canRequestAds, which reads
        // this key, is true again, so the retry has rewritten it.
        consent.store.preferences.edit().putString("privacy_options_requirement_status", "REQUIRED").commit()
        options.performClick()
        assertEquals(1, postedCode())
        assertTrue(consent.isRetrying())
        runFor(1)
        assertFalse(consent.isRetrying())
        assertTrue(consent.canRequestAds())
    }
}
