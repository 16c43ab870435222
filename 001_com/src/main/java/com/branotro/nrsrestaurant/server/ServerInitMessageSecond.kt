/*
 * Same steps as showServerInitMessageFirst: fetch the server_message text asynchronously, then
 * show it on this host and wait for dismissal.
 */
package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.server_message
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showServerInitMessageSecond() {
    val resource = Res.string.server_message
    val text = getString(resource)
    showSnackbar(text)
}
