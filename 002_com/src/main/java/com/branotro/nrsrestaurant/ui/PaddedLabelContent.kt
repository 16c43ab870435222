package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.b.c.padding
import androidx.compose.d.Text
import androidx.compose.e.Modifier
import androidx.compose.e.s.b.FontWeight
import androidx.compose.e.t.dp
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.back
import org.jetbrains.a.a.stringResource

/**
 * Shows the localized back string with 4.dp of padding on all four sides, added inside whatever
 * space the caller gives it.
 */
@Composable
fun PaddedLabelContent() {
    Text(
        text = stringResource(Res.string.back),
        modifier = Modifier.padding(4.dp),
        fontWeight = FontWeight.h
    )
}
