/*
 * Shows a throwable's localized message in a snackbar, or the settingsResource string when that
 * message is null; an instance can be passed wherever a suspend action on a SnackbarHostState is
 * expected.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settingsResource
import org.jetbrains.compose.resources.getString

class ErrorMessageCoroutine(private val cause: Throwable) : suspend (SnackbarHostState) -> Unit {

    override suspend operator fun invoke(state: SnackbarHostState) {
        state.showSnackbar(cause.localizedMessage ?: getString(Res.string.settingsResource))
    }
}
