/*
 * Draws an add icon followed by the localized add_to_visible_name label inside its own Row,
 * centered horizontally and vertically; invoke takes a RowScope so it can stand where row-scoped
 * content is expected.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Add
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add_to_visible_name

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

internal object SettingsColumnLambda {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription leaves the icon out of accessibility announcements, so the
            // label beside it carries the meaning; the 8 dp end padding separates icon from label.
            Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
            Text(stringResource(Res.string.add_to_visible_name))
        }
    }
}
