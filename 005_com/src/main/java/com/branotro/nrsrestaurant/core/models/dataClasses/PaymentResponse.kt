/*
 * Serializable payment reply with a balance, an optional user id, a QR code and error text.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Missing fields decode to their defaults: zero balance and nulls.
 */
@Serializable
data class PaymentResponse(
    @Serializable(with = DecimalSerializer::class)
    val balanceAmount: BigDecimal = BigDecimal.ZERO,
    val userId: Int? = null,
    val qrCode: String? = null,
    val error: String? = null
)
