/*
 * Shows the column_text string as a centred, medium-weight caption across the full available
 * width, sized from the theme's labelMedium font size.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.column_text
import org.jetbrains.compose.resources.stringResource

object ColumnTextLambda {

    @Composable
    operator fun invoke() {
        // The Box fills the width, so Alignment.Center centres the Text horizontally even when the
        // text is shorter than the row.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Only labelMedium's font size is used, not its whole style, and TextAlign.Center
            // keeps each wrapped line centred as well.
            Text(
                text = stringResource(Res.string.column_text),
                modifier = Modifier.padding(4.dp),
                fontSize = MaterialTheme.typography.labelMedium.fontSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
