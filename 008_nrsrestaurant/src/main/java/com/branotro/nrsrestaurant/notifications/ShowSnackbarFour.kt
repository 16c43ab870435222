/*
 * Looks up the source message in the generated string resources and shows it in the given snackbar
 * host, the same text ShowSnackbarOne shows.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sourceMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

suspend fun ShowSnackbarFour(snackbarHost: SnackbarHostState) {
    val text = getString(Res.string.sourceMessage)
    snackbarHost.showSnackbar(text)
}
