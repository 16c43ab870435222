package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState
import app.shared.generated.resources.Res
import app.shared.generated.resources.addNew
import org.jetbrains.compose.resources.getString

/**
 * Loads the addNew string resource when invoked, so the text follows the current locale, then
 * shows it.
 */
private class ResourceSendLambda : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(data: SnackbarHostState) {
        data.showSnackbar(getString(Res.string.addNew))
    }
}
