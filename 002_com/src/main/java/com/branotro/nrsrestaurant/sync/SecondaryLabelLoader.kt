/*
 * Loads the secondary addresses header text from Compose resources and shows it in a snackbar,
 * suspending until that snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addresses_headers_secondary

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString

internal suspend fun SnackbarHostState.secondaryLabelLoader() {
    val string = getString(Res.string.addresses_headers_secondary)
    showSnackbar(string)
}
