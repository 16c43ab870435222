/*
 * Flat, serializable client record that holds address, city, postal code, floor and doorbell as
 * plain strings instead of an Address list; only id is required and every text field defaults to
 * empty.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class ClientsPrinter(val id : Int,
                          val name : String = "",
                          val address : String = "",
                          val city: String = "",
                          val postalCode : String = "",
                          val phone1 : String = "",
                          val phone2 : String = "",
                          val observations : String = "",
                          val floor : String = "",
                          val doorbell : String = ""){
    companion object
}
