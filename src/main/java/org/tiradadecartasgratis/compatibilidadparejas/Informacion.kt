/*
 * Screen with three buttons. Each gets an InformacionClickListener whose action is its list
 * position: 0 politica, 1 menu_principal, 2 opciones_privacidad.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.compat.screens.InformacionClickListener

/**
 * Privacy policy, main menu and privacy options.
 */
class Informacion : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_informacion)

        listOf(R.id.politica, R.id.menu_principal, R.id.opciones_privacidad)
            .forEachIndexed { action, id ->
                findViewById<View>(id)!!.setOnClickListener(InformacionClickListener(this, action))
            }
    }
}
