/*
 * Dismisses the snackbar currently shown by the given SnackbarHostState, and does nothing when
 * none is showing.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.material3.SnackbarHostState

internal class DismissSheetCoroutine : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(scope: SnackbarHostState) {
        val sheet = scope.currentSnackbarData
        if (sheet != null) {
            sheet.dismiss()
        }
    }
}
