/*
 * Supplies one shared composable lambda, run with a RowScope receiver, that draws the Add icon
 * followed by the icon_back string in its own nested Row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.icon_back
import org.jetbrains.compose.resources.stringResource

/**
 * Function shape: `@Composable RowScope.() -> Unit`.
 *
 * Renders a row with an icon followed by a text label.
 */
internal object RetailColumnLambda {
    val instance: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // A null contentDescription makes accessibility services skip the icon, so only the
            // text is announced.
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
            )
            // No spacing is set between icon and text, so they sit directly next to each other,
            // unlike the 8.dp gap in RetailIconTextColumnLambda.
            Text(
                text = stringResource(Res.string.icon_back),
            )
        }
    }
}
