/*
 * Response body whose balance, error and items all default to null, so any key missing from the
 * JSON decodes as null.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class KtorResponse(
    @Serializable(`with` = DecimalSerializer::class) val balance: BigDecimal? = null,
    val error: String? = null,
    val items: List<RetailDisplay>? = null
)
