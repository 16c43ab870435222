/*
 * Gives the composable label for the second field pair, matching ItemSecondFieldChange's column
 * rule.
 */
package com.branotro.nrsrestaurant.ui


import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getDoorbell
import nrsrestaurant.composeapp.generated.resources.getFloor

internal class ItemSecondFieldLabel(
    private val variant: Int,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    public @Composable
    override fun invoke() {
        // Variant 0 shows the getFloor text; any other value, not only 1, shows getDoorbell.
        val label = if (variant == 0) {
            val text = stringResource(Res.string.getFloor)
            text
        } else {
            val text = stringResource(Res.string.getDoorbell)
            text
        }
        Text(label)
    }
}
