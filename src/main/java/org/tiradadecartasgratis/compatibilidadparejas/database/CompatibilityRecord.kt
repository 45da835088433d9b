package org.tiradadecartasgratis.compatibilidadparejas.database

/**
 * One saved result: its type (nombres, numeros or signos), both names and the percentage.
 */
data class CompatibilityRecord(
    val id: Int,
    val compatibilidad: String,
    val primero: String,
    val segundo: String,
    val porcentaje: Float
)
