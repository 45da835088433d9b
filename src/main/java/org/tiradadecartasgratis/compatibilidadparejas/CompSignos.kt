/*
 * Signs screen. onCreate binds the layout and gives the analyse button SignsClickListener kind 0.
 * The countdown and result run in SignsResultTask, which reads this activity's binding, operando
 * and enlace.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.os.Bundle
import app.compat.OperationsScreen
import app.compat.screens.SignsClickListener
import databinding.SignsActivityBinding

class CompSignos : OperationsScreen() {

    lateinit var binding: SignsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignsActivityBinding(layoutInflater.inflate(R.layout.activity_comp_signos, null))
        setContentView(binding.root)

        binding.analizar.setOnClickListener(SignsClickListener(this, 0))
    }
}
