/*
 * Icon button drawing a cross glyph that forwards taps to onClick with no argument.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun TopBarNavIconContent(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Text(
            text = "✕",
        )
    }
}
