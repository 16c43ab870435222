package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.fillMaxWidth
import androidx.compose.d.MaterialTheme
import androidx.compose.d.Text
import androidx.compose.e.Modifier
import androidx.compose.e.s.b.FontWeight
import androidx.compose.e.s.f.TextAlign
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.noticeMessage
import org.jetbrains.a.a.stringResource

@Composable
fun CaptionTextContent() {
    // Unlike the other styled texts, this has no maxLines, so the notice wraps onto as many lines
    // as its translated message needs.
    Text(
        text = stringResource(Res.string.noticeMessage),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.b.j.i,
        fontWeight = FontWeight.e,
        textAlign = TextAlign.d
    )
}
