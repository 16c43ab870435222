/*
 * Passes the initial catalog payload to the server initializer and returns when initialize
 * finishes.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.catalog.InitialData
import com.branotro.nrsrestaurant.server.ServerInit

internal suspend fun StartServerInitJob(
    serverInit: ServerInit,
    payload: InitialData,
) {
    serverInit.initialize(payload)
}
