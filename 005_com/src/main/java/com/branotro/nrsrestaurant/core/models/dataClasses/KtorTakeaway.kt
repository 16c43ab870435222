/*
 * Serializable takeaway order payload: display items, free-text comments, and an optional payment
 * and VAT number.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class KtorTakeaway(
    val items: List<RetailDisplay>,
    val payment: String?,
    val comments: List<String>,
    val vatNumber: String?,
)
