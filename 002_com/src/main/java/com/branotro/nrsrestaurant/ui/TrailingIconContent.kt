package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.actionLabel
import org.jetbrains.a.a.stringResource

/**
 * Uses the same actionLabel resource as LeadingIconContent; editing that string changes both.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.TrailingIconContent() {
    Text(stringResource(Res.string.actionLabel))
}
