/*
 * A composable label that picks its text from the delivery mode: the borough string for mode 0,
 * the city string for any other mode.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.borough
import nrsrestaurant.composeapp.generated.resources.city

import org.jetbrains.compose.resources.stringResource

internal class DeliveryClientTitleText(
    private val deliveryMode: Int
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        val text: String
        // Any nonzero mode, not just one particular value, falls through to the city label.
        if (this.deliveryMode == 0) {
            text = stringResource(Res.string.borough)
        } else {
            text = stringResource(Res.string.city)
        }
        Text(text)
    }
}
