/*
 * Looks up the status_message string resource at run time and shows it in the caller's snackbar
 * host.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.status_message
import org.jetbrains.compose.resources.getString

@PublishedApi
internal class ShowRemoteTextB {
    suspend fun run(holder: SnackbarHostState) {
        // getString suspends to load the localized text before the snackbar appears.
        holder.showSnackbar(getString(Res.string.status_message))
    }
}
