/*
 * Shows one plain text label read from string resources, the same actionLabel string that
 * TrailingIconContent shows.
 */
package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.actionLabel

@Composable
fun LeadingIconContent() {
    Text(stringResource(Res.string.actionLabel))
}
