package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.stringResource

import androidx.compose.d.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.observations
import org.jetbrains.a.a.stringResource

/**
 * Shows only the localized observations text; LeadingImageContent shows the same resource.
 */
@Composable
fun ImageIconContent() {
    Text(stringResource(Res.string.observations))
}
