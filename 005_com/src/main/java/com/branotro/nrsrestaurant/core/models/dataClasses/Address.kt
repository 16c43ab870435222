/*
 * Serializable address record; every field defaults to an empty string, so decoding accepts
 * missing fields.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

@kotlinx.serialization.Serializable
data class Address(
    val address: String = "",
    val city: String = "",
    val postalCode: String = "",
    val floor: String = "",
    val doorbell: String = "",
)
