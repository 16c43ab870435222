package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.retailSectionText
import androidx.compose.foundation.lazy.LazyItemScope as c_2

/**
 * Scoped composable lambda; the scope parameter is not read, yet it shifts the change-flag bits.
 */
internal class RetailTextB : @Composable (c_2) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: c_2) {
        // With a scope parameter the composer's own bits sit at 0x11; 16 means both are unchanged,
        // so 16 alone permits skipping.
        // Default mask 131070 leaves only the text string explicit; all styling comes from the
        // defaults.
        // Required whenever the body is skipped so the group boundaries still match.
        Text(stringResource(Res.string.retailSectionText))
    }

    companion object {
        @JvmField
        internal val preview: RetailTextB = RetailTextB()
    }
}
