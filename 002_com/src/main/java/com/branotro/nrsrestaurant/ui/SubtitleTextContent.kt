/*
 * Shows a bold, centred section title from string resources, full width and at the titleLarge font
 * size.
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
import nrsrestaurant.composeapp.generated.resources.sectionTitle
import org.jetbrains.compose.resources.stringResource

@Composable
fun SubtitleTextContent() {
    // Only the titleLarge font size is used; maxLines = 1 keeps the title to one line, so a longer
    // string is cut off.
    Text(
        text = stringResource(Res.string.sectionTitle),
        modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.titleLarge.fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
