package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.generic_error
import org.jetbrains.compose.resources.getString

/**
 * Shows the failure's message in a snackbar, or a generic message when it has none.
 */
internal class ShowFailureSnackbar(private val error: Throwable) : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(hostState: SnackbarHostState) {
        // Only a null message falls back to the generic text; an empty message is shown as it is.
        hostState.showSnackbar(error.localizedMessage ?: getString(Res.string.generic_error))
    }
}
