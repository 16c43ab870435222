/*
 * A serializable subcategory tied to a department, whose id defaults to 0 when omitted.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class Subcategory(
    val id: Int = 0,
    val departmentID: Int,
    val description: String,
)
