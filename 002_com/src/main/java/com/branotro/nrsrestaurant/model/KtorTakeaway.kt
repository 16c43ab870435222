/*
 * Serializable takeaway payload with order items, comment strings, and nullable payment and VAT
 * number.
 */
package com.branotro.nrsrestaurant.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorTakeaway(
    val items: List<OrderItem>,
    val payment: String?,
    val comments: List<String>,
    val vatNumber: String?
)
