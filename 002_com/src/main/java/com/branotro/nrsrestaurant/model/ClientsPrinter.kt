/*
 * Serializable flat client record with one address spread over plain text fields; every field
 * except id defaults to an empty string.
 */
package com.branotro.nrsrestaurant.model

import kotlinx.serialization.Serializable

@Serializable
data class ClientsPrinter(
    val id: Int,
    val name: String = "",
    val address: String = "",
    val city: String = "",
    val postalCode: String = "",
    val phone1: String = "",
    val phone2: String = "",
    val observations: String = "",
    val floor: String = "",
    val doorbell: String = "",
){companion object}
