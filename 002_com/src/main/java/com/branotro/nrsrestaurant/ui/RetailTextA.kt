package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Composable lambda with no parameters of its own, kept as one shared instance so recomposition
 * sees the same object each time.
 */
internal class RetailTextA : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Bits 0-1 of changed are the stability flag; value 2 means nothing changed, so the body
        // runs only when that is not the case or the composer cannot skip.
        if ((changed and 3 != 2 || !composer.skipping)) {
            
            // The trailing 131070 marks every optional argument from the second onward as
            // defaulted, so only the text and composer are used.
            Text(B.a(
                    StringAccessors.getRetailScreenText(ComposeResources.Strings),
                    composer,
                    0
                ))
            
        } else {
            // Skipping keeps the slot table in step when the body is not re-executed.
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailTextA = RetailTextA()
    }
}
