/*
 * Serializable client record in which only id is required; addressList defaults to one Address
 * built without arguments, so it is never empty by default.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class Clients(val id : Int, val name : String = ""
                   ,val addressList: List<Address> =  listOf(Address()),val phone1 : String = "",val phone2 : String = "",val observations : String = ""){
    companion object
}
