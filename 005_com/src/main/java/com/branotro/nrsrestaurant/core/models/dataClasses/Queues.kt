/*
 * Serializable record holding an id, a client, a Long date, a comment, display and payment lists,
 * and an optional VAT number.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input and then become empty lists or null.
 */
@Serializable
data class Queues(
    val id: Int,
    var retailDisplays: List<RetailDisplay> = emptyList(),
    val client: ClientsPrinter,
    val date: Long,
    val comment: String,
    val paymentMethod: List<PaymentType> = emptyList(),
    val vatNumber: String? = null,
)
