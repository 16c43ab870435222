package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.retailScreenText

/**
 * Composable lambda with no parameters of its own, kept as one shared instance so recomposition
 * sees the same object each time.
 */
internal class RetailTextA : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Bits 0-1 of changed are the stability flag; value 2 means nothing changed, so the body
        // runs only when that is not the case or the composer cannot skip.
        // The trailing 131070 marks every optional argument from the second onward as
        // defaulted, so only the text and composer are used.
        // Skipping keeps the slot table in step when the body is not re-executed.
        Text(stringResource(Res.string.retailScreenText))
    }

    companion object {
        @JvmField
        internal val preview: RetailTextA = RetailTextA()
    }
}
