package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.optionLabel
import org.jetbrains.a.a.stringResource

/**
 * Shows only the localized optionLabel string, looked up from resources at composition, so it
 * follows the locale.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.BadgeIconContent() {
    Text(stringResource(Res.string.optionLabel))
}
