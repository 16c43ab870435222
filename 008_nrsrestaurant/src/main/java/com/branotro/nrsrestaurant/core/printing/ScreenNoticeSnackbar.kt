/*
 * Shows the fixed screen notice string in a snackbar.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.screenNotice
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.showScreenNotice() {
    // Suspends while the string loads and until the snackbar is dismissed.
    showSnackbar(getString(Res.string.screenNotice))
}
