package org.tiradadecartasgratis.compatibilidadparejas

import android.os.Bundle
import app.base.BaseActivity

class PoliticaPrivacidad : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_politica_privacidad)
    }
}
