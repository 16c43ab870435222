/*
 * Defines a serializable user record holding login credentials, status flags and per-feature
 * permission flags, plus a comparison over a subset of those fields.
 */
package com.branotro.nrsrestaurant.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branotro.nrsrestaurant.core.models.dataClasses.Users")
data class User(
    @Required
    val id: Int = 1,
    val name: String = "",
    val password: String = "",
    val enabled: Boolean = true,
    val isDelivery: Boolean = false,
    // permissions
    val accessToTakeaway: Boolean = false,
    val accessToZReport: Boolean = false,
    val accessToProgramming: Boolean = false,
    val accessToXReport: Boolean = false,
    val accessToRefund: Boolean = false,
    val accessToDiscount: Boolean = false,
    val accessToGlobalAccess: Boolean = false,
    val canDeleteQueue: Boolean = false,
    val showQrCode: Boolean = false
){
    /**
     * Unlike data-class equals, this ignores enabled, isDelivery, accessToTakeaway, canDeleteQueue
     * and showQrCode, so users differing only in those still match.
     */
    fun matchesUser(other: User): Boolean {
        return (
                id == other.id &&
                name == other.name &&
                password == other.password &&
                accessToZReport == other.accessToZReport &&
                accessToProgramming == other.accessToProgramming &&
                accessToXReport == other.accessToXReport &&
                accessToRefund == other.accessToRefund &&
                accessToDiscount == other.accessToDiscount &&
                accessToGlobalAccess == other.accessToGlobalAccess
                )
    }

    /**
     * Has no members here, but it lets extension functions be declared on User.Companion and
     * called as User.name().
     */
    companion object

}
