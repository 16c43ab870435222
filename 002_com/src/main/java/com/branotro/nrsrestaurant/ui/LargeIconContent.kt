/*
 * Shows one plain Material 3 text label whose string comes from the generated Compose resources
 * bundle.
 */
package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel

@Composable
fun LargeIconContent() {
    Text(stringResource(Res.string.cancel))
}
