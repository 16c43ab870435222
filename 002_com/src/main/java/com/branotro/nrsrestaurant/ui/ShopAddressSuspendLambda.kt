/*
 * A suspend function object that reads the shop address string resource and shows it in the given
 * snackbar host.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.shop_address
import org.jetbrains.compose.resources.getString

internal class ShopAddressSuspendLambda : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        // The caller's coroutine stays suspended here until the snackbar is dismissed or times
        // out.
        snackbarHostState.showSnackbar(getString(Res.string.shop_address))
    }
}
