/*
 * Supplies one shared composable lambda, run with a RowScope receiver, that draws the Add icon and
 * the icon_add string side by side. They sit in a nested Row that centers them vertically on each
 * other.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.icon_add
import org.jetbrains.compose.resources.stringResource

/**
 * Function shape: `@Composable RowScope.() -> Unit`.
 *
 * Renders an icon and a text label side-by-side.
 */
internal object RetailIconTextColumnLambda {
    val instance: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The 8.dp end padding is the only gap between icon and text, since Arrangement.Start
            // adds no spacing of its own.
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
            )
            // stringResource resolves the label during composition, so it follows the current
            // resource locale.
            Text(
                text = stringResource(Res.string.icon_add),
            )
        }
    }
}
