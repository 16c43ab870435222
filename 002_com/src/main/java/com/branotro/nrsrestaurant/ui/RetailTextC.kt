package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Composable lambda showing one resource string with default text styling.
 */
internal class RetailTextC : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Skips only when the two low change bits equal 2, meaning unchanged, and the composer
        // allows skipping.
        if ((changed and 3 != 2 || !composer.skipping)) {
            
            // Mask 131070 defaults all optional parameters apart from the text itself.
            Text(B.a(
                    StringAccessors.getComments(ComposeResources.Strings),
                    composer,
                    0
                ))
            
        } else {
            // Keeps the composition's group structure intact when the lambda body is skipped.
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailTextC = RetailTextC()
    }
}
