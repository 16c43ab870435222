package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import app.generated.text.resources.Dispatch
import app.generated.text.resources.MessageCatalog
import org.jetbrains.compose.resources.getString

/**
 * Each call suspends until the snackbar is dismissed or times out.
 */
internal class HostSetupLambda : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(host: SnackbarHostState) {
        // The text is looked up at call time, so it follows the current locale.
        host.showSnackbar(getString(MessageCatalog.getMessage(Dispatch.MessageKeys.MESSAGE)))
    }
}
