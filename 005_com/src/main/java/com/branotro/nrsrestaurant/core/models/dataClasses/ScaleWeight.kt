/*
 * Holds a scale reading, whether it is stable plus its quantity, serialized through
 * DecimalSerializer because kotlinx.serialization has no built-in BigDecimal serializer.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class ScaleWeight(
    val isStable: Boolean,
    @Serializable(with = DecimalSerializer::class)
    val quantity: BigDecimal
)
