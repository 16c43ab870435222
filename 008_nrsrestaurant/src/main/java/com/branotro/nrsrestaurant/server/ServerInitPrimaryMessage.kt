/*
 * Shows a snackbar whose text is the primaryMessage string, loaded from the generated Compose
 * resources.
 */
package com.branotro.nrsrestaurant.server

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.primaryMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

private suspend fun SnackbarHostState.showPrimaryMessage() {
    showSnackbar(getString(Res.string.primaryMessage))
}
