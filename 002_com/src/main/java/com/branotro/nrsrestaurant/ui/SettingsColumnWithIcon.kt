package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.b.c.d
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.t
import androidx.compose.d.ae
import androidx.compose.e.c_2
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.assignToItems

/**
 * Can only be invoked inside an ak scope; the Row gets Modifier with no extra modifiers.
 */
internal val SettingsColumnWithIcon: @Composable RowScope.() -> Unit =
    {
        // Tinted icon followed by its label, centred vertically
        Row(
            modifier = Modifier,
            horizontalArrangement = d.a(),
            verticalAlignment = c_2.a.k(),
        ) {
            // The 8dp end value keeps the label apart from this element; Colors.iconTint is passed
            // by position, so the argument order matters.
            ae.a(
                t.a(a_2.a()),
                null,
                Modifier.padding(end = 8.dp),
                Colors.iconTint,
            )
            // Placed second so it follows the preceding element within the Row.
            Text(stringResource(Res.string.assignToItems))
        }
    }
