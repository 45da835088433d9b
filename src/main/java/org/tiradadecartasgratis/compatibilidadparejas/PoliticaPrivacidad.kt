/*
 * Shows the privacy policy layout; the activity has no logic of its own.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PoliticaPrivacidad : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_politica_privacidad)
    }
}
