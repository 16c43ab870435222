/*
 * Serializable client record; only id is required, and addressList defaults to a single
 * default-built Address.
 */
package com.branotro.nrsrestaurant.model

import kotlinx.serialization.Serializable

@Serializable
data class Clients(
    val id:Int,
    val name: String = "",
    val addressList: List<Address> = listOf(Address()),
    val phone1: String  = "",
    val phone2: String  = "",
    val observations: String  = ""

){companion object}
