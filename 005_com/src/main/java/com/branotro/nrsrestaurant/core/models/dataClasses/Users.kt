/*
 * Holds one user's login name, password and permission flags as an immutable serializable record.
 * The class's own equals compares every field, while isSameAccessAs checks a narrower subset, so
 * two records can differ yet count as the same access.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus
import kotlinx.serialization.Serializable

/**
 * Only id is required. With kotlinx.serialization, a missing key decodes to its default: an
 * enabled user with every access flag false and scale access set to DisabledForUsers.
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
    val showQrCode: Boolean = false,
    val accessToScale: GetWeightStatus = GetWeightStatus.DisabledForUsers,
) {
    // Compares identity, credentials and report/programming/refund/discount/global access;
    // enabled, isDelivery, accessToTakeaway, canDeleteQueue, showQrCode and accessToScale are ignored.
    fun isSameAccessAs(users: Users): Boolean =
        id == users.id
                && name == users.name
                && password == users.password
                && accessToZReport == users.accessToZReport
                && accessToProgramming == users.accessToProgramming
                && accessToXReport == users.accessToXReport
                && accessToRefund == users.accessToRefund
                && accessToDiscount == users.accessToDiscount
                && accessToGlobalAccess == users.accessToGlobalAccess
}
