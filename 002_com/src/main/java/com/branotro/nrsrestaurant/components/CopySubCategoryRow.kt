/*
 * Clear icon button that sends an empty string through onTextChanged.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties

class CopySubCategoryRow(
    private val onTextChanged: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The text is reset through the callback, not local state, so whoever owns the text
        // applies the change; a field driven by that callback becomes blank.
        IconButton(
            onClick = { onTextChanged("") },
            // Keeps the clear button out of the focus order
            modifier = Modifier.focusProperties { canFocus = false }
        ) {
            Icon(Icons.Default.Clear, contentDescription = null)
        }
    }
}
