package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.fillMaxWidth
import androidx.compose.d.MaterialTheme
import androidx.compose.d.Text
import androidx.compose.e.Modifier
import androidx.compose.e.s.b.FontWeight
import androidx.compose.e.s.f.TextAlign
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sectionTitle
import org.jetbrains.a.a.stringResource

@Composable
fun SubtitleTextContent() {
    // Same styling as BodyTextContent. maxLines = 1 keeps the section title to one line, so a long
    // translated title is cut off rather than wrapped.
    Text(
        text = stringResource(Res.string.sectionTitle),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.b.g.i,
        fontWeight = FontWeight.h,
        textAlign = TextAlign.d,
        maxLines = 1
    )
}
