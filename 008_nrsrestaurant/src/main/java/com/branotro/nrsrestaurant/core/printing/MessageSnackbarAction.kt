/*
 * Shows the fixed notice string from the generated resources on the given snackbar host,
 * suspending until that snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbar_notice

import org.jetbrains.compose.resources.getString

internal class MessageSnackbarAction {
    suspend fun run(host: SnackbarHostState) {
        host.showSnackbar(getString(Res.string.snackbar_notice))
    }
}
