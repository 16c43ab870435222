/*
 * Lists the app's navigation targets as a sealed set of serializable cases, so a when over them
 * can be checked for exhaustiveness. Only Table carries data, its table number; the other cases
 * are singleton objects.
 */
package com.branotro.nrsrestaurant.core.models.sealedClasses

import kotlinx.serialization.Serializable

sealed class Destinations {
    @Serializable
    data object Tables : Destinations() {
        override fun toString(): String {
            return "Tables"
        }
    }

    /**
     * Unlike the objects, Table keeps the default data class toString, which includes its number,
     * for example Table(tableNumber=5).
     */
    @Serializable
    data class Table(val tableNumber: Int) : Destinations()

    @Serializable
    data object Settings : Destinations() {
        override fun toString(): String {
            return "Settings"
        }
    }

    @Serializable
    data object Items : Destinations() {
        override fun toString(): String {
            return "Items"
        }
    }

    @Serializable
    data object Intercom : Destinations() {
        override fun toString(): String {
            return "Intercom"
        }
    }

    @Serializable
    data object TakeAway : Destinations() {
        override fun toString(): String {
            return "TakeAway"
        }
    }

    @Serializable
    data object Delivery : Destinations() {
        override fun toString(): String {
            return "Delivery"
        }
    }

    @Serializable
    data object Teams : Destinations() {
        override fun toString(): String {
            return "Teams"
        }
    }
}
