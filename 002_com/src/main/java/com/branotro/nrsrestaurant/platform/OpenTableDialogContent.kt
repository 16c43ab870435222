/*
 * Presents the open-table content as a BoxScope-invokable object, passing a new KeyPresser plus
 * the stored dismiss and table-number callbacks.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.ui.OpenTableContent

internal class OpenTableDialogContent(
    private val onDismiss: () -> Unit,
    private val onTableNumber: (Int) -> Unit
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        OpenTableContent(KeyPresser(), onDismiss, onTableNumber)
    }
}
