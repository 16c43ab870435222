/*
 * Reports a failure as a snackbar that shows the error's localized message, or the
 * transaction_failed string resource if that is null.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.transaction_failed
import org.jetbrains.compose.resources.getString

internal suspend fun SnackbarHostState.SyncErrorSnackbarLambda(
    error: Throwable,
) {
    showSnackbar(error.localizedMessage ?: getString(Res.string.transaction_failed))
}
