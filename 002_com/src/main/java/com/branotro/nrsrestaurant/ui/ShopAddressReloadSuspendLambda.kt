/*
 * Shows the shop address string in a snackbar, packaged as a suspend function object that takes
 * the snackbar host.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.shop_address
import org.jetbrains.compose.resources.getString

internal class ShopAddressReloadSuspendLambda : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        // getString loads the resource suspendingly, and showSnackbar suspends until the snackbar
        // is dismissed or times out.
        snackbarHostState.showSnackbar(getString(Res.string.shop_address))
    }
}
