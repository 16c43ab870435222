/*
 * Draws a clear icon for a search field. A tap reports an empty string through onAction, and the
 * caller must reset its own text state from that.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.focus.focusProperties
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PrinterSearchField(
    onAction: (String) -> Unit
) {
    // Clears the input; the button itself is configured through v.a with a(false)
    IconButton(
        onClick = {
            onAction("")
        },
        modifier = Modifier.focusProperties {
            // Keeps the icon out of focus traversal, so keyboard or tab navigation stays on the
            // neighbouring input.
            canFocus = false
        }
    ) {
        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
    }
}
