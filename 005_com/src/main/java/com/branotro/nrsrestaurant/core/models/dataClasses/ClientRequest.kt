/*
 * Serializable request with PLUTable and RetailDisplayClient lists; neither has a default, so
 * decoding requires both.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

@kotlinx.serialization.Serializable
data class ClientRequest(
    val returnList: List<PLUTable>,
    val retailContent: List<RetailDisplayClient>,
)
