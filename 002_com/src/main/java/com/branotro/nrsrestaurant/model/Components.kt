/*
 * Serializable data record with an id, a description and a price; only the id has no default.
 */
package com.branotro.nrsrestaurant.model

import com.branotro.nrsrestaurant.common.DecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Price defaults to 0.00, at scale 2, and is encoded through DecimalSerializer.
 */
@Serializable
data class Components(
    val id: Int,
    val description: String = "",
    @Serializable(with = DecimalSerializer::class)
    val price: BigDecimal = BigDecimal.ZERO.setScale(2),
)
