/*
 * Serializable pair of a table id and a user name, whose fixed serial name differs from this
 * package path.
 */
package com.branotro.nrsrestaurant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable")
data class UnavailableTable(
    val id: Int,
    val userName: String
)
