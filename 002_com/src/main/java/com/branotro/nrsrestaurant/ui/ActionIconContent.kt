/*
 * Shows one Material 3 text label whose string comes from the generated Compose resources, so it
 * follows the current locale.
 */
package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.stringWithoutSubCategory

@Composable
fun ActionIconContent() {
    Text(stringResource(Res.string.stringWithoutSubCategory))
}
