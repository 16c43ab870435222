/*
 * Serializable session credentials; id defaults to 0, while password and firebaseToken are
 * required.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class UserSession(
    val id: Int = 0,
    val password: String,
    val firebaseToken: String
) {
    companion object
}
