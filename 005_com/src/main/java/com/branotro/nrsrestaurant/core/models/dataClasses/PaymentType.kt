/*
 * Serializable payment option in which only command is required; every other field takes its
 * default when missing.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class PaymentType(
    val command: String,
    val amount: String = "",
    val ticketQuantity: Int = 0,
    val preloaded: Int = 1,
    val pos: Int = 1,
    val label: String = ""
)
