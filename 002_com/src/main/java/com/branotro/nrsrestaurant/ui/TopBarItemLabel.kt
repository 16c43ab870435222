/*
 * Shows the given string as plain Material text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text

import androidx.compose.runtime.Composable

@Composable
internal fun TopBarItemLabel(text: String) {
    Text(
        text = text,
    )
}
