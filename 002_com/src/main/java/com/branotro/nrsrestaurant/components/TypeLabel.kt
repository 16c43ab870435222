/*
 * Shows the minimum label for variant 0 and the maximum label for every other value, so 1 and -1
 * both show maximum. stringResource resolves the text on each composition, so it follows the
 * current locale.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.maximumLabel
import nrsrestaurant.composeapp.generated.resources.minimumLabel
import org.jetbrains.compose.resources.stringResource

internal class TypeLabel(private val variant: Int) {
    @Composable
    operator fun invoke() {
        val text = if (variant == 0) stringResource(Res.string.minimumLabel) else stringResource(Res.string.maximumLabel)
        Text(text = text)
    }
}
