/*
 * Shows the first delivery client label, choosing between two string resources by mode.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.first_label_mode_zero
import nrsrestaurant.composeapp.generated.resources.first_label_other_mode
import org.jetbrains.compose.resources.stringResource

internal class DeliveryClientFirstLabel(
    private val mode: Int
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Only mode 0 picks the mode-zero text; every other value, including negatives, gets the
        // other-mode text.
        val label = if(mode == 0) stringResource(Res.string.first_label_mode_zero) else stringResource(Res.string.first_label_other_mode)
        Text(label)
    }

}
