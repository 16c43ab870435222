/*
 * Cross icon button that passes its own text to onClick, identifying which entry was tapped.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun TopBarItemButton(onClick: (String) -> Unit, text: String) {
    IconButton(
        onClick = { onClick(text) },
    ) {
        Text(
            text = "✕",
        )
    }
}
