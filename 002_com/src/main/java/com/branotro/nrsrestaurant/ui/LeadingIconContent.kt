package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.actionLabel
import org.jetbrains.a.a.stringResource

/**
 * Uses the same actionLabel resource as TrailingIconContent; editing that string changes both.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.LeadingIconContent() {
    Text(stringResource(Res.string.actionLabel))
}
