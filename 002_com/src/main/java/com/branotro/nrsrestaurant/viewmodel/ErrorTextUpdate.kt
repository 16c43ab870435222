/*
 * Shows a snackbar whose text is a string resource chosen from the error mode and resolved with
 * the suspending getString.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import com.branotro.nrsrestaurant.core.data.error.ErrorMode
import org.jetbrains.compose.resources.getString
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.alert_popup_cancel
import nrsrestaurant.composeapp.generated.resources.alert_popup_ok

internal class ErrorTextUpdate(
    private val mode: ErrorMode
) {
    suspend operator fun invoke(state: SnackbarHostState) {
        // Only ErrorMode.Raise gives the OK string; every other mode gives the cancel string.
        val resource = when (mode) {
            ErrorMode.Raise -> Res.string.alert_popup_ok
            else -> Res.string.alert_popup_cancel
        }
        state.showSnackbar(getString(resource))
    }
}
