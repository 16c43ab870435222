/*
 * Builds a one-based, numbered text label for an EFT settings slot, chosen by slot type.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.description
import org.jetbrains.compose.resources.stringResource

@Composable
private fun EftSlotLabel(slotType: Int, index: Int) {
    // Any slot type other than 0 to 3 falls through to the ACQ label.
    val text = when (slotType) {
        0 -> "Ip EFT POS %d".format(index + 1)
        1 -> "Port %d".format(index + 1)
        // Type 2 uses the localized description string, so index 0 shows that string followed by
        // 1.
        2 -> "%s %d".format(stringResource(Res.string.description), index + 1)
        3 -> "Terminal Id %d".format(index + 1)
        else -> "ACQ %d".format(index + 1)
    }
    Text(text)
}
