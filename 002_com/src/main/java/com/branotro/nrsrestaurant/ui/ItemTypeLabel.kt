/*
 * Gives a composable label that picks between two type strings by an integer variant.
 */
package com.branotro.nrsrestaurant.ui


import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getPrimaryType
import nrsrestaurant.composeapp.generated.resources.getSecondaryType

internal class ItemTypeLabel(
    private val variant: Int,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    public @Composable
    override fun invoke() {
        // Variant 0 shows getPrimaryType; every other value, negatives included, shows
        // getSecondaryType.
        val label = if (variant == 0) {
            val text = stringResource(Res.string.getPrimaryType)
            text
        } else {
            val text = stringResource(Res.string.getSecondaryType)
            text
        }
        Text(label)
    }
}
