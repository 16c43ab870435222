/*
 * A serializable response body whose balance, error and items are all optional and default to null
 * when absent.
 */
package com.branotro.nrsrestaurant.model

import java.math.BigDecimal

import com.branotro.nrsrestaurant.common.DecimalSerializer
import kotlinx.serialization.Serializable

@Serializable
data class KtorResponse(
    @Serializable(with = DecimalSerializer::class)
    val balance: BigDecimal? = null,
    val error: String? = null,
    val items: List<OrderItem>? = null
)
