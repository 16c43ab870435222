/*
 * Describes one thermal printer as an immutable, serializable record.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

/**
 * Only id is required; omitted fields take an empty name and ip and false flags.
 */
@Serializable
data class ThermalPrinter(
    val id: Int,
    val name: String = "",
    val ip: String = "",
    val connected: Boolean = false,
    val selected: Boolean = false,
    val soundInPrint: Boolean = false,
    val reversePrint: Boolean = false,
    val isLabel: Boolean = false
) {
    companion object
}
