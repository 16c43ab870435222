package com.branotro.nrsrestaurant.core.models.sealedClasses

import kotlinx.serialization.Serializable

/** The cash register state sent to the handhelds on the "ecrConnected" event. */
@Serializable
enum class EcrStatus {
    Connected,
    Disconnected,
    Unlicensed,
}
