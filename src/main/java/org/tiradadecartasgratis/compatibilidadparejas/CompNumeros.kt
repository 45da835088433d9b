/*
 * Numbers screen. The two birth-date fields and the analyse button share NumbersClickListener,
 * told apart by index 0, 1 or 2. onOptionClick opens a DatePickerFragment tied to the clicked
 * field through a NumbersHolder. The companion's helpers reduce text to a one-digit score and turn
 * a fractional score into the couple number.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.os.Bundle
import android.view.View
import app.compat.OperationsScreen
import app.compat.screens.DatePickerFragment
import app.compat.screens.NumbersClickListener
import app.compat.screens.NumbersHolder
import databinding.ActivityBinding

class CompNumeros : OperationsScreen() {

    lateinit var binding: ActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding(layoutInflater.inflate(R.layout.activity_comp_numeros, null))
        setContentView(binding.root)

        binding.input3.setOnClickListener(NumbersClickListener(this, 0))
        binding.input4.setOnClickListener(NumbersClickListener(this, 1))
        binding.analizar.setOnClickListener(NumbersClickListener(this, 2))
    }

    /**
     * Opens the date picker for the clicked birth date field.
     */
    fun onOptionClick(v: View) {
        val picker = DatePickerFragment()
        picker.cajan = NumbersHolder(this, v)
        @Suppress("DEPRECATION")
        picker.show(fragmentManager, "datePicker")
    }

    companion object {

        /**
         * Sums the digits of the text, again and again until one digit is left; 0 without digits.
         */
        @JvmStatic
        fun toScore(text: CharSequence?): Int {
            // Non-digits are dropped: "1990-05-17" sums to 32, then 3 + 2 = 5; null or text
            // without digits gives 0.
            var score = (text ?: "").filter { it.isDigit() }.sumOf { it.digitToInt() }
            while (score > 9) {
                score = score.toString().sumOf { it.digitToInt() }
            }
            return score
        }

        /**
         * The couple number: the whole part plus the tenths digit, so 1.5 gives 6.
         */
        @JvmStatic
        fun roundScore(score: Float): Int {
            // Working in rounded tenths: 2.36 gives 24 tenths and 2 + 4 = 6, while 2.96 rounds to
            // 30 tenths and gives 3 + 0 = 3.
            val tenths = Math.round(score * 10)
            return tenths / 10 + tenths % 10
        }
    }
}
