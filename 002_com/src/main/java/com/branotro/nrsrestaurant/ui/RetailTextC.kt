package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.comments

/**
 * Composable lambda showing one resource string with default text styling.
 */
internal class RetailTextC : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Skips only when the two low change bits equal 2, meaning unchanged, and the composer
        // allows skipping.
        // Mask 131070 defaults all optional parameters apart from the text itself.
        // Keeps the composition's group structure intact when the lambda body is skipped.
        Text(stringResource(Res.string.comments))
    }

    companion object {
        @JvmField
        internal val preview: RetailTextC = RetailTextC()
    }
}
