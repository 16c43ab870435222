package com.branotro.nrsrestaurant.core.models.sealedClasses

import kotlinx.serialization.Serializable

/**
 * State of the cash-register (ECR) link as the server screen and the handhelds ("ecrConnected")
 * see it: not yet known, connected, lost, a data-source error, no valid licence, or the register is
 * busy in table service.
 */
@Serializable
sealed class ConnectionState {
    @Serializable
    data object Idle : ConnectionState()

    @Serializable
    data object Connected : ConnectionState()

    @Serializable
    data object Disconnected : ConnectionState()

    @Serializable
    data object Error : ConnectionState()

    @Serializable
    data object NoLicence : ConnectionState()

    @Serializable
    data object TableService : ConnectionState()
}
