/*
 * Loads the localized status string resource and shows it in a snackbar on the given host,
 * suspending until that snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.status

object ShowHintEffect {
    suspend operator fun invoke(hintText: SnackbarHostState) {
        hintText.showSnackbar(getString(Res.string.status))
    }
}
