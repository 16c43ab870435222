/*
 * Describes a thermal printer by id, name and IP, plus connection, selection and print-sound
 * flags.
 */
package com.branotro.nrsrestaurant.model

import kotlinx.serialization.Serializable

/**
 * Only id must be present when decoding.
 */
@Serializable
data class ThermalPrinter (
    val id: Int,
    val name: String = "",
    val ip: String = "",
    val connected: Boolean = false,
    val selected: Boolean = false,
    val soundInPrint: Boolean = false,
)
