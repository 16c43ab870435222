/*
 * Serializable pair of a table id and a user name, both required.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class UnavailableTable(
    val id: Int,
    val userName: String
) {
    companion object
}
