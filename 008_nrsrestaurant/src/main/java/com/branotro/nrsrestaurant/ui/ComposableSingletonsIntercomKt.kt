/*
 * Holds one fixed composable lambda for the Intercom screen that shows the localized intercom
 * label, reused as the same object wherever it is passed.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.intercomLabel
import org.jetbrains.compose.resources.stringResource

// Shared text lambda used by the Intercom screen.
internal val intercomLambda1: @Composable () -> Unit = { -> intercomContent1() }

@Composable
private fun intercomContent1() {
    // The text color comes from the current MaterialTheme color scheme instead of a fixed value.
    Text(stringResource(Res.string.intercomLabel), color = MaterialTheme.colorScheme.onSurface)
}
