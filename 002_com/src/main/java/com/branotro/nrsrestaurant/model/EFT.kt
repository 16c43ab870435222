/*
 * Serializable EFT terminal record; id and acq are read-only, while address, port and the other
 * settings can change after construction.
 */
package com.branotro.nrsrestaurant.model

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
) {
    companion object
}
