/*
 * A suspend function object that reads the shop name string resource and displays it in the given
 * snackbar host.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.shop_name
import org.jetbrains.compose.resources.getString

internal class ShopNameSuspendLambda : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        // getString loads the text suspendingly before showSnackbar waits for the snackbar to be
        // dismissed.
        snackbarHostState.showSnackbar(getString(Res.string.shop_name))
    }
}
