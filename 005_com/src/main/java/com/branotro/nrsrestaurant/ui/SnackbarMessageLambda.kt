/*
 * Shows a snackbar whose text is the snackbar_message string resource, which getString loads while
 * suspended.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbar_message
import org.jetbrains.compose.resources.getString

class SnackbarMessageLambda: suspend (SnackbarHostState) -> Unit  {
    override suspend operator fun invoke(state: SnackbarHostState) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so invoke returns
        // only then.
        state.showSnackbar(message = getString(Res.string.snackbar_message))
    }}
