package com.branotro.nrsrestaurant.components


import androidx.compose.ui.graphics.Color
import nrsrestaurant.composeapp.generated.resources.Res

import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.addSubCategory

/**
 * Composable scope lambda that shows a string resource as text in a fixed color.
 */
internal object TitleTextScopeLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * The scope is ignored; only the change flags decide whether this block can skip.
     // 0x11 masks one bit each from the scope and composer flags; 16 means no change on
     // either side.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Skip when nothing changed and the composer allows skipping.
                    
            // The string is resolved through the composer, so it tracks resource updates.
            val text = stringResource(Res.string.addSubCategory)
            // The third argument sets a fixed color from a shared value instead of the theme.
            Text(text, color = Color.White)

    }
}
