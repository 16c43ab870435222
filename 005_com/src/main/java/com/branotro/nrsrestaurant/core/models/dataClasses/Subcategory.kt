/*
 * Holds a serializable subcategory linked to a department by ID; id falls back to 0 when it is
 * omitted.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class Subcategory(
    val id: Int = 0,
    val departmentID: Int,
    val description: String
)
