/*
 * Parameterless composable slot that renders the getPrinterIPString string resource as plain Text,
 * so its styling comes from the surrounding theme.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getPrinterIPString

val HeadingTextSlot: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.getPrinterIPString))
}
