package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Data class that represents a component
 * @property id The id of the component
 * @property description The description of the component
 * @property price the price of the component
 *
 * */
@Serializable
data class Components(
    val id: Int,
    val description: String = "",
    @Serializable(with = DecimalSerializer::class)
    val price: BigDecimal = BigDecimal.ZERO.setScale(2)
)
