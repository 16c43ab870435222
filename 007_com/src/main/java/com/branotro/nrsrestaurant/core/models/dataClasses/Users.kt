/*
 * Describes a user account as an id, name, password and permission flags. Only id lacks a default,
 * so Users(5) is enabled with every other flag false. isSameAs gives a narrower match than the
 * data-class equals.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

/**
 * When decoding with kotlinx.serialization, only id is required, and any absent property takes its
 * default below.
 */
@Serializable
data class Users(
    val id: Int,
    val name: String = "",
    val password: String = "",
    val enabled: Boolean = true,
    val isDelivery: Boolean = false,
    val accessToTakeaway: Boolean = false,
    val accessToZReport: Boolean = false,
    val accessToProgramming: Boolean = false,
    val accessToXReport: Boolean = false,
    val accessToRefund: Boolean = false,
    val accessToDiscount: Boolean = false,
    val accessToGlobalAccess: Boolean = false,
    val canDeleteQueue: Boolean = false,
    val showQrCode: Boolean = false
) {
    // Compares id, credentials and report/refund/discount/global access rights only;
    // enabled, delivery, takeaway, queue and QR code flags are not considered.
    fun isSameAs(users: Users): Boolean {
        // Names and passwords must match exactly, case included; two users that differ only in
        // enabled or showQrCode still return true.
        return this.id == users.id
                && this.name == users.name
                && this.password == users.password
                && this.accessToZReport == users.accessToZReport
                && this.accessToProgramming == users.accessToProgramming
                && this.accessToXReport == users.accessToXReport
                && this.accessToRefund == users.accessToRefund
                && this.accessToDiscount == users.accessToDiscount
                && this.accessToGlobalAccess == users.accessToGlobalAccess
    }

    /**
     * Declares no members, but gives extension functions a Users.Companion receiver.
     */
    companion object
}
