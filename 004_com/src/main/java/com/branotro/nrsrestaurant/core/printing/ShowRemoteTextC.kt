/*
 * Looks up the status_notice string resource at run time and shows it in the caller's snackbar
 * host.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.status_notice
import org.jetbrains.compose.resources.getString

@PublishedApi
internal class ShowRemoteTextC {
    suspend fun run(holder: SnackbarHostState) {
        // getString suspends to load the localized text before the snackbar appears.
        holder.showSnackbar(getString(Res.string.status_notice))
    }
}
