/*
 * Shows a snackbar with the primary addresses header text from Compose resources, suspending until
 * the snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addresses_headers_primary

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString

internal suspend fun SnackbarHostState.primaryLabelLoader() {
    val string = getString(Res.string.addresses_headers_primary)
    showSnackbar(string)
}
