/*
 * Shows a throwable's localized message in a snackbar, falling back to the reject_expired_orders
 * string resource when that message is null; the class itself is the suspend function that takes
 * the host state.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.reject_expired_orders
import org.jetbrains.compose.resources.getString

internal class ErrorDisplayLambda(
    private var orderService: Throwable
) : suspend (SnackbarHostState) -> Unit {

    override suspend fun invoke(hostState: SnackbarHostState) {
        var result = orderService.localizedMessage
        if (result == null) {
            val resourceItem = Res.string.reject_expired_orders
            result = getString(resourceItem)
        }
        hostState.showSnackbar(result)
    }
}
