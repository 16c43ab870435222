/*
 * Shows one bold, centred heading line whose text comes from the generated string resources and
 * which spans the full width of its parent.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.stringVatException
import org.jetbrains.compose.resources.stringResource

@Composable
fun BodyTextContent() {
    // Only the font size of titleLarge is taken, not its whole style; maxLines = 1 cuts longer
    // translations to a single line instead of wrapping.
    Text(
        text = stringResource(Res.string.stringVatException),
        modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.titleLarge.fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
