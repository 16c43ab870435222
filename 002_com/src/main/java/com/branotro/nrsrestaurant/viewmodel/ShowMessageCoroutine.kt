/*
 * Shows the fixed snackbarMessage string, loaded fresh on each call, and can be passed wherever a
 * suspend action on a SnackbarHostState is expected.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString

class ShowMessageCoroutine : suspend (SnackbarHostState) -> Unit {

    override suspend operator fun invoke(state: SnackbarHostState) {
        state.showSnackbar(getString(Res.string.snackbarMessage))
    }
}
