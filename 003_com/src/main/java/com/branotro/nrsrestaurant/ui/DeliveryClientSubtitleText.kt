/*
 * A composable label that picks its text from the delivery mode: the enclosure string for mode 0,
 * the street string for any other mode.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.enclosure
import nrsrestaurant.composeapp.generated.resources.street

import org.jetbrains.compose.resources.stringResource

internal class DeliveryClientSubtitleText(
    private val deliveryMode: Int
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        val text: String
        // Any nonzero mode, not just one particular value, falls through to the street label.
        if (this.deliveryMode == 0) {
            text = stringResource(Res.string.enclosure)
        } else {
            text = stringResource(Res.string.street)
        }
        Text(text)
    }
}
