package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.fillMaxWidth
import androidx.compose.d.Text
import androidx.compose.e.Modifier
import androidx.compose.e.s.f.TextAlign
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.infoMessage
import org.jetbrains.a.a.stringResource

/**
 * fillMaxWidth lets textAlign place the text within the full width; without it the text box only
 * wraps its content and alignment has no effect.
 */
@Composable
fun PlainTextContent() {
    Text(
        text = stringResource(Res.string.infoMessage),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.d
    )
}
