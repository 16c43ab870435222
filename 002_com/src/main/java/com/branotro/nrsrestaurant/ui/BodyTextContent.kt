package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.fillMaxWidth
import androidx.compose.d.MaterialTheme
import androidx.compose.d.Text
import androidx.compose.e.Modifier
import androidx.compose.e.s.b.FontWeight
import androidx.compose.e.s.f.TextAlign
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.stringVatException
import org.jetbrains.a.a.stringResource

@Composable
fun BodyTextContent() {
    // fillMaxWidth gives the text the full row width so textAlign has room to act; maxLines = 1
    // clips longer translations to one line instead of wrapping.
    Text(
        text = stringResource(Res.string.stringVatException),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.b.g.i,
        fontWeight = FontWeight.h,
        textAlign = TextAlign.d,
        maxLines = 1
    )
}
