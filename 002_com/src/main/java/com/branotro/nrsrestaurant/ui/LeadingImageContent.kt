package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.observations
import org.jetbrains.a.a.stringResource

/**
 * Shows the same observations resource as ImageIconContent; editing that string changes both.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.LeadingImageContent() {
    Text(stringResource(Res.string.observations))
}
