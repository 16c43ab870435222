/*
 * Parameterless composable slot that renders the sameVatDelivery string resource as plain Text,
 * resolved through stringResource when it composes.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sameVatDelivery

val DialogTextSlot: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.sameVatDelivery))
}
