/*
 * Shows a centred, full-width notice paragraph from string resources at the body font size, in
 * normal weight.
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
import nrsrestaurant.composeapp.generated.resources.noticeMessage
import org.jetbrains.compose.resources.stringResource

@Composable
fun CaptionTextContent() {
    // No maxLines is set here, so a long message wraps onto as many centred lines as it needs.
    Text(
        text = stringResource(Res.string.noticeMessage),
        modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}
