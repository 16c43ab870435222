/*
 * Serializable id and name pair; id defaults to 0 when omitted.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class GroupComponent(
    val id: Int = 0,
    val name: String
)
