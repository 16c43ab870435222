/*
 * Serializable price list record: a name with an id that defaults to 0.
 */
package com.branotro.nrsrestaurant.model

import kotlinx.serialization.Serializable

@Serializable
data class PriceList(
    val id  : Int = 0,
    val name: String
)
