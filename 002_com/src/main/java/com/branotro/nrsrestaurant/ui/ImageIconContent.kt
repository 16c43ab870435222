/*
 * Shows one plain Material 3 text label read from string resources, the same observations string
 * that LeadingImageContent uses.
 */
package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.observations

@Composable
fun ImageIconContent() {
    Text(stringResource(Res.string.observations))
}
