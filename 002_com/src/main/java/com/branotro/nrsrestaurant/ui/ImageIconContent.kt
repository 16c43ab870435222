package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.observations
import org.jetbrains.a.a.stringResource

/**
 * Shows only the localized observations text; LeadingImageContent shows the same resource.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.ImageIconContent() {
    Text(stringResource(Res.string.observations))
}
