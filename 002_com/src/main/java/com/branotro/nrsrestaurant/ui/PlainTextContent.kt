/*
 * Shows an informational message from string resources, centred and spanning the full width, in
 * the default text style.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.infoMessage
import org.jetbrains.compose.resources.stringResource

@Composable
fun PlainTextContent() {
    // fillMaxWidth is what makes the centring visible, since a wrap-content Text would centre the
    // message only within its own width.
    Text(
        text = stringResource(Res.string.infoMessage),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
