/*
 * Shows an error in a snackbar, falling back to the unknown-error string resource when the
 * throwable has no localized message.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.unknown_err
import org.jetbrains.compose.resources.getString

/**
 * Suspends until the snackbar is dismissed and returns its result.
 */
internal suspend fun showErrorAction(owner: SnackbarHostState, error: Throwable) = owner.showSnackbar(
    error.localizedMessage
        ?: getString(
            Res.string.unknown_err
        )
)
