/*
 * Closed set of serializable destination types, where only Table carries data, its tableNumber,
 * and the rest are singleton objects.
 */
package com.branotro.nrsrestaurant.core.models.sealedClasses

import kotlinx.serialization.Serializable

sealed class Destinations {

    @Serializable
    data class Table(val tableNumber: Int) : Destinations()
    @Serializable
    data object Tables : Destinations()
    @Serializable
    data object Items : Destinations()
    @Serializable
    data object TakeAway : Destinations()
    @Serializable
    data object Delivery : Destinations()
    @Serializable
    data object Intercom : Destinations()
    @Serializable
    data object Settings : Destinations()
    @Serializable
    data object Teams: Destinations()
}
