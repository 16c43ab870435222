/*
 * Gives the composable label for the first field pair, matching ItemFirstFieldChange's column
 * rule.
 */
package com.branotro.nrsrestaurant.ui


import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getCity
import nrsrestaurant.composeapp.generated.resources.getPostalCode

internal class ItemFirstFieldLabel(
    private val variant: Int,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    public @Composable
    override fun invoke() {
        // Variant 0 shows the getCity text; any other value, not only 1, shows getPostalCode.
        val label = if (variant == 0) {
            val text = stringResource(Res.string.getCity)
            text
        } else {
            val text = stringResource(Res.string.getPostalCode)
            text
        }
        Text(label)
    }
}
