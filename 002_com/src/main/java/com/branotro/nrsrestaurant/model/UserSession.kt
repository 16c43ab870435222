/*
 * Serializable session holding a password and a Firebase token; id falls back to 0 when it is
 * omitted at construction or absent during decoding.
 */
package com.branotro.nrsrestaurant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branotro.nrsrestaurant.core.models.dataClasses.UserSession")
data class UserSession(
    val id: Int = 0,
    val password: String,
    val firebaseToken: String
)
