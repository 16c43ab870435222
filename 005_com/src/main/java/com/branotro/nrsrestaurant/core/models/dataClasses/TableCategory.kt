/*
 * Holds a serializable table category whose priceList is optional and decodes as null when absent.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class TableCategory(val id: Int, val name: String, val priceList: Int? = null)
