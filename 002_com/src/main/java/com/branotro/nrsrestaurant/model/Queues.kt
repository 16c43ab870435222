package com.branotro.nrsrestaurant.model

import kotlinx.serialization.Serializable

/**
 * A parked order (queue): its lines, the delivery client, the date, a comment and the payments.
 * retailDisplays and paymentMethod default to empty lists when absent from input.
 */
@Serializable
data class Queues(
    val id: Int,
    var retailDisplays: List<OrderItem> = emptyList(),
    val client: ClientsPrinter,
    val date: Long,
    val comment: String,
    val paymentMethod: List<Payment> = emptyList(),
    val vatNumber: String? = null,
)
