/*
 * Shows a snackbar with the table_not_set string resource on the receiver SnackbarHostState and
 * suspends until that snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.table_not_set
import org.jetbrains.compose.resources.getString

internal class SendFetchedTextLambda {
    suspend operator fun SnackbarHostState.invoke() {
        showSnackbar(
            getString(Res.string.table_not_set)
        )
    }
}
