/*
 * Resolves the fetchedMessage string resource and displays it through the held snackbar host.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.fetchedMessage
import org.jetbrains.compose.resources.getString

class FetchAndShowMessage(
    private val receiver: SnackbarHostState
) {
    suspend operator fun invoke() {
        val text = getString(Res.string.fetchedMessage)
        // This call suspends until the snackbar is dismissed or its action is taken.
        receiver.showSnackbar(text)
    }
}
