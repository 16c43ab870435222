/*
 * Serializable subcategory record tied to a department by departmentID, with id defaulting to 0.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class Subcategory(
    val id: Int = 0,
    val departmentID: Int,
    val description: String
)
