/*
 * Serializable record holding a description, IP address and optional port; only id and acq are
 * fixed after construction.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class EFT(
    val id: Int,
    var description: String,
    var ipAddress: String,
    var port: Int? = null,
    var var2: Boolean = false,
    var terminalId: String? = null,
    var middleware: Boolean = false,
    val acq: Int? = null
)
