package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.b.c.padding
import androidx.compose.d.Text
import androidx.compose.e.Modifier
import androidx.compose.e.s.b.FontWeight
import androidx.compose.e.t.dp
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.back
import org.jetbrains.a.a.stringResource

/**
 * Shows the localized back string with 4.dp of padding on all four sides, added inside whatever
 * space the caller gives it.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.PaddedLabelContent() {
    Text(
        text = stringResource(Res.string.back),
        modifier = Modifier.padding(4.dp),
        fontWeight = FontWeight.h
    )
}
