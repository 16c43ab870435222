/*
 * Shows a bold text label from string resources, inset by a small fixed padding on every side.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.back

@Composable
fun PaddedLabelContent() {
    // padding(4.dp) adds 4 dp on all four sides; font size and colour come from the surrounding
    // text style.
    Text(
        text = stringResource(Res.string.back),
        modifier = Modifier.padding(4.dp),
        fontWeight = FontWeight.Bold
    )
}
