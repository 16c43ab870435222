/*
 * Shows a table number inside a row as small white text, sized from the theme's labelSmall style
 * and formatted with "%d" as a decimal integer.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun RowScope.TableNumberLabel(tableNumber: Int) {
    Text(
        text = "%d".format(tableNumber),
        color = Color.White,
        fontSize = MaterialTheme.typography.labelSmall.fontSize,
    )
}
