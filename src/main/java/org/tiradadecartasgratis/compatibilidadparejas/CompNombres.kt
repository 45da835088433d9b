/*
 * Names screen. onCreate inflates and binds the layout, keeps both name fields, and gives the
 * analyse button a NameCompatClickListener holding the fields' current Editable texts.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.os.Bundle
import android.widget.EditText
import app.compat.NamesActivityBinding
import app.compat.OperationsScreen
import app.compat.screens.NameCompatClickListener

class CompNombres : OperationsScreen() {

    lateinit var binding: NamesActivityBinding

    lateinit var tunombre: EditText

    lateinit var sunombre: EditText

    /**
     * Value of each vowel in the names' numerology; other letters add nothing.
     */
    val valorCaracter = mapOf("A" to 1, "E" to 2, "I" to 3, "O" to 4, "U" to 5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the field assignments below read
        // from it.
        binding = NamesActivityBinding(layoutInflater.inflate(R.layout.activity_comp_nombres, null))
        setContentView(binding.root)

        tunombre = binding.tunombre
        sunombre = binding.sunombre
        binding.analizar.setOnClickListener(NameCompatClickListener(this, tunombre.text, sunombre.text))
    }
}
