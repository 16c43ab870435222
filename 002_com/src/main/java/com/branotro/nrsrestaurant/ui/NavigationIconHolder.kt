package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// isBackIcon picks between the two icon vectors; the flag is read
// inside the lambda, so the choice follows the value captured when
// this holder was built.
// As in the title bar, the early return applies only while tracing.
/** Navigation icon of the top bar: the menu icon, or the back arrow on a table. */
internal class NavigationIconHolder(
    private val onClick: (() -> Unit)?,
    private val isBackIcon: Boolean,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous> (App.kt:941)"
        // With a null onClick nothing is emitted, so the navigation slot stays empty.
        if (null != onClick) {
            IconButton(onClick = onClick) {
                // "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous>.<anonymous> (App.kt:944)"
                Icon(if (!isBackIcon) Icons.Filled.Menu else Icons.AutoMirrored.Filled.ArrowBack, null)
            }
        }
    }
}
