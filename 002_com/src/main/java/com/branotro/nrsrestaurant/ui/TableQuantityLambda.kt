/*
 * Shows the table_quantity string as a full-width, semi-bold line at headline size, centred
 * horizontally.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.table_quantity
import org.jetbrains.compose.resources.stringResource

object TableQuantityLambda {

    @Composable
    operator fun invoke() {
        // fillMaxWidth gives the Text the whole row so that TextAlign.Center can centre it; only
        // headlineSmall's font size is applied, and colour and the other style values stay at the
        // theme defaults.
        Text(
            text = stringResource(resource = Res.string.table_quantity),
            modifier = Modifier.fillMaxWidth(),
            fontSize = MaterialTheme.typography.headlineSmall.fontSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}
