/*
 * Menu screen. Each of the five buttons gets a MenuClickListener numbered by its list position.
 * Consent information is then requested with default parameters and answered through
 * ConsentCallback, and the banner in adView is loaded through DefaultLogger.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.compat.screens.ConsentCallback
import app.compat.screens.MenuClickListener
import app.core.DefaultLogger
import com.google.android.ump.ConsentRequestParameters
import consent.ConsentComponents
import consent.ConsentInfo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The menu: Información, Nombres, Números, Signos and Historial, with the banner below.
 */
class MainActivity : AppCompatActivity() {

    lateinit var consentInformation: ConsentInfo

    @JvmField
    val initializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // List order sets each index: informacion 0, nombres 1, numeros 2, signos 3, historial 4.
        listOf(R.id.informacion, R.id.nombres, R.id.numeros, R.id.signos, R.id.historial)
            .forEachIndexed { index, id ->
                findViewById<View>(id)!!.setOnClickListener(MenuClickListener(this, index))
            }

        // The cast throws ClassCastException if the provider returns another type.
        consentInformation = ConsentComponents.get(this).consentInfoProvider.obtain() as ConsentInfo
        consentInformation.requestConsentInfoUpdate(this, ConsentRequestParameters(), ConsentCallback(this))

        DefaultLogger.loadAd(findViewById(R.id.adView))
    }
}
