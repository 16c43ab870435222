/*
 * Draws the content of an add-printer button: an Add icon followed by a localized label. Both are
 * laid out in the caller's RowScope, which is the receiver type of Material3 button content.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addPrinterLabel
import org.jetbrains.compose.resources.stringResource

/**
 * Add printer button content: an Add icon followed by its label.
 */
internal object AddPrinterRowLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(value: RowScope) {
        // The icon comes before the label so it leads the row, and its 8dp end padding is the only
        // space between the icon and the text.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "addPrinter",
            modifier = Modifier.padding(end = 8.dp),
        )
        // The label is looked up with stringResource when this is composed.
        Text(text = stringResource(Res.string.addPrinterLabel))
    }
}
