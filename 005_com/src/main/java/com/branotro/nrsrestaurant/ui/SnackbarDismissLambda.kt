/*
 * Dismisses the snackbar the host is showing now. It does nothing when no snackbar is showing.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState

class SnackbarDismissLambda: suspend (SnackbarHostState) -> Unit  {
    override suspend operator fun invoke(state: SnackbarHostState) {
        state.currentSnackbarData?.dismiss()
    }}
